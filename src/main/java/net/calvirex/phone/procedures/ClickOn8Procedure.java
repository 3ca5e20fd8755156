/*
 * Adds the digit 8 to the operand currently being entered, which is stored in the entity's
 * player-variables capability. While oporaters is empty the left operand grows; after an operator
 * key sets it, the right operand grows instead. Each of the three writes in either branch syncs
 * the capability separately.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;

public class ClickOn8Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// If the entity is missing, the method returns before any state changes. It warns only
		// when the key itself is absent, not when the key is present with a null value.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure ClickOn8!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the entity has no capability, the default object from orElse only decides the branch.
		// The ifPresent writes then do nothing.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).oporaters.equals("")) {
			{
				// This is overwritten with the single digit rather than appended. It has to be
				// written before the display update below, which concatenates it.
				String _setval = ("8");
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calcualtorNum1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The display gains "8". For example, "4" becomes "48" while the left side "4"
				// also becomes "48".
				String _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).calculatorDisplay + ""
						+ (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).calcualtorNum1);
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calculatorDisplay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).leftSide + ""
						+ ("8"));
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.leftSide = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// This is the right-hand branch. It mirrors the left one, but it holds the digit
				// in calcualtorNum2.
				String _setval = ("8");
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calcualtorNum2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).calculatorDisplay + ""
						+ (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).calcualtorNum2);
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.calculatorDisplay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The right side is built independently of the display. After an operator press
				// has cleared the display, the two hold the same digits, e.g. "" then "8" after
				// one press.
				String _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).rightSide + ""
						+ ("8"));
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rightSide = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
