/*
 * Sets a new password on the phone the entity holds, taking the text from the widget stored as
 * "text:password" in the guistate map. When the held stack is PhoneItem.block, it stores the text
 * under modidPassword, sets modidHasPassword true and modidLockEnabled false, and sends a
 * confirmation. It then copies the value into the password player variable and calls func_71053_j
 * last. Both "entity" and "guistate" must be present and non-null.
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

public class PasswordResetCommandExecutedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure PasswordResetCommandExecuted!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency guistate for procedure PasswordResetCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// guistate must be a HashMap; any other Map type fails this cast with a
		// ClassCastException.
		HashMap guistate = (HashMap) dependencies.get("guistate");

		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == PhoneItem.block) {
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74778_a("modidPassword", (new Object() {
						// A missing widget yields "", so the stored password becomes empty rather
						// than the call failing; an entry that is not a TextFieldWidget fails the
						// cast.
						public String getText() {
							TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:password");
							if (_tf != null)
								return _tf.func_146179_b();
							return "";
						}
					}.getText()));
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74757_a("modidHasPassword", (true));
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74757_a("modidLockEnabled", (false));
			// The value is read back from the stack after it is written, so the message quotes
			// exactly what was stored; it is sent only when func_201670_d returns false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent(
								("Phone password has been updated to " + "\"")
										+ ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
												: ItemStack.field_190927_a).func_196082_o().func_74779_i("modidPassword")
										+ "" + "\""),
						false);
			}
			{
				// Copying from the stack rather than from the text field keeps the player variable
				// equal to the value stored on the phone.
				String _setval = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o().func_74779_i("modidPassword");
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
