/*
 * Records a press of the digit 3 in the entity's calculator capability. The oporaters field
 * decides whether the digit extends leftSide (nothing chosen yet) or rightSide. The digit is also
 * stored alone in calcualtorNum1 or calcualtorNum2, and that stored value is then appended to
 * calculatorDisplay. Every write happens inside ifPresent and is followed by syncPlayerVariables.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ClickOn3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, orElse supplies a fresh PlayerVariables for the test, and the
		// writes below do nothing.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).oporaters.equals("")) {
			{
				// Replaces the previous single-digit value instead of appending to it.
				String _setval = "3";
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calcualtorNum1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The order matters here: this concatenation reads calcualtorNum1 after it has
				// become "3", so "4" turns into "43".
				String _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).calculatorDisplay
						+ (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JustaphoneModVariables.PlayerVariables())).calcualtorNum1;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calculatorDisplay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Extends the running first operand, so "12" becomes "123".
				String _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).leftSide + "3";
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.leftSide = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// This branch runs once an operator is set, so the digit is stored for the second
				// operand.
				String _setval = "3";
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calcualtorNum2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Appends calcualtorNum2, so a display of "9" becomes "93".
				String _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).calculatorDisplay
						+ (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JustaphoneModVariables.PlayerVariables())).calcualtorNum2;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calculatorDisplay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Extends the running second operand, so "" becomes "3".
				String _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).rightSide + "3";
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rightSide = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
