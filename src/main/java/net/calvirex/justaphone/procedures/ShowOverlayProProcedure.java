/*
 * Reports whether the entity's player-variables overlay flag is set, giving false for a null
 * entity; a missing capability falls back to fresh PlayerVariables defaults.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ShowOverlayProProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).overlay) {
			return true;
		}
		return false;
	}
}
