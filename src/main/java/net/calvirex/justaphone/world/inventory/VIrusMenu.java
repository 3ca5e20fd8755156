/*
 * Menu of type V_IRUS; its constructor only hands the window id, player inventory and opening
 * buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class VIrusMenu extends AppMenu {
	public VIrusMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.V_IRUS, id, inv, extraData);
	}
}
