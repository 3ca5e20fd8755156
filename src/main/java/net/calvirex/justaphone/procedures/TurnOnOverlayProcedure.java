/*
 * Toggles the overlay flag in the entity's player-variables capability and syncs it. The current
 * value is read through orElse with a fresh PlayerVariables, but both writes go through ifPresent,
 * so an entity without the capability is left unchanged.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class TurnOnOverlayProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).overlay) {
			{
				boolean _setval = false;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.overlay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = true;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.overlay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
