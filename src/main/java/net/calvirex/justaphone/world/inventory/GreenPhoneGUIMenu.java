/*
 * Menu of type GREEN_PHONE_GUI; its constructor only hands the window id, inventory and opening
 * buffer to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class GreenPhoneGUIMenu extends AppMenu {
	public GreenPhoneGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.GREEN_PHONE_GUI, id, inv, extraData);
	}
}
