/*
 * Despite the name, this flips the overlay flag in an entity's player variables: true becomes
 * false, anything else becomes true, and each write is followed by a sync.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;

public class TurnOnOverlayProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure TurnOnOverlay!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The read falls back to a new PlayerVariables, but the writes below use ifPresent, so an
		// entity without the capability is left unchanged whichever branch runs.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).overlay == true) {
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
