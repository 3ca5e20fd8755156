/*
 * Buys one ketchup for 1000 cookies from the player's capability variables. When currentCookie is
 * at least 1000 it raises ketchup by 1 and pattyPerSecond by 10, then lowers currentCookie by
 * 1000, syncing after each write and confirming in chat. Otherwise only "Purchase Failed" is sent.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ClickKetchupProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The test is inclusive: a balance of exactly 1000 passes and drops to 0, while 999 fails
		// and changes nothing.
		if (entity
				.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables()).currentCookie >= 1000) {
			{
				double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).ketchup + 1);
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ketchup = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).pattyPerSecond + 10);
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.pattyPerSecond = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// The cost is taken last and read fresh, so the earlier count and rate writes do
				// not affect it.
				double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).currentCookie - 1000);
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.currentCookie = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Both messages are sent only to a Player for which the m_5776_ check on f_19853_ is
			// false; other entities get no message.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Purchased 1 Ketchup"), false);
		} else {
			// On this path no variable is written and nothing is synced.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Purchase Failed"), false);
		}
	}
}
