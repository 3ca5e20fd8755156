/*
 * Dispatches presses on the BuyGUI screen: id 0 returns home, ids 1 to 4 run BuyQuartzProcedure,
 * BuyLapisProcedure, BuyIronProcedure and BuyCoalProcedure at the screen's position, and id 6
 * opens the MineAzonPage2 menu.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.BuyCoalProcedure;
import net.calvirex.justaphone.procedures.BuyIronProcedure;
import net.calvirex.justaphone.procedures.BuyLapisProcedure;
import net.calvirex.justaphone.procedures.BuyQuartzProcedure;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;

public class BuyGUIButtonMessage extends ButtonMessage {
	public BuyGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, BuyGUIButtonMessage::handleButtonAction);
	}

	public BuyGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, BuyGUIButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 1) {
			BuyQuartzProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 2) {
			BuyLapisProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 3) {
			BuyIronProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 4) {
			// No branch handles id 5, so a press sending it does nothing; the next page sits at id
			// 6.
			BuyCoalProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 6) {
			// openMenu acts only for a server player, so this page opens from the server-side run
			// and not from a client-side call.
			openMenu(entity, x, y, z, JustaphoneModMenus.MINE_AZON_PAGE_2, "MineAzonPage2");
		}
	}
}
