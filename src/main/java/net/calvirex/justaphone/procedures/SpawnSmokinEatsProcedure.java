/*
 * Sets the entity's spawnSmokinEat player variable to "steak" and syncs it; a null entity, or one
 * without the player-variables capability, is left unchanged.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class SpawnSmokinEatsProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final String _setval = "steak";
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spawnSmokinEat = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
