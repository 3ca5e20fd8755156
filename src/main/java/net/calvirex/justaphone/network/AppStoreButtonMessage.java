/*
 * Handles the app store screen's buttons through handleButtonAction, which both constructors pass
 * to ButtonMessage.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;

public class AppStoreButtonMessage extends ButtonMessage {
	public AppStoreButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, AppStoreButtonMessage::handleButtonAction);
	}

	public AppStoreButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, AppStoreButtonMessage::handleButtonAction);
	}

	/**
	 * Id 0 opens the music app store menu and id 2 the teleport one, both through the inherited
	 * openMenu. Id 1 returns to the phone via OpenPhoneProcedure, and any other id does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			openMenu(entity, x, y, z, JustaphoneModMenus.APP_STORE_MUSIC_GUI, "AppStoreMusicGUI");
		} else if (buttonID == 1) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 2) {
			openMenu(entity, x, y, z, JustaphoneModMenus.APP_STORE_TPGUI, "AppStoreTPGUI");
		}
	}
}
