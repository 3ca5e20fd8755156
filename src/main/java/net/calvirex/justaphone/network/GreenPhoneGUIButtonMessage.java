/*
 * A ColouredPhoneGUIButtonMessage whose handler passes every button press, with its ID and x, y,
 * z, straight to the inherited handleHomeButton; both constructors hand that handler to the base
 * class.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class GreenPhoneGUIButtonMessage extends ColouredPhoneGUIButtonMessage {
	public GreenPhoneGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, GreenPhoneGUIButtonMessage::handleButtonAction);
	}

	public GreenPhoneGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, GreenPhoneGUIButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		handleHomeButton(entity, buttonID, x, y, z);
	}
}
