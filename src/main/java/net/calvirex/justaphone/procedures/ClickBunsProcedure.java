/*
 * Buys one buns for the player using the same three steps as the other Click procedures. It raises
 * the count, then the rate, then deducts the price, syncing after each step, and reports success
 * or failure in a chat message.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ClickBunsProcedure {
	/**
	 * Buys one buns for 50000 currentCookie and adds 750 to pattyPerSecond. For example, 60000
	 * becomes 10000. The gain is 1.5% of the price.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call with no purchase and no message.
		if (entity == null)
			return;

        // The check is >=, so a balance of exactly 50000 buys and leaves 0.
        if((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie >= 50000) {
            {
                // The count is a double and increases by 1 per purchase.
                final double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).buns + 1;
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.buns = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }

            {
                // The rate is raised before the price is taken, and each later step re-reads the
                // values just written.
                final double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).pattyPerSecond + 750.00;
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.pattyPerSecond = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }

            {
                // If the capability is missing, these ifPresent writes do nothing, but the message
                // below is still sent.
                final double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie - (50000);
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.currentCookie = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // The message goes only to Player entities, and only when m_5776_ of their level is
            // false.
            if (entity instanceof Player player && !player.f_19853_.m_5776_())
                player.m_5661_(new TextComponent("Purchased 1 Buns"), false);

        }else {
            // On failure no variables change, so nothing is synced.
            if (entity instanceof Player player && !player.f_19853_.m_5776_())
                player.m_5661_(new TextComponent("Purchase Failed"), false);
        }

	}
}
