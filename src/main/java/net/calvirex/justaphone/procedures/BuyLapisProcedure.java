/*
 * Sells one Items.f_42534_ for 10 from the player's bankAccountMoney capability value, dropping it
 * as an item entity at x, y, z and messaging the player about the result.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class BuyLapisProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The test is >= 10, so a balance of 10 succeeds and leaves 0, while anything lower fails
		// without a charge.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 10) {
			// Example: 15 becomes 5. It is stored only if the capability is present, followed by
			// syncPlayerVariables with the entity.
			double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 10;
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bankAccountMoney = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (world instanceof Level _level) {
				// The drop is created only when m_5776_() is false; m_32010_(10) is applied before
				// m_7967_ adds it.
				if (!_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42534_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Purchase Successsful"), false);
		} else {
			// The failure message is shown under the same m_5776_() condition as the success
			// message.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("You Dont Have Enough Money Purchase Failed"), false);
		}
	}
}
