/*
 * Backs the app store screen with a slotless AppMenu of type APP_STORE. The position comes from
 * the opener's extra data.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class AppStoreMenu extends AppMenu {
	public AppStoreMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.APP_STORE, id, inv, extraData);
	}
}
