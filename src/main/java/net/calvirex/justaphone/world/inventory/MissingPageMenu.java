/*
 * Menu of type MISSING_PAGE; the constructor only passes the window id, player inventory and
 * opening buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class MissingPageMenu extends AppMenu {
	public MissingPageMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.MISSING_PAGE, id, inv, extraData);
	}
}
