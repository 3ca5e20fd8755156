/*
 * Handles the older teleport screen. ID 0 runs TeleportCompete2Procedure with the message
 * position, the player and TeleportGUIOldMenu.guistate. IDs 1 to 3 run the UseCurrent procedures,
 * and ID 4 hands off to OpenPhoneProcedure. Both constructors register this handler.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;
import net.calvirex.justaphone.procedures.TeleportCompete2Procedure;
import net.calvirex.justaphone.procedures.UseCurrentXProcedure;
import net.calvirex.justaphone.procedures.UseCurrentYProcedure;
import net.calvirex.justaphone.procedures.UseCurrentZProcedure;
import net.calvirex.justaphone.world.inventory.TeleportGUIOldMenu;

public class TeleportGUIOldButtonMessage extends ButtonMessage {
	public TeleportGUIOldButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, TeleportGUIOldButtonMessage::handleButtonAction);
	}

	public TeleportGUIOldButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, TeleportGUIOldButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			TeleportCompete2Procedure.execute(x, y, z, entity, TeleportGUIOldMenu.guistate);
		} else if (buttonID == 1) {
			// The IDs run Y, X, Z: ID 1 is UseCurrentY, ID 2 is UseCurrentX and ID 3 is
			// UseCurrentZ. If the screen's buttons are reordered, these branches must change to
			// match.
			UseCurrentYProcedure.execute(entity);
		} else if (buttonID == 2) {
			UseCurrentXProcedure.execute(entity);
		} else if (buttonID == 3) {
			UseCurrentZProcedure.execute(entity);
		} else if (buttonID == 4) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		}
	}
}
