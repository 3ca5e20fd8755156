/*
 * Sets the entity's backgroundColor player variable to "red" and syncs it.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class SetBackgroundRedProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String _setval = "red";
		// A null entity or one without the capability leaves backgroundColor as it was.
		entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.backgroundColor = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
