/*
 * Turns a press on the patty clicker screen into an action for the sending player, using the
 * handler both constructors pass to ButtonMessage. ID 0 hands off to OpenPhoneProcedure, ID 1
 * opens the PattyBuy1 menu through openMenu, and ID 2 runs ClickedPattyProcedure.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.ClickedPattyProcedure;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;

public class PattyClickerButtonMessage extends ButtonMessage {
	public PattyClickerButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, PattyClickerButtonMessage::handleButtonAction);
	}

	public PattyClickerButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, PattyClickerButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// IDs other than 0, 1 and 2 fall through every branch and do nothing.
		if (buttonID == 0) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 1) {
			openMenu(entity, x, y, z, JustaphoneModMenus.PATTY_BUY_1, "PattyBuy1");
		} else if (buttonID == 2) {
			ClickedPattyProcedure.execute(entity);
		}
	}
}
