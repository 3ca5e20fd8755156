/*
 * Toggles the entity's flashlight player variable: a true flag is set to false and a false one to
 * true, and each write is followed by syncPlayerVariables. Calling it twice restores the original
 * value.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;

public class OnFlashLightButtonClickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key logs a warning; an entity key mapped to null returns without
		// logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure OnFlashLightButtonClick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		// Exactly one branch runs. Without the capability the flag is read from a fresh
		// PlayerVariables, but ifPresent skips the write, so nothing changes.
		if ((entity
				.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).flashlight) {
			{
				// Both branches write a constant rather than negating the read value, so the read
				// above alone decides the new state.
				boolean _setval = false;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.flashlight = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = true;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.flashlight = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
