/*
 * Records "divide" as the pending operator and empties calculatorDisplay, so later digit presses
 * take their second branch and build rightSide while the display shows only the new operand;
 * leftSide keeps what was typed.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ClickOnDivideProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "divide";
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.oporaters = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "";
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.calculatorDisplay = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
