/*
 * Dispatches presses on the BuyMusicApp screen: id 0 runs BuyMAppProcedure and id 1
 * BuyMusicAppCashProcedure, each given only the player; other ids are ignored.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.procedures.BuyMAppProcedure;
import net.calvirex.justaphone.procedures.BuyMusicAppCashProcedure;

public class BuyMusicAppButtonMessage extends ButtonMessage {
	public BuyMusicAppButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, BuyMusicAppButtonMessage::handleButtonAction);
	}

	public BuyMusicAppButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, BuyMusicAppButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			// Neither branch receives the level or the screen's position, so nothing about where
			// the menu was opened reaches these procedures.
			BuyMAppProcedure.execute(entity);
		} else if (buttonID == 1) {
			BuyMusicAppCashProcedure.execute(entity);
		}
	}
}
