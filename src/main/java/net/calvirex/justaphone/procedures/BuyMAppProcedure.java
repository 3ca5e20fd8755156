/*
 * Sells the music app for items rather than money. If slot 0 of the player's open container holds
 * exactly 8 items, that slot is replaced with ItemStack.f_41583_ and boughtMusicApp is set and
 * synced, and a success message is sent. Otherwise a failure message is sent. In both cases
 * m_6915_ is called on the player at the end.
 */
package net.calvirex.justaphone.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class BuyMAppProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// getAmount returns 0 when the entity is not a ServerPlayer, when f_36096_ does not supply
		// a Map of slots, or when the slot's stack is null, so those cases fail. The test is
		// equality: 8 succeeds, while 7 or 9 fails and the items stay.
		if ((new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map slots) {
					ItemStack itemstack = ((Slot) slots.get(sltid)).m_7993_();
					if (itemstack != null) {
						return itemstack.m_41613_();
					}
				}
				return 0;
			}
		}.getAmount(0)) == 8) {
			if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map slots) {
				((Slot) slots.get(0)).m_5852_(ItemStack.f_41583_);
				// Called on the same f_36096_ whose slot 0 was just replaced, after the
				// replacement.
				_plr.f_36096_.m_38946_();
			}
			{
				boolean _setval = true;
				// The write and its syncPlayerVariables call happen only when the capability is
				// present.
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.boughtMusicApp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Purchase Successful"), false);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Purchase Failed"), false);
		}
		// Sits outside both branches, so m_6915_ runs after success and after failure.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
