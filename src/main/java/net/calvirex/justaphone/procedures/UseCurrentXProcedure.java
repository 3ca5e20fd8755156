/*
 * Sets useCurrentX to true in the entity's player-variables capability and syncs it, so
 * TeleportCompete2 keeps the base x on its next teleport and then clears the flag.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class UseCurrentXProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.useCurrentX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
