/*
 * Menu of type PATTY_BUY_1; its constructor only hands the window id, player inventory and opening
 * buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class PattyBuy1Menu extends AppMenu {
	public PattyBuy1Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.PATTY_BUY_1, id, inv, extraData);
	}
}
