/*
 * Dispatches presses on the golden carrot screen: id 0 runs BuyFoodProcedure and id 1
 * ClickToBuyProcedure, each given only the player, and any other id is ignored.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.procedures.BuyFoodProcedure;
import net.calvirex.justaphone.procedures.ClickToBuyProcedure;

public class BuyGoldenCarrotButtonMessage extends ButtonMessage {
	public BuyGoldenCarrotButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, BuyGoldenCarrotButtonMessage::handleButtonAction);
	}

	public BuyGoldenCarrotButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, BuyGoldenCarrotButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			// The player is the sole argument, so nothing here distinguishes this screen's
			// purchase from the other food screens' calls.
			BuyFoodProcedure.execute(entity);
		} else if (buttonID == 1) {
			ClickToBuyProcedure.execute(entity);
		}
	}
}
