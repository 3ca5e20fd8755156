/*
 * Menu of type PURPLE_PHONE_GUI; the constructor only forwards the window id, player inventory and
 * opening buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class PurplePhoneGUIMenu extends AppMenu {
	public PurplePhoneGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.PURPLE_PHONE_GUI, id, inv, extraData);
	}
}
