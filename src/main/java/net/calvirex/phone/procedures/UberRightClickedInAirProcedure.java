/*
 * Sets spawnUber to "yes", raises orderTimer past 3, then blanks spawnUber again, all on the
 * entity's player variables with a sync after each write.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;

public class UberRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure UberRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// spawnUber holds "yes" only until the reset at the end of this method. Both states
			// are synced within the same call.
			String _setval = "yes";
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spawnUber = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Advance the order timer in steps of 3 until it is past 3
		while ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).orderTimer <= 3) {
			{
				// Each pass re-reads the stored timer and adds 3. Starting at 0 it goes 3, 6 and
				// stops at 6; starting at -2 it goes 1, 4; a value already above 3, such as 4,
				// skips the loop entirely.
				double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new JustaphoneModVariables.PlayerVariables())).orderTimer + 3;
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
