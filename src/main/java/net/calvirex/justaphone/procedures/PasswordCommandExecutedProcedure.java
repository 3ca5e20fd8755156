/*
 * Tells a player, in a chat message sent from the server side, the password stored under
 * modidPassword on the main-hand item; the item is not checked to be a phone, and a missing key
 * reads as an empty string.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PasswordCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player && !entity.level.isClientSide()) {
			((Player) entity)
					.displayClientMessage(
							new TextComponent("" + ("The Password Is "
									+ (entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getString("modidPassword"))),
							(false));
		}
	}
}
