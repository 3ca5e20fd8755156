/*
 * Menu of type CALCULATOR_GUI; its constructor only hands the window id, inventory and opening
 * buffer on to AppMenu.
 */
package net.calvirex.justaphone.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.calvirex.justaphone.init.JustaphoneModMenus;

public class CalculatorGuiMenu extends AppMenu {
	public CalculatorGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JustaphoneModMenus.CALCULATOR_GUI, id, inv, extraData);
	}
}
