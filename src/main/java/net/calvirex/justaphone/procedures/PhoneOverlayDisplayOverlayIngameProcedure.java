package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class PhoneOverlayDisplayOverlayIngameProcedure {
	/**
	 * The phone overlay shows while the phone is open. A null entity, such as a missing player,
	 * shows nothing.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).phoneOpen) {
			return true;
		}
		return false;
	}
}
