/*
 * Records a cake order by setting the synced spawnSmokinEat variable to "cake", replacing any
 * earlier order.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class OrderCakeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
{
		final String _setval = "cake";
		// The value is synced straight after the write; a missing capability skips both steps.
		entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.spawnSmokinEat = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
	}
}
