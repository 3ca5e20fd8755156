/*
 * Adds one to the entity's currentCookie player variable and syncs it. A missing "entity" key logs
 * a warning, while a key mapped to null returns silently.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;

public class ClickedPattyProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure ClickedPatty!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		{
			// With the capability, a stored 4 becomes 5; without it the sum comes from a fresh
			// PlayerVariables and ifPresent skips the write.
			double _setval = (entity
					.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie + 1;
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.currentCookie = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
