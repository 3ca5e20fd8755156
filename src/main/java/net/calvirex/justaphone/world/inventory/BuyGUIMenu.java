/*
 * Backs the BuyGUI screen with a slotless AppMenu of type BUY_GUI. Its position comes from the
 * extra data.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class BuyGUIMenu extends AppMenu {
	public BuyGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.BUY_GUI, id, inv, extraData);
	}
}
