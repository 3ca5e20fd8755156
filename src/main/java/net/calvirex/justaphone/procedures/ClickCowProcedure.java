/*
 * Buys one cow for 500000 currentCookie and adds 7500 to pattyPerSecond, the same 1.5% gain as
 * bacon and buns. It follows the same steps as the other Click procedures: check the balance,
 * raise the count, raise the rate, deduct the price, then send a chat message.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ClickCowProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

        // The check is >=, so 500000 buys and leaves 0, and 750000 becomes 250000. Anything below
        // 500000 goes to the failure branch.
        if((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie >= 500000) {
            {
                final double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).cows + 1;
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.cows = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }

            {
                // For example, a rate of 900 becomes 8400 after one cow.
                final double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).pattyPerSecond + 7500.00;
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.pattyPerSecond = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }

            {
                // The price is taken last. Each step re-reads the capability, so it sees the
                // earlier writes.
                final double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie - (500000);
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.currentCookie = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // The message goes only to Player entities whose level reports m_5776_ false.
            if (entity instanceof Player player && !player.f_19853_.m_5776_())
                player.m_5661_(new TextComponent("Purchased 1 Cow"), false);

        }else {
            // On failure no variables change and nothing is synced.
            if (entity instanceof Player player && !player.f_19853_.m_5776_())
                player.m_5661_(new TextComponent("Purchase Failed"), false);
        }


	}
}
