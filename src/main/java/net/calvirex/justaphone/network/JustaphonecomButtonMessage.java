/*
 * Button message with one action: ID 0 opens the WORLD_WIDE_WEB menu named "WorldWideWeb" through
 * the inherited openMenu, passing the player and the message's x, y, z. Other IDs do nothing, and
 * both constructors hand handleButtonAction to ButtonMessage.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class JustaphonecomButtonMessage extends ButtonMessage {
	public JustaphonecomButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, JustaphonecomButtonMessage::handleButtonAction);
	}

	public JustaphonecomButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, JustaphonecomButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			openMenu(entity, x, y, z, JustaphoneModMenus.WORLD_WIDE_WEB, "WorldWideWeb");
		}
	}
}
