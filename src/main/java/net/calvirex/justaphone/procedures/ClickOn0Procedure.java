/*
 * Enters the digit 0 into a calculator whose state lives in the player's capability variables.
 * When oporaters is empty, the digit goes to the first operand: calcualtorNum1 becomes "0", that
 * value is appended to calculatorDisplay, and "0" is appended to leftSide. Otherwise the same
 * steps use calcualtorNum2 and rightSide. Every write is followed by syncPlayerVariables, and
 * without the capability the ifPresent calls write nothing.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ClickOn0Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only an exactly empty oporaters string selects the first-operand branch; any other
		// value, even a space, selects the second.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables()).oporaters).equals("")) {
			{
				String _setval = "0";
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.calcualtorNum1 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// This must run after calcualtorNum1 is set, because it reads that field again;
				// e.g. a calculatorDisplay of "12" becomes "120".
				String _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).calculatorDisplay
						+ (entity
								.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new JustaphoneModVariables.PlayerVariables()).calcualtorNum1));
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.calculatorDisplay = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// leftSide builds up the typed digits as text, so pressing 1 and then 0 gives
				// "10"; nothing is parsed as a number here.
				String _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).leftSide + "0");
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.leftSide = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else {
			{
				// calcualtorNum2 holds only the last digit pressed, not the whole second operand.
				String _setval = "0";
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.calcualtorNum2 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// The same order rule holds as in the first branch: calcualtorNum2 is written
				// first and is then appended to calculatorDisplay.
				String _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).calculatorDisplay
						+ (entity
								.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new JustaphoneModVariables.PlayerVariables()).calcualtorNum2));
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.calculatorDisplay = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// rightSide grows by one character each press, e.g. "4" becomes "40".
				String _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).rightSide + "0");
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.rightSide = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
