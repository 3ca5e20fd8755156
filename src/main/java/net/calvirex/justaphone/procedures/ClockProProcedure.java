/*
 * Once per world tick, copies the level's day time, reduced modulo 24000, into the map variables,
 * stores a weather word in the world variables, and labels the time with one of six period names.
 * onWorldTick passes the end phase of each tick into the private execute, and the public overload
 * lets other code run the same update without an event. The world variables are synced on every
 * run, while the map variables are synced only inside the period branch that matched.
 */
package net.calvirex.justaphone.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.calvirex.justaphone.network.JustaphoneModVariables;

@Mod.EventBusSubscriber
public class ClockProProcedure {
	/**
	 * Only the END phase is handled, so the update runs once per tick rather than once for each
	 * phase.
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.world);
		}
	}

	/**
	 * Passes a null event. The private method never reads the event, so both entry points behave
	 * the same.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// time follows the level's day time, and weather its weather; the clock pages show both.
		JustaphoneModVariables.MapVariables.get(world).time = world.dayTime() % 24000;
		// Thunder is checked before rain, so a thunderstorm gives Thunder, and neither flag gives
		// Clear.
		JustaphoneModVariables.WorldVariables.get(world).weather = world.getLevelData().isThundering() ? "Thunder" : world.getLevelData().isRaining() ? "Rain" : "Clear";
		JustaphoneModVariables.WorldVariables.get(world).syncData(world);
		// The ranges split a 24000-tick day: 1000–5999 is Day, 6000–11999 Noon, 12000–12999
		// Sunset, 13000–17999 Night, 18000–22999 MidNight, and SunRise covers both 0–999 and the
		// end of the day. Example: a day time of 30000 gives 6000, which lands in Noon.
		if (JustaphoneModVariables.MapVariables.get(world).time <= 5999 && JustaphoneModVariables.MapVariables.get(world).time >= 1000) {
			JustaphoneModVariables.MapVariables.get(world).timeString = "Day";
			JustaphoneModVariables.MapVariables.get(world).syncData(world);
		} else if (JustaphoneModVariables.MapVariables.get(world).time <= 11999 && JustaphoneModVariables.MapVariables.get(world).time >= 6000) {
			JustaphoneModVariables.MapVariables.get(world).timeString = "Noon";
			JustaphoneModVariables.MapVariables.get(world).syncData(world);
		} else if (JustaphoneModVariables.MapVariables.get(world).time <= 12999 && JustaphoneModVariables.MapVariables.get(world).time >= 12000) {
			JustaphoneModVariables.MapVariables.get(world).timeString = "Sunset";
			JustaphoneModVariables.MapVariables.get(world).syncData(world);
		} else if (JustaphoneModVariables.MapVariables.get(world).time <= 17999 && JustaphoneModVariables.MapVariables.get(world).time >= 13000) {
			JustaphoneModVariables.MapVariables.get(world).timeString = "Night";
			JustaphoneModVariables.MapVariables.get(world).syncData(world);
		} else if (JustaphoneModVariables.MapVariables.get(world).time <= 22999 && JustaphoneModVariables.MapVariables.get(world).time >= 18000) {
			JustaphoneModVariables.MapVariables.get(world).timeString = "MidNight";
			JustaphoneModVariables.MapVariables.get(world).syncData(world);
		} else if (JustaphoneModVariables.MapVariables.get(world).time <= 999 && JustaphoneModVariables.MapVariables.get(world).time >= 0) {
			JustaphoneModVariables.MapVariables.get(world).timeString = "SunRise";
			JustaphoneModVariables.MapVariables.get(world).syncData(world);
		} else if (JustaphoneModVariables.MapVariables.get(world).time <= 24000 && JustaphoneModVariables.MapVariables.get(world).time >= 22999) {
			JustaphoneModVariables.MapVariables.get(world).timeString = "SunRise";
			JustaphoneModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
