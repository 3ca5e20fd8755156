/*
 * Handles the settings screen. IDs 0 and 1 open the PasscodeApp and About menus through openMenu.
 * ID 2 hands the player, the player's level and the message position to OpenPhoneProcedure. Other
 * IDs are ignored.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;

public class SettingsButtonMessage extends ButtonMessage {
	public SettingsButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, SettingsButtonMessage::handleButtonAction);
	}

	public SettingsButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, SettingsButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The level is read before the branch, though only ID 2 uses it.
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			openMenu(entity, x, y, z, JustaphoneModMenus.PASSCODE_APP, "PasscodeApp");
		} else if (buttonID == 1) {
			openMenu(entity, x, y, z, JustaphoneModMenus.ABOUT, "About");
		} else if (buttonID == 2) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		}
	}
}
