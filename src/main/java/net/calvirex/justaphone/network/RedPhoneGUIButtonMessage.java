/*
 * Sends every button press from the red phone screen to the shared handleHomeButton from
 * ColouredPhoneGUIButtonMessage, as the purple and white screens do. Both constructors register
 * this route.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class RedPhoneGUIButtonMessage extends ColouredPhoneGUIButtonMessage {
	public RedPhoneGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, RedPhoneGUIButtonMessage::handleButtonAction);
	}

	public RedPhoneGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, RedPhoneGUIButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		handleHomeButton(entity, buttonID, x, y, z);
	}
}
