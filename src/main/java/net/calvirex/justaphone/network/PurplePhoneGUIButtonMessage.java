/*
 * Sends every button press from the purple phone screen to the shared handleHomeButton from
 * ColouredPhoneGUIButtonMessage. The red and white screens do the same, so all three act alike.
 * Both constructors register this route.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class PurplePhoneGUIButtonMessage extends ColouredPhoneGUIButtonMessage {
	public PurplePhoneGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, PurplePhoneGUIButtonMessage::handleButtonAction);
	}

	public PurplePhoneGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, PurplePhoneGUIButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		handleHomeButton(entity, buttonID, x, y, z);
	}
}
