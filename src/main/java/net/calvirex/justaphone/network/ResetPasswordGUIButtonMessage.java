/*
 * Handles the reset-password screen. Button 0 passes the player and ResetPasswordGUIMenu.guistate
 * to PasswordResetCommandExecutedProcedure, and every other ID does nothing.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.procedures.PasswordResetCommandExecutedProcedure;
import net.calvirex.justaphone.world.inventory.ResetPasswordGUIMenu;

public class ResetPasswordGUIButtonMessage extends ButtonMessage {
	public ResetPasswordGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, ResetPasswordGUIButtonMessage::handleButtonAction);
	}

	public ResetPasswordGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, ResetPasswordGUIButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			// guistate is read from the menu class itself, not from the player's open menu
			// instance. The procedure therefore sees whatever that class-level field holds when
			// the press is handled.
			PasswordResetCommandExecutedProcedure.execute(entity, ResetPasswordGUIMenu.guistate);
		}
	}
}
