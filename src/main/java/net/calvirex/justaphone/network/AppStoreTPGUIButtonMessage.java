/*
 * Dispatches presses on the AppStoreTPGUI screen: id 0 runs OpenBuyAppTpProcedure at the screen's
 * position, id 2 returns to the App Store menu, and any other id is ignored.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.OpenBuyAppTpProcedure;

/**
 * The Info button (id 1) has no page to open, so it does nothing.
 */
public class AppStoreTPGUIButtonMessage extends ButtonMessage {
	public AppStoreTPGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, AppStoreTPGUIButtonMessage::handleButtonAction);
	}

	public AppStoreTPGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, AppStoreTPGUIButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			OpenBuyAppTpProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 2) {
			// Goes through openMenu, so a client-side call of this handler opens nothing; only the
			// server player is given the App Store menu.
			openMenu(entity, x, y, z, JustaphoneModMenus.APP_STORE, "AppStore");
		}
	}
}
