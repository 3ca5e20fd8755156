/*
 * Enters the digit 6 into the calculator fields stored in the entity's player-variables
 * capability. An empty oporaters routes the digit to calcualtorNum1 and leftSide, and any other
 * value routes it to calcualtorNum2 and rightSide. In both cases calculatorDisplay is extended
 * with the digit. Every field update is followed by its own syncPlayerVariables call.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;

public class ClickOn6Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Stops when no entity is provided, logging only if the key itself is missing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure ClickOn6!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the entity has no such capability, reads see a fresh PlayerVariables and every
		// write is dropped by ifPresent.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).oporaters.equals("")) {
			{
				String _setval = ("6");
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calcualtorNum1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Reads calcualtorNum1 right after it was set to "6", so display "8" becomes "86".
				// The two steps cannot swap without showing the earlier digit.
				String _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).calculatorDisplay + ""
						+ (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JustaphoneModVariables.PlayerVariables())).calcualtorNum1);
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calculatorDisplay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// leftSide keeps the whole first operand, e.g. "8" to "86", whereas calcualtorNum1
				// keeps one digit.
				String _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).leftSide + "" + "6");
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.leftSide = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Branch taken when an operator is already stored in oporaters.
				String _setval = ("6");
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calcualtorNum2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Relies on calcualtorNum2 having just been set to "6" by the step above.
				String _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).calculatorDisplay + ""
						+ (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JustaphoneModVariables.PlayerVariables())).calcualtorNum2);
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calculatorDisplay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// rightSide is extended with the digit, e.g. "4" becomes "46".
				String _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).rightSide + "" + "6");
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rightSide = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
