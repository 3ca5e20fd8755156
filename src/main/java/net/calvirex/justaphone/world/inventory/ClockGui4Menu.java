/*
 * Menu of type CLOCK_GUI_4; the constructor only forwards the window id, player inventory and
 * opening buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class ClockGui4Menu extends AppMenu {
	public ClockGui4Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.CLOCK_GUI_4, id, inv, extraData);
	}
}
