/*
 * Menu of type JUSTAPHONECOM; its constructor only hands the window id, inventory and opening
 * buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class JustaphonecomMenu extends AppMenu {
	public JustaphonecomMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.JUSTAPHONECOM, id, inv, extraData);
	}
}
