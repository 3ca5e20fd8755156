/*
 * Handles the set-password screen. Button 0 passes the player and SetPasswordMenu.guistate to
 * SetPasswordProcedureProcedure, and other IDs are ignored.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.procedures.SetPasswordProcedureProcedure;
import net.calvirex.justaphone.world.inventory.SetPasswordMenu;

public class SetPasswordButtonMessage extends ButtonMessage {
	public SetPasswordButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, SetPasswordButtonMessage::handleButtonAction);
	}

	public SetPasswordButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, SetPasswordButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			// guistate comes from the menu class rather than from an open menu instance, so it is
			// the class-level value at handling time.
			SetPasswordProcedureProcedure.execute(entity, SetPasswordMenu.guistate);
		}
	}
}
