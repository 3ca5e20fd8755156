/*
 * Dispatches presses on the BackGroundAppGUI screen. The background ids, 0 and 2 to 8, each hand
 * only the player to their SetBackground procedure. Id 1 is the home button and is the only one
 * that also gets the level and the screen's position. Unknown ids do nothing.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;
import net.calvirex.justaphone.procedures.SetBackgroundBaseProcedure;
import net.calvirex.justaphone.procedures.SetBackgroundBlackProcedure;
import net.calvirex.justaphone.procedures.SetBackgroundBlueProcedure;
import net.calvirex.justaphone.procedures.SetBackgroundGreenProcedure;
import net.calvirex.justaphone.procedures.SetBackgroundMinecraftProcedure;
import net.calvirex.justaphone.procedures.SetBackgroundPurpleProcedure;
import net.calvirex.justaphone.procedures.SetBackgroundRedProcedure;
import net.calvirex.justaphone.procedures.SetBackgroundWhiteProcedure;

public class BackGroundAppGUIButtonMessage extends ButtonMessage {
	public BackGroundAppGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, BackGroundAppGUIButtonMessage::handleButtonAction);
	}

	public BackGroundAppGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, BackGroundAppGUIButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Read up front, but only the id 1 branch uses the level.
		Level world = entity.f_19853_;
		// Each id must match the one its screen sends; the home button at id 1 splits the colours,
		// with red at 0 and base at 2.
		if (buttonID == 0) {
			SetBackgroundRedProcedure.execute(entity);
		} else if (buttonID == 1) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 2) {
			SetBackgroundBaseProcedure.execute(entity);
		} else if (buttonID == 3) {
			SetBackgroundBlueProcedure.execute(entity);
		} else if (buttonID == 4) {
			SetBackgroundGreenProcedure.execute(entity);
		} else if (buttonID == 5) {
			SetBackgroundWhiteProcedure.execute(entity);
		} else if (buttonID == 6) {
			SetBackgroundMinecraftProcedure.execute(entity);
		} else if (buttonID == 7) {
			SetBackgroundBlackProcedure.execute(entity);
		} else if (buttonID == 8) {
			SetBackgroundPurpleProcedure.execute(entity);
		}
	}
}
