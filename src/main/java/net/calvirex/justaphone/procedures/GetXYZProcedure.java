/*
 * Copies each player's position into the player-variables capability at the end of every player
 * tick. onPlayerTick is registered through the Forge event-bus annotation and passes the values
 * from m_20185_, m_20186_ and m_20189_ to the private execute as x, y and z. The public overload
 * lets other procedures store any coordinates without an event.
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
public class GetXYZProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each tick stores the coordinates once rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}

	public static void execute(double x, double y, double z, Entity entity) {
		execute(null, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each field is written and synced in its own ifPresent call, in the order z, y, x, so one
		// pass sends three syncs; an entity without the capability stores nothing.
		entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.z = z;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.y = y;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.x = x;
			capability.syncPlayerVariables(entity);
		});
	}
}
