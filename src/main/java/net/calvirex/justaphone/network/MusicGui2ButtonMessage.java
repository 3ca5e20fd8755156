/*
 * Handles one page of five discs. 0 runs OpenMusicProcedure, 1 to 5 play strad, ward, 11, wait and
 * pigstep through PlayRecordProcedure, and 6 stops playback. No ID opens another page, IDs above 6
 * do nothing, and both constructors hand handleButtonAction to ButtonMessage.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.procedures.OpenMusicProcedure;
import net.calvirex.justaphone.procedures.PlayRecordProcedure;
import net.calvirex.justaphone.procedures.StopMusicProcedure;

public class MusicGui2ButtonMessage extends ButtonMessage {
	public MusicGui2ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, MusicGui2ButtonMessage::handleButtonAction);
	}

	public MusicGui2ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, MusicGui2ButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			// The only branch that uses the level, read from the player's f_19853_, and the
			// message's x, y, z.
			OpenMusicProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 1) {
			PlayRecordProcedure.execute(entity, "strad");
		} else if (buttonID == 2) {
			PlayRecordProcedure.execute(entity, "ward");
		} else if (buttonID == 3) {
			PlayRecordProcedure.execute(entity, "11");
		} else if (buttonID == 4) {
			PlayRecordProcedure.execute(entity, "wait");
		} else if (buttonID == 5) {
			PlayRecordProcedure.execute(entity, "pigstep");
		} else if (buttonID == 6) {
			StopMusicProcedure.execute(entity);
		}
	}
}
