/*
 * Enters the digit 1 into a calculator kept in the player's capability variables. With an empty
 * oporaters it writes "1" to calcualtorNum1, appends that to calculatorDisplay, and appends "1" to
 * leftSide. With any other oporaters value it does the same with calcualtorNum2 and rightSide.
 * Each write calls syncPlayerVariables, and an entity without the capability has nothing written.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ClickOn1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The empty-string test decides the operand: until oporaters holds some text, digits go to
		// the left side.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables()).oporaters).equals("")) {
			{
				String _setval = "1";
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.calcualtorNum1 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// It reads calcualtorNum1 after the write above, so the display gains the new
				// digit; e.g. "9" becomes "91".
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
				// String concatenation builds the operand: leftSide "" becomes "1", and "1"
				// becomes "11".
				String _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).leftSide + "1");
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.leftSide = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else {
			{
				// calcualtorNum2 keeps only the latest digit; the full second operand is kept in
				// rightSide.
				String _setval = "1";
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.calcualtorNum2 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// It depends on calcualtorNum2 having been set just before; swapping the two
				// blocks would append the previous digit.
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
				// rightSide gains one character per press, e.g. "20" becomes "201".
				String _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).rightSide + "1");
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.rightSide = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
