/*
 * Backs the BACKUPGUI screen with a slotless AppMenu. It only reads its position from the extra
 * data, if any is given.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class BackupguiMenu extends AppMenu {
	public BackupguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.BACKUPGUI, id, inv, extraData);
	}
}
