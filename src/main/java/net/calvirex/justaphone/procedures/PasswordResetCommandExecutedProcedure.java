/*
 * Saves the text typed into a password box as the held phone's password, marks the phone as having
 * a password with its lock switched off, reports the new value, copies it into the player's
 * password capability and closes the open menu. Nothing happens unless the main-hand item is the
 * phone.
 */
package net.calvirex.justaphone.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.calvirex.justaphone.init.JustaphoneModItems;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class PasswordResetCommandExecutedProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// The password is written first, so the message and the capability copy below both read
		// back the new value; a guistate without a "text:password" entry stores an empty string,
		// and modidHasPassword is still set true.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getItem() == JustaphoneModItems.PHONE) {
			(entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("modidPassword",
					guistate.containsKey("text:password") ? ((EditBox) guistate.get("text:password")).getValue() : "");
			(entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putBoolean("modidHasPassword", true);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putBoolean("modidLockEnabled", false);
			if (entity instanceof Player && !entity.level.isClientSide()) {
				((Player) entity).displayClientMessage(new TextComponent(
						"" + ("Phone password has been updated to \"" + (entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getOrCreateTag()
								.getString("modidPassword") + "\"")),
						(false));
			}
			{
				String _setval = (entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getString("modidPassword");
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.password = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Closing comes last, after the tag and the capability have been updated.
			if (entity instanceof Player)
				((Player) entity).closeContainer();
		}
	}
}
