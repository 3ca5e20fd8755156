/*
 * Backs the About screen with a slotless AppMenu of type ABOUT. Its position is read from the
 * extra data, or stays 0, 0, 0 when there is none.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class AboutMenu extends AppMenu {
	public AboutMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.ABOUT, id, inv, extraData);
	}
}
