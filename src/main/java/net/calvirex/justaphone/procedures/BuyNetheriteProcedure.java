/*
 * Sells one Items.f_42418_ for 500 bank money. If the player's balance is at least 500, it is
 * reduced by 500 and synced, an item entity is dropped at x, y, z, and a success message is sent.
 * Otherwise only a not-enough-money message is sent. Both the drop and the messages require
 * m_5776_ to be false.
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

public class BuyNetheriteProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The check is inclusive. When the capability is absent, orElse supplies a default
		// PlayerVariables whose balance decides the branch, and the ifPresent write below does
		// nothing.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 500) {
			{
				// Example: a balance of 620 becomes 120.
				double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 500;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bankAccountMoney = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The money is already deducted here. The drop additionally needs world to be a Level
			// whose m_5776_ is false.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The stack holds one item; m_32010_(10) is applied before m_7967_ adds the
					// entity to the level.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42418_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Purchase Successsful"), false);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("You Dont Have Enough Money Purchase Failed"), false);
		}
	}
}
