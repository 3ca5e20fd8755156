/*
 * Revokes both app purchases by setting boughtTpApp and boughtMusicApp to false in the entity's
 * player variables.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;

public class UnbuyCommandExecutedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// With no entity the method returns before any write; the warning appears only when the
		// key is absent, not when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure UnbuyCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// The two flags are cleared in separate lookups, each followed by its own
			// syncPlayerVariables. With no capability present, neither flag changes.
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
