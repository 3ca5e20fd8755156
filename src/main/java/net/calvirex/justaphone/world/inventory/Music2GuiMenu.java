/*
 * Menu of type MUSIC_2_GUI; the constructor only passes the window id, player inventory and
 * opening buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class Music2GuiMenu extends AppMenu {
	public Music2GuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.MUSIC_2_GUI, id, inv, extraData);
	}
}
