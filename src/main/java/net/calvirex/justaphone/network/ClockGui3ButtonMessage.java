/*
 * Handles the ClockGui3 screen's single button: id 0 returns home through OpenPhoneProcedure at
 * the screen's position, and other ids are ignored.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;

public class ClockGui3ButtonMessage extends ButtonMessage {
	public ClockGui3ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, ClockGui3ButtonMessage::handleButtonAction);
	}

	public ClockGui3ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, ClockGui3ButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// Only id 0 is checked, so no other button on this screen reaches the server through this
		// message.
		if (buttonID == 0) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		}
	}
}
