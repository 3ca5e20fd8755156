/*
 * Appends the digit 2 to a per-entity calculator state held in a capability. While oporaters is
 * empty, the digit goes to the left operand; otherwise it goes to the right operand, and in both
 * cases it is also appended to calculatorDisplay. Each of the three updates reads the capability
 * afresh and calls syncPlayerVariables after writing, so the single-digit field must be written
 * before the display update reads it.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ClickOn2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An empty oporaters string selects the first operand. If the capability is absent, reads
		// fall back to a new PlayerVariables and every ifPresent write is skipped, so nothing
		// changes.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).oporaters.equals("")) {
			{
				// calcualtorNum1 is overwritten rather than extended, so it holds only the latest
				// digit.
				String _setval = "2";
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calcualtorNum1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Reads the calcualtorNum1 just set above, so a display of "1" becomes "12".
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
				// leftSide collects the whole first operand, so "1" becomes "12".
				String _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).leftSide + "2";
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.leftSide = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				String _setval = "2";
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calcualtorNum2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Mirrors the left branch through calcualtorNum2, so a display of "8" becomes
				// "82".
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
				// rightSide builds the second operand digit by digit, so "" becomes "2" on the
				// first press.
				String _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).rightSide + "2";
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rightSide = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
