/*
 * Maps button IDs to actions. 0 opens PATTY_CLICKER, 1 to 4 run the mustard, ketchup, onions and
 * lettuce click procedures, and 5 opens PATTY_BUY, which links back here through its own ID 5. IDs
 * above 5 do nothing, and both constructors hand handleButtonAction to ButtonMessage.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.ClickKetchupProcedure;
import net.calvirex.justaphone.procedures.ClickLettuceProcedure;
import net.calvirex.justaphone.procedures.ClickMustardProcedure;
import net.calvirex.justaphone.procedures.ClickOnionsProcedure;

public class PattyBuy1ButtonMessage extends ButtonMessage {
	public PattyBuy1ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, PattyBuy1ButtonMessage::handleButtonAction);
	}

	public PattyBuy1ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, PattyBuy1ButtonMessage::handleButtonAction);
	}

	/**
	 * No level is read here: the click procedures take only the player, and x, y, z matter only to
	 * openMenu.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			openMenu(entity, x, y, z, JustaphoneModMenus.PATTY_CLICKER, "PattyClicker");
		} else if (buttonID == 1) {
			ClickMustardProcedure.execute(entity);
		} else if (buttonID == 2) {
			ClickKetchupProcedure.execute(entity);
		} else if (buttonID == 3) {
			ClickOnionsProcedure.execute(entity);
		} else if (buttonID == 4) {
			ClickLettuceProcedure.execute(entity);
		} else if (buttonID == 5) {
			openMenu(entity, x, y, z, JustaphoneModMenus.PATTY_BUY, "PattyBuy");
		}
	}
}
