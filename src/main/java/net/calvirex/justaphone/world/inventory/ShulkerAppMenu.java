/*
 * Menu of type SHULKER_APP; the constructor only forwards the window id, player inventory and
 * opening buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class ShulkerAppMenu extends AppMenu {
	public ShulkerAppMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.SHULKER_APP, id, inv, extraData);
	}
}
