/*
 * Menu of type RESPAWNER; the constructor only forwards the window id, player inventory and
 * opening buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class RespawnerMenu extends AppMenu {
	public RespawnerMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.RESPAWNER, id, inv, extraData);
	}
}
