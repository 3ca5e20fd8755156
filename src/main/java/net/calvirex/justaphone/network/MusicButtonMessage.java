package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;
import net.calvirex.justaphone.procedures.PlayRecordProcedure;
import net.calvirex.justaphone.procedures.StopMusicProcedure;

/**
 * The Play rows, top to bottom, play 13, cat, blocks and chirp: the first four of the game's
 * thirteen music discs, in their order; the next pages go on with the rest.
 */
public class MusicButtonMessage extends ButtonMessage {
	public MusicButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, MusicButtonMessage::handleButtonAction);
	}

	public MusicButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, MusicButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 1) {
			PlayRecordProcedure.execute(entity, "13");
		} else if (buttonID == 2) {
			openMenu(entity, x, y, z, JustaphoneModMenus.MUSIC_2_GUI, "Music2Gui");
		} else if (buttonID == 3) {
			StopMusicProcedure.execute(entity);
		} else if (buttonID == 4) {
			PlayRecordProcedure.execute(entity, "cat");
		} else if (buttonID == 5) {
			PlayRecordProcedure.execute(entity, "blocks");
		} else if (buttonID == 6) {
			PlayRecordProcedure.execute(entity, "chirp");
		}
	}
}
