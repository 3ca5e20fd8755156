/*
 * Menu of type CLOCK_GUI; it passes the window id, inventory and opening buffer to AppMenu and
 * adds nothing.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class ClockGUIMenu extends AppMenu {
	public ClockGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.CLOCK_GUI, id, inv, extraData);
	}
}
