/*
 * Handles a press of the 7 key on a calculator whose state lives in the player's capability. An
 * empty oporaters value means no operator has been chosen, so the digit extends the left operand;
 * otherwise it extends the right one. Each branch stores the digit as the last pressed number,
 * appends it to calculatorDisplay, then to leftSide or rightSide, syncing after every write.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ClickOn7Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With no capability, orElse yields a fresh PlayerVariables only for this check and every
		// later ifPresent write is skipped. Example: oporaters "" and leftSide "12" leave leftSide
		// "127".
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).oporaters.equals("")) {
			{
				String _setval = "7";
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calcualtorNum1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Reads calcualtorNum1 back after the block above stored "7", so this order
				// matters; swapping the blocks would append the previous digit.
				String _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).calculatorDisplay
						+ (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).calcualtorNum1;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calculatorDisplay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).leftSide + "7";
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.leftSide = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				String _setval = "7";
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calcualtorNum2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// After a divide press empties calculatorDisplay, the first digit here leaves it
				// as "7", so the display holds only the right operand.
				String _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).calculatorDisplay
						+ (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).calcualtorNum2;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calculatorDisplay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).rightSide + "7";
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rightSide = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
