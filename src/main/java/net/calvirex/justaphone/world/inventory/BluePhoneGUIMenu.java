/*
 * Backs the blue phone screen with a slotless AppMenu of type BLUE_PHONE_GUI. Its position is read
 * from the extra data.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class BluePhoneGUIMenu extends AppMenu {
	public BluePhoneGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.BLUE_PHONE_GUI, id, inv, extraData);
	}
}
