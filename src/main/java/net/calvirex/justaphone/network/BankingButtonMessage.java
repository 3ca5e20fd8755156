/*
 * Dispatches presses on the Banking screen: id 0 runs SellItemsProcedure with only the player, id
 * 1 returns home through OpenPhoneProcedure at the screen's position, and other ids do nothing.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;
import net.calvirex.justaphone.procedures.SellItemsProcedure;

public class BankingButtonMessage extends ButtonMessage {
	public BankingButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, BankingButtonMessage::handleButtonAction);
	}

	public BankingButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, BankingButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			// Only the player reaches SellItemsProcedure; the level and position carried by the
			// message are not passed.
			SellItemsProcedure.execute(entity);
		} else if (buttonID == 1) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		}
	}
}
