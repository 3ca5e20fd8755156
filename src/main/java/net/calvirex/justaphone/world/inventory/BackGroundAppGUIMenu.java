/*
 * Backs the BACK_GROUND_APP_GUI screen with an AppMenu that holds no slots. Its position comes
 * from the opener's extra data.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class BackGroundAppGUIMenu extends AppMenu {
	public BackGroundAppGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.BACK_GROUND_APP_GUI, id, inv, extraData);
	}
}
