// Stand-in for Minecraft's Slot: one place of a container, shown at x, y in a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final SimpleContainer container;
	private final int index;
	public final int x, y;

	public Slot(SimpleContainer container, int index, int x, int y) {
		this.container = container;
		this.index = index;
		this.x = x;
		this.y = y;
	}

	public ItemStack m_7993_() {
		return container.getItem(index);
	}

	public void m_5852_(ItemStack stack) {
		container.setItem(index, stack);
	}

	public ItemStack m_6201_(int amount) {
		return container.removeItem(index, amount);
	}
}
