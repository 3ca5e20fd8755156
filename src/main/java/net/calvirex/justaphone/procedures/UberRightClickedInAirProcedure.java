/*
 * Sets spawnUber to "yes", raises orderTimer in steps of 3 until it exceeds 3, and then sets
 * spawnUber back to the empty string, syncing after every write. All of this happens within a
 * single call, so spawnUber is already empty on return.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class UberRightClickedInAirProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        {
            String _setval = "yes";
            entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.spawnUber = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        // The condition rereads orderTimer from the capability on each pass. Starting from 0 the
        // loop runs twice (0 to 3 to 6), from 2 it runs once (to 5), and from 4 or more it does
        // not run.
        while ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).orderTimer <= 3) {
            {
                double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).orderTimer + 3;
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.orderTimer = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        {
            String _setval = "";
            entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.spawnUber = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
