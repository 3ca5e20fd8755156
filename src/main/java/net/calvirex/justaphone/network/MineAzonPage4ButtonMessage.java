/*
 * Dispatches button presses by ID: 0 runs OpenPhoneProcedure, 4 buys through
 * BuyEnchantedGoldenAppleProcedure and 5 returns to MINE_AZON_PAGE_3. Every other ID falls through
 * with no effect.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.BuyEnchantedGoldenAppleProcedure;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;

/**
 * The Buy rows with ids 1 to 3 have no item to sell, so they do nothing.
 */
public class MineAzonPage4ButtonMessage extends ButtonMessage {
	public MineAzonPage4ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, MineAzonPage4ButtonMessage::handleButtonAction);
	}

	public MineAzonPage4ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, MineAzonPage4ButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Read before the branches even though only IDs 0 and 4 use it; it comes from the player's
		// f_19853_.
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 4) {
			BuyEnchantedGoldenAppleProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 5) {
			openMenu(entity, x, y, z, JustaphoneModMenus.MINE_AZON_PAGE_3, "MineAzonPage3");
		}
	}
}
