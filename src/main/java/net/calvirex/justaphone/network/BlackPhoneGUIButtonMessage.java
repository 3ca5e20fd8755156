/*
 * Gives the black home screen its own message type, while every press is sent by id to the shared
 * coloured home-screen dispatch.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class BlackPhoneGUIButtonMessage extends ColouredPhoneGUIButtonMessage {
	public BlackPhoneGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, BlackPhoneGUIButtonMessage::handleButtonAction);
	}

	public BlackPhoneGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, BlackPhoneGUIButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// No ids are handled here; the whole mapping lives in handleHomeButton.
		handleHomeButton(entity, buttonID, x, y, z);
	}
}
