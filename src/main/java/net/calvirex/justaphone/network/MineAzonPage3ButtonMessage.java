/*
 * Dispatches button presses by ID. 0 runs OpenPhoneProcedure, 1 to 4 run the netherite, diamond,
 * golden apple and scute buy procedures, and 5 goes back to MINE_AZON_PAGE_2. IDs above 5 are
 * ignored, and both constructors hand handleButtonAction to ButtonMessage.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.BuyDiamondProcedure;
import net.calvirex.justaphone.procedures.BuyGoldenAppleProcedure;
import net.calvirex.justaphone.procedures.BuyNetheriteProcedure;
import net.calvirex.justaphone.procedures.BuyScuteProcedure;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;

public class MineAzonPage3ButtonMessage extends ButtonMessage {
	public MineAzonPage3ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, MineAzonPage3ButtonMessage::handleButtonAction);
	}

	public MineAzonPage3ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, MineAzonPage3ButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Each procedure receives this level, read from the player's f_19853_, plus the message's
		// x, y, z; the buy calls follow the same pattern with a different procedure class.
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 1) {
			BuyNetheriteProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 2) {
			BuyDiamondProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 3) {
			BuyGoldenAppleProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 4) {
			BuyScuteProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 5) {
			openMenu(entity, x, y, z, JustaphoneModMenus.MINE_AZON_PAGE_2, "MineAzonPage2");
		}
	}
}
