// Stand-in for Minecraft's player Inventory: 36 slots (the first 9 are the hotbar, slot 0 held) and
// the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public static final int SIZE = 36;
	public final Player player;
	private final ItemStack[] items = new ItemStack[SIZE];
	private ItemStack offhand = ItemStack.EMPTY;
	public int selected;

	public Inventory(Player player) {
		this.player = player;
		Arrays.fill(items, ItemStack.EMPTY);
	}

	public ItemStack getSelected() {
		return items[selected];
	}

	public ItemStack getOffhand() {
		return offhand;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	/**
	 * Merges the stack into matching stacks, then into empty slots; what fits is taken from the
	 * stack. True when anything was taken.
	 */
	public boolean add(ItemStack stack) {
		int before = stack.getCount();
		for (int i = 0; i < SIZE && !stack.isEmpty(); i++) {
			if (!items[i].isEmpty() && items[i].sameItemAndTag(stack)) {
				int moved = Math.min(stack.getCount(), items[i].getMaxStackSize() - items[i].getCount());
				items[i].setCount(items[i].getCount() + moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < SIZE && !stack.isEmpty(); i++) {
			if (items[i].isEmpty())
				items[i] = stack.split(stack.getMaxStackSize());
		}
		return stack.getCount() < before;
	}

	public boolean m_36054_(ItemStack stack) {
		return add(stack);
	}

	public int countItem(Item item) {
		return Arrays.stream(items).filter(stack -> stack.getItem() == item).mapToInt(ItemStack::getCount).sum();
	}

	/**
	 * Takes up to count of the item, first from the last slots, and returns what was taken.
	 */
	public ItemStack removeItem(Item item, int count) {
		ItemStack taken = ItemStack.EMPTY;
		for (int i = SIZE - 1; i >= 0 && taken.getCount() < count; i--) {
			if (items[i].getItem() == item) {
				ItemStack part = items[i].split(count - taken.getCount());
				if (taken.isEmpty())
					taken = part;
				else
					taken.setCount(taken.getCount() + part.getCount());
				if (items[i].isEmpty())
					items[i] = ItemStack.EMPTY;
			}
		}
		return taken;
	}

	/**
	 * Makes this inventory a copy of another, as the server's inventory updates the client's.
	 */
	public void replaceWith(Inventory other) {
		for (int i = 0; i < SIZE; i++)
			items[i] = other.items[i].copy();
		offhand = other.offhand.copy();
		selected = other.selected;
	}
}
