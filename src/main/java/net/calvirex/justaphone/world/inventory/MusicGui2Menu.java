/*
 * Menu of type MUSIC_GUI_2; the constructor only passes the window id, player inventory and
 * opening buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class MusicGui2Menu extends AppMenu {
	public MusicGui2Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.MUSIC_GUI_2, id, inv, extraData);
	}
}
