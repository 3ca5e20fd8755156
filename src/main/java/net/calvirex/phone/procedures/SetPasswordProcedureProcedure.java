/*
 * Saves a password typed into a screen onto the held phone stack and mirrors it into the player's
 * variables. It needs both an entity and the guistate map of screen widgets. If the stack from
 * func_184614_ca is PhoneItem.block, the text goes into the stack tag, the has-password flag is
 * set and the lock flag is cleared. The stored value is then sent back through func_146105_b and
 * copied into the capability's password, and func_71053_j is called on players.
 */
package net.calvirex.phone.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;
import net.calvirex.phone.item.PhoneItem;

public class SetPasswordProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure SetPasswordProcedure!");
			return;
		}
		// guistate is checked after entity, so when both are absent only the entity warning is
		// logged.
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency guistate for procedure SetPasswordProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// Non-living entities fall back to ItemStack.field_190927_a. Every later step re-evaluates
		// this same expression rather than caching the stack.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == PhoneItem.block) {
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74778_a("modidPassword", (new Object() {
						// Reads the password field from the open screen, or an empty string if it is missing
						public String getText() {
							// The map entry is cast without a check. A missing entry yields an
							// empty password, which is still stored and flagged as set.
							TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:password");
							if (_tf != null)
								return _tf.func_146179_b();
							return "";
						}
					}.getText()));
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74757_a("modidHasPassword", (true));
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74757_a("modidLockEnabled", false);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent(
								"Phone password has been set to \"" + ((entity instanceof LivingEntity)
										? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a).func_196082_o().func_74779_i("modidPassword") + ""
										+ "\""),
								(false));
			}
			{
				// Both the message above and this capability copy read modidPassword back from the
				// tag, so they carry exactly what was stored, including an empty string.
				String _setval = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a).func_196082_o().func_74779_i("modidPassword");
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.password = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
