/*
 * Menu of type SMOKIN_EATS_GUI_2; its constructor only hands the window id, player inventory and
 * opening buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class SmokinEatsGUI2Menu extends AppMenu {
	public SmokinEatsGUI2Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.SMOKIN_EATS_GUI_2, id, inv, extraData);
	}
}
