/*
 * Dispatches presses on the Buy1Teleport screen: id 0 runs BuyTeleportProcedure, id 1
 * OpenTeleportPearlProcedure and id 2 OpenPhoneProcedure, each with the level, the screen's
 * position and the player; any other id is ignored.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.procedures.BuyTeleportProcedure;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;
import net.calvirex.justaphone.procedures.OpenTeleportPearlProcedure;

public class Buy1TeleportButtonMessage extends ButtonMessage {
	public Buy1TeleportButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, Buy1TeleportButtonMessage::handleButtonAction);
	}

	public Buy1TeleportButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, Buy1TeleportButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Every branch uses the level, so reading it once before the chain serves all three.
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			BuyTeleportProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 1) {
			OpenTeleportPearlProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 2) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		}
	}
}
