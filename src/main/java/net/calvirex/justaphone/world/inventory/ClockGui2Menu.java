/*
 * Menu of type CLOCK_GUI_2; the constructor only forwards the window id, player inventory and
 * opening buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class ClockGui2Menu extends AppMenu {
	public ClockGui2Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.CLOCK_GUI_2, id, inv, extraData);
	}
}
