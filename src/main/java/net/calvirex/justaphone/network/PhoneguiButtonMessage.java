/*
 * Maps the phone home screen's buttons, IDs 0 to 11, to actions for the sending player. Both
 * constructors give handleButtonAction to ButtonMessage: one for a new press and one for a press
 * decoded from a buffer. IDs 2, 3, 4, 6, 9, 10 and 11 open a registered menu directly through
 * openMenu with its name. IDs 0, 1, 5, 7 and 8 go to a procedure, such as the music, clock or
 * teleport-shop openers. An ID outside 0 to 11 matches no branch and is ignored.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.CheckDimesionProcedure;
import net.calvirex.justaphone.procedures.LockButtonClickProcedure;
import net.calvirex.justaphone.procedures.OpenBuyTpProcedure;
import net.calvirex.justaphone.procedures.OpenClockGuiProcedure;
import net.calvirex.justaphone.procedures.OpenMusicProcedure;

public class PhoneguiButtonMessage extends ButtonMessage {
	public PhoneguiButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, PhoneguiButtonMessage::handleButtonAction);
	}

	public PhoneguiButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, PhoneguiButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The level is taken from the player, so the message does not carry it. Only the procedure
		// calls for IDs 0, 1, 5 and 7 use it.
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			OpenMusicProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 1) {
			CheckDimesionProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 2) {
			openMenu(entity, x, y, z, JustaphoneModMenus.BANKING, "Banking");
		} else if (buttonID == 3) {
			openMenu(entity, x, y, z, JustaphoneModMenus.BUY_GUI, "BuyGUI");
		} else if (buttonID == 4) {
			openMenu(entity, x, y, z, JustaphoneModMenus.PLAY_TIME, "PlayTime");
		} else if (buttonID == 5) {
			OpenClockGuiProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 6) {
			openMenu(entity, x, y, z, JustaphoneModMenus.APP_STORE, "AppStore");
		} else if (buttonID == 7) {
			OpenBuyTpProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 8) {
			LockButtonClickProcedure.execute(entity);
		} else if (buttonID == 9) {
			openMenu(entity, x, y, z, JustaphoneModMenus.PATTY_CLICKER, "PattyClicker");
		} else if (buttonID == 10) {
			openMenu(entity, x, y, z, JustaphoneModMenus.SETTINGS, "Settings");
		} else if (buttonID == 11) {
			openMenu(entity, x, y, z, JustaphoneModMenus.CALCULATOR_GUI, "CalculatorGui");
		}
	}
}
