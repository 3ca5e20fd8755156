package net.calvirex.justaphone.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class ResetPasswordGUIMenu extends AppMenu {
	/**
	 * The screen puts its edit boxes here, under "text:" and the box name, for procedures to read.
	 */
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public ResetPasswordGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.RESET_PASSWORD_GUI, id, inv, extraData);
	}
}
