/*
 * Adds 1 to the currentCookie value in the entity's player-variables capability and syncs it; a
 * null entity does nothing.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ClickedPattyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The read falls back to a fresh PlayerVariables, but the ifPresent write stores the
			// new value only when the capability exists; for example, 3 becomes 4.
			double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie + 1;
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.currentCookie = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
