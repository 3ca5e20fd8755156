/*
 * Records a golden carrot order by setting the synced spawnSmokinEat variable to "goldencarrot".
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class OrderGoldenCarrotProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
{
		final String _setval = "goldencarrot";
		// A null entity returns early, and a missing capability leaves the stored order unchanged
		// and unsynced.
		entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.spawnSmokinEat = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
	}
}
