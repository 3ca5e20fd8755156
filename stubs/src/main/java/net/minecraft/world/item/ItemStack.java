// Stand-in for Minecraft's ItemStack: an item, a count and an optional tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Items.AIR, 0);
	public static final ItemStack EMPTY = f_41583_;
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item.asItem();
		this.count = count;
	}

	public Item m_41720_() {
		return isEmpty() ? Items.AIR : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	public boolean isEmpty() {
		return item == Items.AIR || count <= 0;
	}

	public CompoundTag m_41784_() {
		// The shared empty stack never keeps a tag.
		if (this == EMPTY)
			return new CompoundTag();
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public CompoundTag getOrCreateTag() {
		return m_41784_();
	}

	public int m_41613_() {
		return isEmpty() ? 0 : count;
	}

	public int getCount() {
		return m_41613_();
	}

	public void m_41764_(int count) {
		if (this != EMPTY)
			this.count = count;
	}

	public void setCount(int count) {
		m_41764_(count);
	}

	public void shrink(int amount) {
		m_41764_(count - amount);
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, m_41613_());
		ItemStack part = copy();
		part.count = taken;
		shrink(taken);
		return part;
	}

	public int getMaxStackSize() {
		return item.getMaxStackSize();
	}

	/**
	 * True when both stacks could merge: the same item and equal tags.
	 */
	public boolean sameItemAndTag(ItemStack other) {
		// Treats an empty tag as equal to none, whereas Minecraft's tag comparison holds a null
		// tag and an empty one apart.
		return getItem() == other.getItem() && (tag == null || tag.isEmpty() ? other.tag == null || other.tag.isEmpty() : tag.equals(other.tag));
	}

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.copy();
		return copy;
	}

	@Override
	public String toString() {
		return isEmpty() ? "empty" : count + " " + item + (tag == null || tag.isEmpty() ? "" : " " + tag);
	}
}
