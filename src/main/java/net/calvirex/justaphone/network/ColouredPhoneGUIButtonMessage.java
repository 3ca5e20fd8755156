/*
 * Holds the home-screen dispatch for the coloured phones, whose subclasses pass their own
 * handleButtonAction to ButtonMessage and forward each press to handleHomeButton. Ids 0, 3, 8 and
 * 11 run a procedure with the level, the screen's position and the player. The other nine ids up
 * to 12 open a menu directly through openMenu. Any id outside 0 to 12 does nothing.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.CheckDimesionProcedure;
import net.calvirex.justaphone.procedures.OpenBuyTpProcedure;
import net.calvirex.justaphone.procedures.OpenClockGuiProcedure;
import net.calvirex.justaphone.procedures.OpenMusicProcedure;

/**
 * The coloured home screens share one layout of apps, and so one dispatch.
 */
public abstract class ColouredPhoneGUIButtonMessage extends ButtonMessage {
	/**
	 * Subclasses pass a reference to their own static handleButtonAction, which
	 * ButtonMessage.handler queues for the sender on the server.
	 */
	protected ColouredPhoneGUIButtonMessage(int buttonID, int x, int y, int z, Action action) {
		super(buttonID, x, y, z, action);
	}

	protected ColouredPhoneGUIButtonMessage(FriendlyByteBuf buffer, Action action) {
		super(buffer, action);
	}

	/**
	 * Compared with BackupguiButtonMessage, About and the calculator take ids 1 and 2, which moves
	 * the dimension check through OpenBuyTp two ids up, e.g. the clock from 6 to 8; there are no
	 * lock or settings ids.
	 */
	protected static void handleHomeButton(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			OpenMusicProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 1) {
			openMenu(entity, x, y, z, JustaphoneModMenus.ABOUT, "About");
		} else if (buttonID == 2) {
			openMenu(entity, x, y, z, JustaphoneModMenus.CALCULATOR_GUI, "CalculatorGui");
		} else if (buttonID == 3) {
			CheckDimesionProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 4) {
			openMenu(entity, x, y, z, JustaphoneModMenus.SMOKIN_EATS_GUI, "SmokinEatsGUI");
		} else if (buttonID == 5) {
			openMenu(entity, x, y, z, JustaphoneModMenus.BANKING, "Banking");
		} else if (buttonID == 6) {
			openMenu(entity, x, y, z, JustaphoneModMenus.BUY_GUI, "BuyGUI");
		} else if (buttonID == 7) {
			openMenu(entity, x, y, z, JustaphoneModMenus.PLAY_TIME, "PlayTime");
		} else if (buttonID == 8) {
			OpenClockGuiProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 9) {
			openMenu(entity, x, y, z, JustaphoneModMenus.BACK_GROUND_APP_GUI, "BackGroundAppGUI");
		} else if (buttonID == 10) {
			openMenu(entity, x, y, z, JustaphoneModMenus.APP_STORE, "AppStore");
		} else if (buttonID == 11) {
			OpenBuyTpProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 12) {
			openMenu(entity, x, y, z, JustaphoneModMenus.PATTY_CLICKER, "PattyClicker");
		}
	}
}
