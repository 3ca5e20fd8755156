// Stand-in for Minecraft's ItemEntity: a dropped stack. Once its pickup delay is over, a player
// standing within two blocks picks it up.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack item;
	private int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(EntityType.ITEM, level);
		this.item = item;
		m_7678_(x, y, z, 0, 0);
	}

	public void m_32010_(int pickupDelay) {
		this.pickupDelay = pickupDelay;
	}

	public ItemStack getItem() {
		return item;
	}

	@Override
	public void tick() {
		if (pickupDelay > 0) {
			pickupDelay--;
			return;
		}
		for (Entity entity : f_19853_.getEntities()) {
			if (entity instanceof Player player && player.distanceTo(this) <= 2 && player.getInventory().add(item) && item.isEmpty())
				discard();
		}
	}

	@Override
	public String toString() {
		return "item " + item + " at " + m_142538_();
	}
}
