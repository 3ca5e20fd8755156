/*
 * Maps button IDs to actions. 0 opens PATTY_CLICKER, 1 to 4 run the bacon, buns, grill and cow
 * click procedures, and 5 opens PATTY_BUY_1, whose ID 5 returns here. Other IDs are ignored, and
 * both constructors hand handleButtonAction to ButtonMessage.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.ClickBaconProcedure;
import net.calvirex.justaphone.procedures.ClickBunsProcedure;
import net.calvirex.justaphone.procedures.ClickCowProcedure;
import net.calvirex.justaphone.procedures.ClickGrillProcedure;

public class PattyBuyButtonMessage extends ButtonMessage {
	public PattyBuyButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, PattyBuyButtonMessage::handleButtonAction);
	}

	public PattyBuyButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, PattyBuyButtonMessage::handleButtonAction);
	}

	/**
	 * Each click procedure gets only the player; the message's x, y, z are used just by openMenu
	 * for IDs 0 and 5.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			openMenu(entity, x, y, z, JustaphoneModMenus.PATTY_CLICKER, "PattyClicker");
		} else if (buttonID == 1) {
			ClickBaconProcedure.execute(entity);
		} else if (buttonID == 2) {
			ClickBunsProcedure.execute(entity);
		} else if (buttonID == 3) {
			ClickGrillProcedure.execute(entity);
		} else if (buttonID == 4) {
			ClickCowProcedure.execute(entity);
		} else if (buttonID == 5) {
			openMenu(entity, x, y, z, JustaphoneModMenus.PATTY_BUY_1, "PattyBuy1");
		}
	}
}
