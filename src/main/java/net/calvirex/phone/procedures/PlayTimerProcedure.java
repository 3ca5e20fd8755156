/*
 * Keeps a per-player play clock in the timeSec, timeMin, timeHour and timeDay player variables. A
 * nested subscriber calls executeProcedure at the end phase of every player tick, passing
 * position, world, entity and event. Each call adds to timeSec, then checks seconds, minutes and
 * hours in that order, so one tick can cascade through every rollover. Each write calls
 * syncPlayerVariables on its own, so a full cascade syncs seven times.
 */
package net.calvirex.phone.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;

public class PlayTimerProcedure {

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Filtering on Phase.END gives one call per player per tick instead of one for each
			// phase.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("event", event);
				PlayTimerProcedure.executeProcedure($_dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only "entity" is required; a missing key logs a warning, while a null value returns
		// silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure PlayTimer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		{
			// Adds 0.05 per tick, so timeSec reaches 60 after about 1200 ticks, a minute at 20
			// ticks per second.
			double _setval = (entity
					.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JustaphoneModVariables.PlayerVariables())).timeSec + 0.05;
			// Without the capability every read sees a fresh PlayerVariables and every write is
			// skipped, so nothing changes.
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.timeSec = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The rollover sets timeSec to 0, dropping any overshoot instead of carrying it over.
		if ((entity
				.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).timeSec >= 60) {
			{
				double _setval = 0;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.timeSec = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This read happens after timeSec was zeroed but still sees the old timeMin, e.g.
				// 59 becomes 60, which the next check rolls over within the same call.
				double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).timeMin + 1;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.timeMin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This check must come after the minute increment; if it ran first, a minute that just
		// reached 60 would not roll into hours until the next call.
		if ((entity
				.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).timeMin >= 60) {
			{
				double _setval = 0;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.timeMin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).timeHour + 1;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.timeHour = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Worked cascade: timeSec 59.96, timeMin 59 and timeHour 23 give timeSec about 60.01, then
		// 0 with timeMin 60, then 0 with timeHour 24, then 0 with timeDay incremented, all in one
		// call.
		if ((entity
				.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).timeHour >= 24) {
			{
				double _setval = 0;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.timeHour = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// timeDay has no upper check, so it keeps counting upward.
				double _setval = (entity
						.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).timeDay + 1;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.timeDay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
