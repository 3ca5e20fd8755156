/*
 * Keeps a per-player play clock in four capability fields, timeSec, timeMin, timeHour and timeDay,
 * advanced at the END phase of every player tick. Each tick adds 0.05 to the seconds, then three
 * checks carry in order: seconds to minutes at 60, minutes to hours at 60, hours to days at 24.
 * Every write is followed by syncPlayerVariables.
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
public class PlayTimerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on END runs the count once per tick rather than once per phase.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;

			execute(event, entity);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			// A twentieth of a second for each of the 20 ticks in a second, so timeSec rolls over
			// every minute.
			double _setval = entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables()).timeSec + 0.05;
			// Since 0.05 has no exact double form, the running sum after 1200 ticks lands near 60
			// but not exactly on it, so a rollover can come one tick late.
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.timeSec = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Resetting to 0 instead of subtracting 60 drops any small overshoot at each rollover.
		if (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables()).timeSec >= 60) {
			{
				double _setval = 0;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.timeSec = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables()).timeMin + 1;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.timeMin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each check rereads the capability after the one before has written, so a carry can
		// cascade in a single tick: timeSec reaching 60 with timeMin 59 and timeHour 23 ends as 0,
		// 0 and 0 with timeDay plus one, after seven syncs in that tick.
		if (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables()).timeMin >= 60) {
			{
				double _setval = 0;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.timeMin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables()).timeHour + 1;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.timeHour = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// timeDay has no upper check and keeps growing; as with the other fields, a player without
		// the capability reads defaults from orElse, and ifPresent writes nothing.
		if (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables()).timeHour >= 24) {
			{
				double _setval = 0;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.timeHour = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables()).timeDay + 1;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.timeDay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
