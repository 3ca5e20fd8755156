/*
 * A ColouredPhoneGUIButtonMessage with the same handler as GreenPhoneGUIButtonMessage: every press
 * goes unchanged, with its ID and x, y, z, to the inherited handleHomeButton, which both
 * constructors pass to the base class.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class MinecraftPhoneGUIButtonMessage extends ColouredPhoneGUIButtonMessage {
	public MinecraftPhoneGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, MinecraftPhoneGUIButtonMessage::handleButtonAction);
	}

	public MinecraftPhoneGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, MinecraftPhoneGUIButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		handleHomeButton(entity, buttonID, x, y, z);
	}
}
