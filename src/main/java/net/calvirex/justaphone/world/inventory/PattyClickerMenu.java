/*
 * Menu of type PATTY_CLICKER; its constructor only hands the window id, player inventory and
 * opening buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class PattyClickerMenu extends AppMenu {
	public PattyClickerMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.PATTY_CLICKER, id, inv, extraData);
	}
}
