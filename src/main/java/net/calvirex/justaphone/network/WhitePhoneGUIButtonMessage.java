/*
 * Sends every button press from the white phone screen to the shared handleHomeButton from
 * ColouredPhoneGUIButtonMessage, as the red and purple screens do. Both constructors register this
 * route.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class WhitePhoneGUIButtonMessage extends ColouredPhoneGUIButtonMessage {
	public WhitePhoneGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, WhitePhoneGUIButtonMessage::handleButtonAction);
	}

	public WhitePhoneGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, WhitePhoneGUIButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		handleHomeButton(entity, buttonID, x, y, z);
	}
}
