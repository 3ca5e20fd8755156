/*
 * Handles two buttons: ID 0 runs PassResetProcedure with the player's level from f_19853_, the
 * message's x, y, z and the player, and ID 1 opens the SETTINGS menu named "Settings". Other IDs
 * are ignored.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.PassResetProcedure;

public class PasscodeAppButtonMessage extends ButtonMessage {
	public PasscodeAppButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, PasscodeAppButtonMessage::handleButtonAction);
	}

	public PasscodeAppButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, PasscodeAppButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Read on every press, though only ID 0 uses it.
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			PassResetProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 1) {
			openMenu(entity, x, y, z, JustaphoneModMenus.SETTINGS, "Settings");
		}
	}
}
