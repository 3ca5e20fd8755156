/*
 * Handles the web screen's single button. ID 0 passes the player's level, the message position,
 * the player and WorldWideWebMenu.guistate to OpenWebsiteProcedure. Every other ID is ignored.
 * Both constructors register this handler.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.procedures.OpenWebsiteProcedure;
import net.calvirex.justaphone.world.inventory.WorldWideWebMenu;

public class WorldWideWebButtonMessage extends ButtonMessage {
	public WorldWideWebButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, WorldWideWebButtonMessage::handleButtonAction);
	}

	public WorldWideWebButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, WorldWideWebButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			OpenWebsiteProcedure.execute(world, x, y, z, entity, WorldWideWebMenu.guistate);
		}
	}
}
