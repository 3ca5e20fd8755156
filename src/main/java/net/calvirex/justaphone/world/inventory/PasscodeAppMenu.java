/*
 * Menu of type PASSCODE_APP; its constructor only hands the window id, player inventory and
 * opening buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class PasscodeAppMenu extends AppMenu {
	public PasscodeAppMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.PASSCODE_APP, id, inv, extraData);
	}
}
