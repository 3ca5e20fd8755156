/*
 * Toggles the flashlight flag in the player-variables capability and syncs it to the entity after
 * the change.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class OnFlashLightButtonClickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing capability is read as a fresh PlayerVariables, but both branches write through
		// ifPresent, so nothing changes without the capability.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).flashlight == true) {
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.flashlight = false;
				capability.syncPlayerVariables(entity);
			});
		} else {
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.flashlight = true;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
