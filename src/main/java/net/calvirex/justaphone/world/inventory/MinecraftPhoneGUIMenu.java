/*
 * Menu of type MINECRAFT_PHONE_GUI; the constructor only passes the window id, player inventory
 * and opening buffer on to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class MinecraftPhoneGUIMenu extends AppMenu {
	public MinecraftPhoneGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.MINECRAFT_PHONE_GUI, id, inv, extraData);
	}
}
