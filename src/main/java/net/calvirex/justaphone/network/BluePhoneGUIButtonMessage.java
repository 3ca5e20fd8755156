/*
 * Gives the blue home screen its own message type, and every press goes by id to the coloured
 * home-screen dispatch it shares.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class BluePhoneGUIButtonMessage extends ColouredPhoneGUIButtonMessage {
	public BluePhoneGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, BluePhoneGUIButtonMessage::handleButtonAction);
	}

	public BluePhoneGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, BluePhoneGUIButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Adding an id here would only affect the blue screen; the common mapping is in
		// handleHomeButton.
		handleHomeButton(entity, buttonID, x, y, z);
	}
}
