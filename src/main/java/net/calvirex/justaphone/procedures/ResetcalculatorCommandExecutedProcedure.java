/*
 * Clears a player's calculator state by setting hasOporator to false and the calcualtorNum1,
 * calcualtorNum2, oporaters, calculatorDisplay, rightSide and leftSide strings to empty. Each
 * field is written in its own capability lookup and followed by its own syncPlayerVariables call,
 * so seven syncs go out per run.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ResetcalculatorCommandExecutedProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean _setval = false;
		// Nothing is written or synced when the entity lacks the player-variables capability,
		// because ifPresent skips the lambda.
		entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hasOporator = _setval;
			capability.syncPlayerVariables(entity);
		});
		// Each value sits in its own local so the lambda can capture it, since a lambda may only
		// read locals that are effectively final.
		String _setval1 = "";
		entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.calcualtorNum1 = _setval1;
			capability.syncPlayerVariables(entity);
		});
		String _setval2 = "";
		entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.calcualtorNum2 = _setval2;
			capability.syncPlayerVariables(entity);
		});
		String _setval3 = "";
		entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.oporaters = _setval3;
			capability.syncPlayerVariables(entity);
		});
		String _setval4 = "";
		entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.calculatorDisplay = _setval4;
			capability.syncPlayerVariables(entity);
		});
		String _setval5 = "";
		entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.rightSide = _setval5;
			capability.syncPlayerVariables(entity);
		});
		String _setval6 = "";
		entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.leftSide = _setval6;
			capability.syncPlayerVariables(entity);
		});
	}
}
