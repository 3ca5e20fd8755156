/*
 * Maps the world's shared time value to a label stored in timeString on MapVariables. A nested
 * subscriber runs executeProcedure at the end phase of every world tick event, passing the world
 * and the event in a dependency map. On each tick the first matching range branch writes its label
 * and calls syncData, even when the label is unchanged. A time outside 0–24000 matches no branch
 * and leaves timeString as it was.
 */
package net.calvirex.phone.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.IWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;

public class ClockProProcedure {

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onWorldTick(TickEvent.WorldTickEvent event) {
			// Filtering on Phase.END keeps this to one call per world per tick rather than one for
			// each phase.
			if (event.phase == TickEvent.Phase.END) {
				IWorld world = event.world;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("event", event);
				ClockProProcedure.executeProcedure($_dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without a world nothing can be read, so the method returns; only an absent key logs,
		// while a null value does not.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency world for procedure ClockPro!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");

		// Ranges are inclusive: 1000–5999 Day, 6000–11999 Noon, 12000–12999 Sunset, 13000–17999
		// Night, 18000–22999 MidNight, 0–999 and 23000–24000 SunRise.
		if (JustaphoneModVariables.MapVariables.get(world).time <= 5999
				&& JustaphoneModVariables.MapVariables.get(world).time >= 1000) {
			{
				JustaphoneModVariables.MapVariables.get(world).timeString = "Day";
				// Each branch follows its write with syncData(world), so a label change is never
				// left unsynced.
				JustaphoneModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (JustaphoneModVariables.MapVariables.get(world).time <= 11999
				&& JustaphoneModVariables.MapVariables.get(world).time >= 6000) {
			{
				JustaphoneModVariables.MapVariables.get(world).timeString = "Noon";
				JustaphoneModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (JustaphoneModVariables.MapVariables.get(world).time <= 12999
				&& JustaphoneModVariables.MapVariables.get(world).time >= 12000) {
			{
				JustaphoneModVariables.MapVariables.get(world).timeString = "Sunset";
				JustaphoneModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (JustaphoneModVariables.MapVariables.get(world).time <= 17999
				&& JustaphoneModVariables.MapVariables.get(world).time >= 13000) {
			{
				JustaphoneModVariables.MapVariables.get(world).timeString = "Night";
				JustaphoneModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (JustaphoneModVariables.MapVariables.get(world).time <= 22999
				&& JustaphoneModVariables.MapVariables.get(world).time >= 18000) {
			{
				JustaphoneModVariables.MapVariables.get(world).timeString = "MidNight";
				JustaphoneModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (JustaphoneModVariables.MapVariables.get(world).time <= 999
				&& JustaphoneModVariables.MapVariables.get(world).time >= 0) {
			{
				JustaphoneModVariables.MapVariables.get(world).timeString = "SunRise";
				JustaphoneModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (JustaphoneModVariables.MapVariables.get(world).time <= 24000
				&& JustaphoneModVariables.MapVariables.get(world).time >= 22999) {
			{
				// This branch is reached for times above 22999 up to 24000, since 22999 itself
				// matches the MidNight branch first; it repeats the SunRise label so both ends of
				// the day share it.
				JustaphoneModVariables.MapVariables.get(world).timeString = "SunRise";
				JustaphoneModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
