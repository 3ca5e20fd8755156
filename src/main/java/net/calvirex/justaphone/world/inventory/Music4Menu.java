/*
 * Menu of type MUSIC_4; the constructor only passes the window id, player inventory and opening
 * buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class Music4Menu extends AppMenu {
	public Music4Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.MUSIC_4, id, inv, extraData);
	}
}
