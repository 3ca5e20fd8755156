/*
 * Buys the app by taking exactly 16 items from slot 0 of the player's open menu. On success it
 * empties that slot, sets boughtTpApp and reports success; otherwise it reports failure. Both
 * outcomes end by calling m_6915_ on the player.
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

public class BuyAppTpProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (new Object() {
			// Returns the count in slot sltid only when f_36096_ is a Supplier whose value is a
			// Map of slots. Otherwise it returns 0, so the purchase fails.
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
					if (_stk != null)
						return _stk.m_41613_();
				}
				return 0;
			}
		}.getAmount(0) == 16) {
			// The count must equal 16 exactly, so 15 or 17 items both fail.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_5852_(ItemStack.f_41583_);
				// After slot 0 is set to ItemStack.f_41583_, m_38946_ is called on the same menu.
				_player.f_36096_.m_38946_();
			}
			{
				// The flag is stored and synced only when the capability is present.
				boolean _setval = true;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.boughtTpApp = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// The message is sent only when m_5776_() on the entity's level is false.
			if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
				((Player) entity).m_5661_(new TextComponent("Purchase Successful"), (false));
			}
		} else {
			if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
				((Player) entity).m_5661_(new TextComponent("Purchase Failed"), (false));
			}
		}
		// Runs on both success and failure.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
