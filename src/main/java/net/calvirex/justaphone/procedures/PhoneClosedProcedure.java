/*
 * Flips the player's phoneOpen capability flag each time a right-click-item event reaches it while
 * the phone is in either hand, syncing after the change. The off hand is checked first, and
 * whichever hand holds the phone, the result is the same toggle. The public execute lets other
 * code trigger the same toggle without an event.
 */
package net.calvirex.justaphone.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.calvirex.justaphone.init.JustaphoneModItems;
import net.calvirex.justaphone.network.JustaphoneModVariables;

@Mod.EventBusSubscriber
public class PhoneClosedProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		Player entity = event.getPlayer();
		// Events for a hand other than the one getUsedItemHand() reports are dropped; because the
		// handler toggles, running it for both hands of one click would undo itself.
		if (event.getHand() != entity.getUsedItemHand()) {
			return;
		}
		execute(event, entity);
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).getOffhandItem() : ItemStack.EMPTY).getItem() == JustaphoneModItems.PHONE) {
			// When the capability is absent, orElse supplies a fresh PlayerVariables only for this
			// read, and ifPresent then writes nothing, so the flag stays as it was.
			if (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables()).phoneOpen == false) {
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.phoneOpen = true;
					capability.syncPlayerVariables(entity);
				});
			} else {
				if (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables()).phoneOpen == true) {
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.phoneOpen = false;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getItem() == JustaphoneModItems.PHONE) {
			if (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables()).phoneOpen == false) {
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.phoneOpen = true;
					capability.syncPlayerVariables(entity);
				});
			} else {
				if (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables()).phoneOpen == true) {
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.phoneOpen = false;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
