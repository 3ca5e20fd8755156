/*
 * Button message with one action: ID 0 opens the WORLD_WIDE_WEB menu under the name
 * "WorldWideWeb", the same target JustaphonecomButtonMessage uses. Any other ID is ignored.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class MissingPageButtonMessage extends ButtonMessage {
	public MissingPageButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, MissingPageButtonMessage::handleButtonAction);
	}

	public MissingPageButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, MissingPageButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			openMenu(entity, x, y, z, JustaphoneModMenus.WORLD_WIDE_WEB, "WorldWideWeb");
		}
	}
}
