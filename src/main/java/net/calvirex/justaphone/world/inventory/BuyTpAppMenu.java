/*
 * Menu of type BUY_TP_APP that passes 1 as AppMenu's last argument, then adds slot 0 at x 5, y 42.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class BuyTpAppMenu extends AppMenu {
	/**
	 * Slot 0 takes the payment BuyAppTpProcedure counts.
	 */
	public BuyTpAppMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.BUY_TP_APP, id, inv, extraData, 1);
		addSlot(0, 5, 42);
	}
}
