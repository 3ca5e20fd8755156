/*
 * Menu of type CLOCK_GUI_5; the constructor only forwards the window id, player inventory and
 * opening buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class ClockGui5Menu extends AppMenu {
	public ClockGui5Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.CLOCK_GUI_5, id, inv, extraData);
	}
}
