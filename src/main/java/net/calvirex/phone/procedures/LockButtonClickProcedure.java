/*
 * Locks the phone the entity is holding. When the stack from func_184614_ca matches
 * PhoneItem.block, it writes true under modidLockEnabled on that stack, calls func_71053_j for
 * players and sends a lock message.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.item.PhoneItem;

public class LockButtonClickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure LockButtonClick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		// Non-living entities are checked against ItemStack.field_190927_a instead, so they pass
		// only if that stack's func_77973_b result is PhoneItem.block.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == PhoneItem.block) {
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74757_a("modidLockEnabled", (true));
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			// The chat message is sent only when func_201670_d on the entity's world returns
			// false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("The phone has been locked!"), false);
			}
		}
	}
}
