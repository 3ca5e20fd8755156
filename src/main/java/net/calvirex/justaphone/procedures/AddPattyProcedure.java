/*
 * Each player tick advances a per-player timer and, once it reaches one second, adds
 * pattyPerSecond to currentCookie and resets the timer. All state lives in the player-variables
 * capability, and every write is followed by syncPlayerVariables. Reads fall back to a fresh
 * PlayerVariables when the capability is absent, and writes are then skipped.
 */
package net.calvirex.justaphone.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.calvirex.justaphone.network.JustaphoneModVariables;

@Mod.EventBusSubscriber
public class AddPattyProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase counts, so each tick advances the timer once and not twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity);
		}
	}

	/**
	 * Lets other code run the same step outside a tick event by passing a null event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			// pattyTimer counts seconds: a twentieth for each of the 20 ticks in a second.
			double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JustaphoneModVariables.PlayerVariables())).pattyTimer + 0.05;
			// The new value is computed first and then stored only if the capability is present.
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.pattyTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		// Uses >= rather than ==, so a sum of 0.05 steps that goes slightly past 1 still triggers.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).pattyTimer >= 1) {
			{
				// Example: a currentCookie of 10 and a pattyPerSecond of 3 give 13.
				double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie
						+ (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JustaphoneModVariables.PlayerVariables())).pattyPerSecond;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.currentCookie = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// Resetting to 0, rather than subtracting 1, drops any amount over 1.
				double _setval = 0;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.pattyTimer = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
