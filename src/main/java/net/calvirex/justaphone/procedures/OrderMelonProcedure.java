/*
 * Records a melon order by setting the player's spawnSmokinEat capability value to "melon" and
 * syncing it; a null entity, or one without the capability, is left unchanged.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class OrderMelonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.spawnSmokinEat = "melon";
			capability.syncPlayerVariables(entity);
		});
	}
}
