/*
 * Dispatches presses on the BuyTpApp screen: id 0 runs BuyAppTpProcedure and id 1
 * BuyTpAppCashProcedure, each with only the player, and other ids are ignored.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.procedures.BuyAppTpProcedure;
import net.calvirex.justaphone.procedures.BuyTpAppCashProcedure;

public class BuyTpAppButtonMessage extends ButtonMessage {
	public BuyTpAppButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, BuyTpAppButtonMessage::handleButtonAction);
	}

	public BuyTpAppButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, BuyTpAppButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			// Neither branch passes the level or position, unlike the Buy1Teleport screen, whose
			// procedures all receive them.
			BuyAppTpProcedure.execute(entity);
		} else if (buttonID == 1) {
			BuyTpAppCashProcedure.execute(entity);
		}
	}
}
