/*
 * Buys one cow for the entity under "entity" when its currentCookie reaches 500000. On success,
 * cows rises by one, pattyPerSecond by 7500 and currentCookie falls by 500000. Each change is
 * written through ifPresent and followed by its own sync call. Afterwards the player is told
 * whether the purchase went through.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;

public class ClickCowProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key triggers a logged warning before returning; a stored null returns with no
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure ClickCow!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The comparison uses >=, so a balance of exactly 500000 buys a cow and leaves 0.
		if ((entity
				.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie >= 500000) {
			{
				// The value is read from a fallback PlayerVariables when the capability is absent;
				// in that case ifPresent skips the write and the player's data stays untouched.
				final double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).cows + 1;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cows = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).pattyPerSecond + 7500;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pattyPerSecond = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie - 500000;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentCookie = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Both the success and failure messages depend on the world returning false from
			// func_201670_d.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Purchased 1 Cow"), (false));
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Purchase Failed"), (false));
			}
		}
	}
}
