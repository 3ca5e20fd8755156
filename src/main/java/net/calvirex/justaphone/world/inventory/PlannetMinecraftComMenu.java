/*
 * Menu of type PLANNET_MINECRAFT_COM; the constructor only forwards the window id, player
 * inventory and opening buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class PlannetMinecraftComMenu extends AppMenu {
	public PlannetMinecraftComMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.PLANNET_MINECRAFT_COM, id, inv, extraData);
	}
}
