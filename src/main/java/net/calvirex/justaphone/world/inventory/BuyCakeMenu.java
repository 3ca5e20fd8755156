package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class BuyCakeMenu extends AppMenu {
	/**
	 * Slot 0 takes the emerald BuyFoodProcedure counts; the food comes out in slot 2.
	 */
	public BuyCakeMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.BUY_CAKE, id, inv, extraData, 3);
		addSlot(0, 15, 32);
		addSlot(2, 139, 32);
	}
}
