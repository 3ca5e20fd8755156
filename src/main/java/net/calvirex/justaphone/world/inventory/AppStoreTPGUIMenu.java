/*
 * Backs the APP_STORE_TPGUI screen with a slotless AppMenu. With no extra data, its position stays
 * 0, 0, 0.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class AppStoreTPGUIMenu extends AppMenu {
	public AppStoreTPGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.APP_STORE_TPGUI, id, inv, extraData);
	}
}
