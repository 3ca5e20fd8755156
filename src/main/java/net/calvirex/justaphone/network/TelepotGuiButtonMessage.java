/*
 * Handles the teleport screen. ID 0 runs TeleportCompete2Procedure with the message position, the
 * player and TelepotGuiMenu.guistate, and ID 1 hands off to OpenPhoneProcedure. Other IDs are
 * ignored.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;
import net.calvirex.justaphone.procedures.TeleportCompete2Procedure;
import net.calvirex.justaphone.world.inventory.TelepotGuiMenu;

public class TelepotGuiButtonMessage extends ButtonMessage {
	public TelepotGuiButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, TelepotGuiButtonMessage::handleButtonAction);
	}

	public TelepotGuiButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, TelepotGuiButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			// This is the same procedure the older teleport screen uses. Here it is fed this
			// screen's guistate, which is read from the menu class rather than from an open menu
			// instance.
			TeleportCompete2Procedure.execute(x, y, z, entity, TelepotGuiMenu.guistate);
		} else if (buttonID == 1) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		}
	}
}
