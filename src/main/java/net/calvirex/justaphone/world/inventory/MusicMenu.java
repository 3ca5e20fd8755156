/*
 * Menu of type MUSIC; the constructor only passes the window id, player inventory and opening
 * buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class MusicMenu extends AppMenu {
	public MusicMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.MUSIC, id, inv, extraData);
	}
}
