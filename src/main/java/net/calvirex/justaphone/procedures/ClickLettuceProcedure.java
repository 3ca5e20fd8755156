/*
 * Buys one lettuce for 5000 cookies from the player's capability variables. If currentCookie
 * reaches the price it adds 1 to lettuce and 65 to pattyPerSecond and subtracts 5000 from
 * currentCookie, syncing after every write. It then sends a chat confirmation; otherwise it sends
 * only a failure message.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ClickLettuceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity lacking the capability is checked against a new default PlayerVariables, and
		// the ifPresent blocks below then skip their writes.
		if (entity
				.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables()).currentCookie >= 5000) {
			{
				double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).lettuce + 1);
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.lettuce = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// Each purchase adds a fixed 65 to the rate, so three lettuces add 195.
				double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).pattyPerSecond + 65);
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.pattyPerSecond = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// Traced: a balance of 12000 passes, becomes 7000, and a second click leaves 2000,
				// which then fails the check.
				double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).currentCookie - 5000);
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.currentCookie = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Purchased 1 Lettuce"), false);
		} else {
			// Only a Player whose f_19853_ is false under m_5776_ receives this message.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Purchase Failed"), false);
		}
	}
}
