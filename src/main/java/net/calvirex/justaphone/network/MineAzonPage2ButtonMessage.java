/*
 * Dispatches button presses by ID. 0 runs OpenPhoneProcedure, 1 to 4 run the emerald, obsidian,
 * gold and redstone buy procedures, 5 opens BUY_GUI and 6 opens MINE_AZON_PAGE_3. IDs outside 0 to
 * 6 do nothing, and both constructors hand handleButtonAction to ButtonMessage.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.BuyEmeraldProcedure;
import net.calvirex.justaphone.procedures.BuyGoldProcedure;
import net.calvirex.justaphone.procedures.BuyObsidianProcedure;
import net.calvirex.justaphone.procedures.BuyRedstoneProcedure;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;

public class MineAzonPage2ButtonMessage extends ButtonMessage {
	public MineAzonPage2ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, MineAzonPage2ButtonMessage::handleButtonAction);
	}

	public MineAzonPage2ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, MineAzonPage2ButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The procedures get the player's level from f_19853_ together with the x, y, z carried by
		// the message.
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 1) {
			BuyEmeraldProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 2) {
			BuyObsidianProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 3) {
			BuyGoldProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 4) {
			BuyRedstoneProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 5) {
			// IDs 5 and 6 switch screens through openMenu, which takes the menu type and a name
			// string, instead of running a procedure.
			openMenu(entity, x, y, z, JustaphoneModMenus.BUY_GUI, "BuyGUI");
		} else if (buttonID == 6) {
			openMenu(entity, x, y, z, JustaphoneModMenus.MINE_AZON_PAGE_3, "MineAzonPage3");
		}
	}
}
