/*
 * Dispatches presses on the AppStoreMusicGUI screen: id 1 runs OpenBuyMusicAppProcedure with the
 * level, the screen's position and the player, id 2 opens the App Store menu, and every other id
 * does nothing.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.OpenBuyMusicAppProcedure;

/**
 * The Info button (id 0) has no page to open, so it does nothing.
 */
public class AppStoreMusicGUIButtonMessage extends ButtonMessage {
	public AppStoreMusicGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, AppStoreMusicGUIButtonMessage::handleButtonAction);
	}

	public AppStoreMusicGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, AppStoreMusicGUIButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// Id 1 here plays the part that id 0 plays on the AppStoreTPGUI page, so the two pages
		// number their buy buttons differently.
		if (buttonID == 1) {
			OpenBuyMusicAppProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 2) {
			openMenu(entity, x, y, z, JustaphoneModMenus.APP_STORE, "AppStore");
		}
	}
}
