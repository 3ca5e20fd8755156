/*
 * Clears both purchase flags, boughtTpApp and boughtMusicApp, in the entity's player-variables
 * capability, syncing after each write. Nothing happens for a null entity or one without the
 * capability, and flags that are already false stay false.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class UnbuyCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.boughtTpApp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.boughtMusicApp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
