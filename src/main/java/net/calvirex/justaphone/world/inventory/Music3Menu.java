/*
 * Menu of type MUSIC_3; the constructor only passes the window id, player inventory and opening
 * buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class Music3Menu extends AppMenu {
	public Music3Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.MUSIC_3, id, inv, extraData);
	}
}
