/*
 * Handles the unlock screen. Button 0 passes the player and UnlockPhoneMenu.guistate to
 * UnlockButtonProcedure, and other IDs do nothing.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.procedures.UnlockButtonProcedure;
import net.calvirex.justaphone.world.inventory.UnlockPhoneMenu;

public class UnlockPhoneButtonMessage extends ButtonMessage {
	public UnlockPhoneButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, UnlockPhoneButtonMessage::handleButtonAction);
	}

	public UnlockPhoneButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, UnlockPhoneButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			// guistate is read from the menu class, not from the player's open menu instance.
			UnlockButtonProcedure.execute(entity, UnlockPhoneMenu.guistate);
		}
	}
}
