/*
 * Menu of type NETHER_CAL_IN_THE_NETHER; its constructor only hands the window id, player
 * inventory and opening buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class NetherCalInTheNetherMenu extends AppMenu {
	public NetherCalInTheNetherMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.NETHER_CAL_IN_THE_NETHER, id, inv, extraData);
	}
}
