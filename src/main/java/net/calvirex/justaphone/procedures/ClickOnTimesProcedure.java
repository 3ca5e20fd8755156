/*
 * Selects multiplication as the pending calculator operation by storing the word "times" in
 * oporaters, then empties calculatorDisplay. Each of the two fields is written and synced
 * separately.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ClickOnTimesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final String _setval = "times";
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.oporaters = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The display is cleared only after the operator is stored. If the capability is
			// missing, both writes are skipped.
			final String _setval = "";
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.calculatorDisplay = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
