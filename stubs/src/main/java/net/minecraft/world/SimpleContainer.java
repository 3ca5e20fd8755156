// Stand-in for Minecraft's SimpleContainer: a fixed number of item stacks.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
	private final ItemStack[] items;

	public SimpleContainer(int size) {
		items = new ItemStack[size];
		Arrays.fill(items, ItemStack.EMPTY);
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack stack) {
		// Stored as given; Minecraft caps the count and marks changed.
		items[index] = stack;
	}

	public ItemStack removeItem(int index, int count) {
		ItemStack taken = items[index].split(count);
		if (items[index].isEmpty())
			items[index] = ItemStack.EMPTY;
		return taken;
	}
}
