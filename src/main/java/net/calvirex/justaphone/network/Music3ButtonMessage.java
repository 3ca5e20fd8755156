/*
 * Maps button IDs to actions. 0 runs OpenPhoneProcedure, 2 and 3 open MUSIC_2_GUI and MUSIC_4, 4
 * stops playback, and 1, 5, 6 and 7 call PlayRecordProcedure with a disc name. IDs above 7 do
 * nothing.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;
import net.calvirex.justaphone.procedures.PlayRecordProcedure;
import net.calvirex.justaphone.procedures.StopMusicProcedure;

/**
 * The Play rows, top to bottom, play strad, ward, 11 and wait, after the second page's four music discs.
 */
public class Music3ButtonMessage extends ButtonMessage {
	public Music3ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, Music3ButtonMessage::handleButtonAction);
	}

	public Music3ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, Music3ButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Used only by ID 0; read from the player's f_19853_.
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 1) {
			PlayRecordProcedure.execute(entity, "strad");
		} else if (buttonID == 2) {
			openMenu(entity, x, y, z, JustaphoneModMenus.MUSIC_2_GUI, "Music2Gui");
		} else if (buttonID == 3) {
			openMenu(entity, x, y, z, JustaphoneModMenus.MUSIC_4, "Music4");
		} else if (buttonID == 4) {
			StopMusicProcedure.execute(entity);
		} else if (buttonID == 5) {
			PlayRecordProcedure.execute(entity, "ward");
		} else if (buttonID == 6) {
			// The disc name is passed as the string "11", not as a number, like every other name
			// here.
			PlayRecordProcedure.execute(entity, "11");
		} else if (buttonID == 7) {
			PlayRecordProcedure.execute(entity, "wait");
		}
	}
}
