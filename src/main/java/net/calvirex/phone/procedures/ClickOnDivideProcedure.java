/*
 * Marks division as the pending operator and blanks the display so the second operand starts from
 * empty. leftSide is kept. Because oporaters is now non-empty, later digit presses go to
 * rightSide.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;

public class ClickOnDivideProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// This is the same dependency check as the digit keys: a missing key warns, and a null
		// value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure ClickOnDivide!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			String _setval = ("divide");
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.oporaters = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The display is cleared after the operator is set, and each write syncs separately.
			String _setval = ("");
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.calculatorDisplay = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
