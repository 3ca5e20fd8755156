/*
 * Maps button IDs to actions: 0 runs OpenPhoneProcedure, 2 goes back to MUSIC_3, 3 runs
 * StopMusicProcedure, and IDs above 3 are ignored. Both constructors hand handleButtonAction to
 * ButtonMessage.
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
 * The Play button plays pigstep, the last music disc.
 */
public class Music4ButtonMessage extends ButtonMessage {
	public Music4ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, Music4ButtonMessage::handleButtonAction);
	}

	public Music4ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, Music4ButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only ID 0 needs this level, read from the player's f_19853_; playing and stopping take
		// just the player.
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 1) {
			// PlayRecordProcedure receives the player and the name string. No coordinates are
			// passed, so x, y, z do not affect playback.
			PlayRecordProcedure.execute(entity, "pigstep");
		} else if (buttonID == 2) {
			openMenu(entity, x, y, z, JustaphoneModMenus.MUSIC_3, "Music3");
		} else if (buttonID == 3) {
			StopMusicProcedure.execute(entity);
		}
	}
}
