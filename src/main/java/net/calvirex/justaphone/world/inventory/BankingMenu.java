package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class BankingMenu extends AppMenu {
	/**
	 * Slots 0 to 7 and 9 take the items SellItemsProcedure prices, under the icon of each.
	 */
	public BankingMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.BANKING, id, inv, extraData, 10);
		addSlot(0, 6, 14);
		addSlot(1, 35, 13);
		addSlot(2, 63, 13);
		addSlot(3, 90, 13);
		addSlot(4, 117, 13);
		addSlot(5, 146, 13);
		addSlot(6, 63, 44);
		addSlot(7, 36, 44);
		addSlot(9, 6, 44);
	}
}
