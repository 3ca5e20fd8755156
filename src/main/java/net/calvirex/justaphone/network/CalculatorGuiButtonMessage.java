/*
 * Dispatches presses on the calculator screen by id. Ids 0 to 9 run the ClickOn procedure of the
 * same digit, ids 11 to 15 run plus, minus, times, divide and equals, id 16 runs the reset
 * procedure, and id 10 returns home. Every branch except id 10 gives its procedure only the
 * player, so the calculator's working state is not carried in this message. Ids below 0 or above
 * 16 do nothing.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.procedures.ClickOn0Procedure;
import net.calvirex.justaphone.procedures.ClickOn1Procedure;
import net.calvirex.justaphone.procedures.ClickOn2Procedure;
import net.calvirex.justaphone.procedures.ClickOn3Procedure;
import net.calvirex.justaphone.procedures.ClickOn4Procedure;
import net.calvirex.justaphone.procedures.ClickOn5Procedure;
import net.calvirex.justaphone.procedures.ClickOn6Procedure;
import net.calvirex.justaphone.procedures.ClickOn7Procedure;
import net.calvirex.justaphone.procedures.ClickOn8Procedure;
import net.calvirex.justaphone.procedures.ClickOn9Procedure;
import net.calvirex.justaphone.procedures.ClickOnDivideProcedure;
import net.calvirex.justaphone.procedures.ClickOnEqualProcedure;
import net.calvirex.justaphone.procedures.ClickOnMinusProcedure;
import net.calvirex.justaphone.procedures.ClickOnPlusProcedure;
import net.calvirex.justaphone.procedures.ClickOnTimesProcedure;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;
import net.calvirex.justaphone.procedures.ResetcalculatorCommandExecutedProcedure;

public class CalculatorGuiButtonMessage extends ButtonMessage {
	public CalculatorGuiButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, CalculatorGuiButtonMessage::handleButtonAction);
	}

	public CalculatorGuiButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, CalculatorGuiButtonMessage::handleButtonAction);
	}

	/**
	 * The digit ids equal their digit, so id 7 runs ClickOn7Procedure; the operators start at 11,
	 * after the home button at 10.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Read before the chain, though only the id 10 branch uses the level.
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			ClickOn0Procedure.execute(entity);
		} else if (buttonID == 1) {
			ClickOn1Procedure.execute(entity);
		} else if (buttonID == 2) {
			ClickOn2Procedure.execute(entity);
		} else if (buttonID == 3) {
			ClickOn3Procedure.execute(entity);
		} else if (buttonID == 4) {
			ClickOn4Procedure.execute(entity);
		} else if (buttonID == 5) {
			ClickOn5Procedure.execute(entity);
		} else if (buttonID == 6) {
			ClickOn6Procedure.execute(entity);
		} else if (buttonID == 7) {
			ClickOn7Procedure.execute(entity);
		} else if (buttonID == 8) {
			ClickOn8Procedure.execute(entity);
		} else if (buttonID == 9) {
			ClickOn9Procedure.execute(entity);
		} else if (buttonID == 10) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 11) {
			ClickOnPlusProcedure.execute(entity);
		} else if (buttonID == 12) {
			ClickOnMinusProcedure.execute(entity);
		} else if (buttonID == 13) {
			ClickOnTimesProcedure.execute(entity);
		} else if (buttonID == 14) {
			ClickOnDivideProcedure.execute(entity);
		} else if (buttonID == 15) {
			// Equals at 15 and reset at 16 get the player alone, like the digits and operators,
			// and 16 is the highest id handled.
			ClickOnEqualProcedure.execute(entity);
		} else if (buttonID == 16) {
			ResetcalculatorCommandExecutedProcedure.execute(entity);
		}
	}
}
