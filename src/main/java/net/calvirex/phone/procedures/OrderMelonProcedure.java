/*
 * Sets the entity's spawnSmokinEat player variable to "melon" and syncs it. No current value is
 * read, so repeated calls give the same result, and entities without the capability are left
 * unchanged.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;

public class OrderMelonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure OrderMelon!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		{
			String _setval = "melon";
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spawnSmokinEat = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
