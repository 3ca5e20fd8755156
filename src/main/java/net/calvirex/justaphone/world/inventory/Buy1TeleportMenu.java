/*
 * Backs the BUY_1_TELEPORT screen with an AppMenu that holds a single slot.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class Buy1TeleportMenu extends AppMenu {
	/**
	 * Slot 0 takes the payment OpenTeleportPearlProcedure counts.
	 */
	public Buy1TeleportMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// Size 1 gives slot index 0 its cell in the internal container.
		super(JustaphoneModMenus.BUY_1_TELEPORT, id, inv, extraData, 1);
		addSlot(0, 41, 34);
	}
}
