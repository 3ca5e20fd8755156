/*
 * Menu of type SETTINGS; the constructor only forwards the window id, player inventory and opening
 * buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class SettingsMenu extends AppMenu {
	public SettingsMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.SETTINGS, id, inv, extraData);
	}
}
