/*
 * Menu of type MINE_AZON_PAGE_4; its constructor only hands the window id, inventory and opening
 * buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class MineAzonPage4Menu extends AppMenu {
	public MineAzonPage4Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.MINE_AZON_PAGE_4, id, inv, extraData);
	}
}
