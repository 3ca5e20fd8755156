/*
 * Handles the play-time screen's one button. ID 0 hands the player's level, the message position
 * and the player to OpenPhoneProcedure, and other IDs do nothing. Both constructors pass this
 * handler to ButtonMessage.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;

public class PlayTimeButtonMessage extends ButtonMessage {
	public PlayTimeButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, PlayTimeButtonMessage::handleButtonAction);
	}

	public PlayTimeButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, PlayTimeButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		}
	}
}
