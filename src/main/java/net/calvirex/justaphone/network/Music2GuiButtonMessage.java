/*
 * Maps button IDs to actions. 0 runs OpenMusicProcedure, 1 opens MUSIC_3, 2 runs
 * OpenPhoneProcedure, 4 stops playback through StopMusicProcedure, and 3, 5, 6 and 7 play a disc
 * by name through PlayRecordProcedure. Both constructors hand handleButtonAction to ButtonMessage.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.OpenMusicProcedure;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;
import net.calvirex.justaphone.procedures.PlayRecordProcedure;
import net.calvirex.justaphone.procedures.StopMusicProcedure;

/**
 * The Play rows, top to bottom, play far, mall, mellohi and stal, after the first page's four music discs.
 */
public class Music2GuiButtonMessage extends ButtonMessage {
	public Music2GuiButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, Music2GuiButtonMessage::handleButtonAction);
	}

	public Music2GuiButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, Music2GuiButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only IDs 0 and 2 use the level from f_19853_. The record and stop procedures take just
		// the player, and the disc is chosen by the name string alone.
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			OpenMusicProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 1) {
			openMenu(entity, x, y, z, JustaphoneModMenus.MUSIC_3, "Music3");
		} else if (buttonID == 2) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 3) {
			PlayRecordProcedure.execute(entity, "far");
		} else if (buttonID == 4) {
			StopMusicProcedure.execute(entity);
		} else if (buttonID == 5) {
			PlayRecordProcedure.execute(entity, "mall");
		} else if (buttonID == 6) {
			PlayRecordProcedure.execute(entity, "mellohi");
		} else if (buttonID == 7) {
			PlayRecordProcedure.execute(entity, "stal");
		}
	}
}
