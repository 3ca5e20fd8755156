/*
 * Buys one onion for 2500 cookies when the entity can afford it. It adds one to onions, adds 30 to
 * pattyPerSecond, subtracts 2500 from currentCookie and reports the outcome as a message. Each
 * field is read, changed and synced in its own step.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ClickOnionsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The check is inclusive, so a balance of exactly 2500 succeeds and leaves 0. With 3000
		// the balance becomes 500, and onions goes from, for example, 2 to 3.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie >= 2500) {
			{
				final double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).onions + 1;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.onions = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).pattyPerSecond + 30;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pattyPerSecond = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The cost is taken only after the two gains are stored. Each step rereads the
				// capability, so it works on the latest value.
				final double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie - 2500;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentCookie = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A message is sent only when the entity is a Player and the m_5776_ check on its
			// f_19853_ is false.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Purchased 1 Onion"), false);
		} else {
			// The failure path changes no fields and only reports the failed purchase, under the
			// same Player guard.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Purchase Failed"), false);
		}
	}
}
