/*
 * Buys one bacon for 10000 currentCookie and adds 150 to pattyPerSecond, a gain of 1.5% of the
 * price. If the balance is too low, a failure message is sent instead. Each of the three updates
 * reads the value, writes it through ifPresent and syncs, so a purchase syncs the variables three
 * times.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ClickBaconProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

        // The check uses >=, so exactly 10000 buys and leaves 0, and 25000 becomes 15000. If the
        // capability is missing, reads use a fresh PlayerVariables and ifPresent writes nothing,
        // yet the success message can still be sent.
        if((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie >= 10000) {
            {
                final double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bacon + 1;
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.bacon = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }

            {
                // Each step re-reads the capability, so it sees the writes of the steps before it.
                final double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).pattyPerSecond + 150.00;
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.pattyPerSecond = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }

            {
                // The price is deducted last, after the count and rate are raised.
                final double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie - (10000);
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.currentCookie = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // The message is sent only when m_5776_ of the player's level is false, and only for
            // Player entities.
            if (entity instanceof Player player && !player.f_19853_.m_5776_())
                player.m_5661_(new TextComponent("Purchased 1 Bacon"), false);

        }else {
            if (entity instanceof Player player && !player.f_19853_.m_5776_())
                player.m_5661_(new TextComponent("Purchase Failed"), false);
        }
	}
}
