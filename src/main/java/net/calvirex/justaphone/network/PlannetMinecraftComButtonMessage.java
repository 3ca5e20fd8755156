/*
 * Handles this screen's single button. ID 0 opens the WorldWideWeb menu for the sending player
 * through ButtonMessage's openMenu, and any other ID is ignored. Both constructors register the
 * same handler.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class PlannetMinecraftComButtonMessage extends ButtonMessage {
	public PlannetMinecraftComButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, PlannetMinecraftComButtonMessage::handleButtonAction);
	}

	public PlannetMinecraftComButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, PlannetMinecraftComButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			openMenu(entity, x, y, z, JustaphoneModMenus.WORLD_WIDE_WEB, "WorldWideWeb");
		}
	}
}
