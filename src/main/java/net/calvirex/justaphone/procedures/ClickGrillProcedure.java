/*
 * Buys one grill for 100000 cookies, using the player's variables held in a capability. If
 * currentCookie is at least that price, it adds 1 to grill, adds 1750 to pattyPerSecond and takes
 * 100000 from currentCookie, then sends a chat message. Otherwise it sends only a failure message.
 * Each write is followed by syncPlayerVariables, so one purchase syncs three times.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ClickGrillProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The check reads through orElse, so an entity without the capability is tested against a
		// fresh default PlayerVariables, while the ifPresent writes below then change nothing.
		if (entity
				.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables()).currentCookie >= 100000) {
			{
				double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).grill + 1);
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.grill = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).pattyPerSecond
						+ 1750);
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.pattyPerSecond = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// Each block reads the capability again, so the cost is taken from the current
				// value; e.g. a balance of 100500 passes the check and ends at 500.
				double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).currentCookie
						- 100000);
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.currentCookie = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// The message goes only to a Player whose f_19853_ gives false from m_5776_.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Purchased 1 Grill"), false);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Purchase Failed"), false);
		}
	}
}
