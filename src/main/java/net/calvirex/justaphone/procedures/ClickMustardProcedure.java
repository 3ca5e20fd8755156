/*
 * Buys one mustard for 100 cookies from the player's capability variables. When currentCookie is
 * at least 100 it adds 1 to mustard and 1 to pattyPerSecond and takes 100 from currentCookie,
 * syncing after each write, then confirms in chat. Otherwise only a failure message is sent.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ClickMustardProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The comparison includes the price itself, so 100 passes and leaves 0, while 99.5 fails.
		if (entity
				.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables()).currentCookie >= 100) {
			{
				double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).mustard + 1);
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.mustard = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// The rate grows by 1 per mustard, so pattyPerSecond rises by the number bought.
				double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).pattyPerSecond + 1);
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.pattyPerSecond = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// Read again after the earlier blocks, so the subtraction uses the current
				// balance; e.g. 250 becomes 150.
				double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).currentCookie - 100);
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.currentCookie = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Purchased 1 Mustard"), false);
		} else {
			// The failure path writes and syncs nothing.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Purchase Failed"), false);
		}
	}
}
