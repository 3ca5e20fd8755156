/*
 * Sells one stack of Items.f_42437_ for 600 from bankAccountMoney. A sufficient balance is reduced
 * by the price and synced, the item is dropped as an ItemEntity at x, y, z on the side where
 * m_5776_() is false, and a success message follows. A short balance reports failure and changes
 * nothing.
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

public class BuyEnchantedGoldenAppleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Example: a balance of 599 fails, while 600 passes and leaves 0.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 600) {
			{
				// Example: a balance of 1000 becomes 400.
				double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 600;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.bankAccountMoney = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// The money is already deducted by the time this branch runs, and it stays deducted
			// even when the world is not a Level.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42437_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
				((Player) entity).m_5661_(new TextComponent("Purchase Successsful"), (false));
			}
		} else {
			// Sent only when m_5776_() on the entity's level is false.
			if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
				((Player) entity).m_5661_(new TextComponent("You Dont Have Enough Money Purchase Failed"),
						(false));
			}
		}
	}
}
