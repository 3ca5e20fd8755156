/*
 * Backs the black phone screen with a slotless AppMenu of type BLACK_PHONE_GUI. Its position is
 * read from the extra data.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class BlackPhoneGUIMenu extends AppMenu {
	public BlackPhoneGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.BLACK_PHONE_GUI, id, inv, extraData);
	}
}
