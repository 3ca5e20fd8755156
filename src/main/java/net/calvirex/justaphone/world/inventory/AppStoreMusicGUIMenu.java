/*
 * Backs the APP_STORE_MUSIC_GUI screen with an AppMenu that adds no slots. It only reads its
 * position from the extra data.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class AppStoreMusicGUIMenu extends AppMenu {
	public AppStoreMusicGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.APP_STORE_MUSIC_GUI, id, inv, extraData);
	}
}
