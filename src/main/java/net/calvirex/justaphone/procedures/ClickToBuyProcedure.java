/*
 * Sells a fixed bundle of one food item, chosen by the player's spawnSmokinEat string and paid for
 * from the bankAccountMoney held in the player-variables capability. Each of the eight string
 * cases has its own price (10, 15 or 20), its own item and its own value passed to m_41764_. Every
 * case follows the same steps: compare the balance with the price, subtract and sync, send a
 * success message, then put the stack into slot 2 of the player's current menu after moving that
 * slot's old contents to the player's inventory. When the balance is short, m_6915_ is called on
 * the player and a failure message is sent instead, and the balance is not changed.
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
import net.minecraft.world.item.Items;
import net.calvirex.justaphone.network.JustaphoneModVariables;

/**
 * Holds no fields. Everything it reads and writes lives in the capability and the player's open
 * menu, so calls carry no state between them.
 */
public class ClickToBuyProcedure {
	/**
	 * Returns at once on a null entity. The branches test spawnSmokinEat with equals, so a match
	 * must be exact and case-sensitive. A value outside the eight cases leaves the money, the slot
	 * and the chat untouched.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each branch and each step below fetches the capability again instead of keeping one
		// reference, so every read sees the value as it stands at that moment.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("steak")) {
			// The test is inclusive: a balance of exactly 15 buys and leaves 0, while 14.5 falls
			// to the failure branch.
			if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 15) {
				{
					// The new balance is computed outside the lambda so it can be captured as a
					// local. The read falls back to a fresh PlayerVariables when the capability is
					// absent, but the ifPresent write stores the value only when the capability is
					// present.
					double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 15;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bankAccountMoney = _setval;
						// Syncing right after the assignment pushes the lowered balance out before
						// the message and item steps run.
						capability.syncPlayerVariables(entity);
					});
				}
				// The success message goes out before the item step, so it is sent even when the
				// checks guarding the slot below fail. The negated check on the player's level
				// field decides whether it is sent at all.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Purchase Successsful"), (false));
				// The stack is placed only for a ServerPlayer whose f_36096_ is a Supplier
				// returning a Map. Slots are looked up by the boxed Integer key 2 and cast to
				// Slot. The money has already been taken whether or not this block runs.
				if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Items.f_42580_);
					_setstack.m_41764_(5);
					// What an earlier purchase left in slot 2 goes to the player's inventory first.
					_serverPlayer.m_150109_().m_36054_(((Slot) _slots.get(2)).m_7993_());
					((Slot) _slots.get(2)).m_5852_(_setstack);
					// m_38946_ runs after the slot write, so it follows the new contents.
					_serverPlayer.f_36096_.m_38946_();
				}
			} else {
				{
					// Nothing in the capability changes on this path. m_6915_ is called on the
					// player first, then the failure message is sent.
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You Dont Have Enough Money Purchase Failed"), (false));
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("cake")) {
			// Cake costs 10: with a balance of 12 the check passes and the write stores 2.
			if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 10) {
				{
					double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 10;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bankAccountMoney = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Purchase Successsful"), (false));
				// Same handoff as the steak branch: the slot 2 contents move out before the new
				// stack goes in, so a bundle left unclaimed is not overwritten.
				if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Items.f_42502_);
					// Here m_41764_ gets 1, against 5 in the steak branch; each branch sets its
					// own value.
					_setstack.m_41764_(1);
					_serverPlayer.m_150109_().m_36054_(((Slot) _slots.get(2)).m_7993_());
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_serverPlayer.f_36096_.m_38946_();
				}
			} else {
				{
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You Dont Have Enough Money Purchase Failed"), (false));
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("cookedcod")) {
			// cookedcod uses the same 15 price as steak; only the item and the value 6 passed
			// below differ.
			if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 15) {
				{
					double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 15;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bankAccountMoney = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Purchase Successsful"), (false));
				if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Items.f_42530_);
					_setstack.m_41764_(6);
					_serverPlayer.m_150109_().m_36054_(((Slot) _slots.get(2)).m_7993_());
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_serverPlayer.f_36096_.m_38946_();
				}
			} else {
				{
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You Dont Have Enough Money Purchase Failed"), (false));
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("carrot")) {
			// carrot costs 10, so a balance of 9.99 fails and a balance of 10 buys and leaves 0.
			if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 10) {
				{
					double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 10;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bankAccountMoney = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Purchase Successsful"), (false));
				if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Items.f_42619_);
					_setstack.m_41764_(10);
					// Slot 2 is emptied into the inventory before it is set, in the same order as
					// every other branch.
					_serverPlayer.m_150109_().m_36054_(((Slot) _slots.get(2)).m_7993_());
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_serverPlayer.f_36096_.m_38946_();
				}
			} else {
				{
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You Dont Have Enough Money Purchase Failed"), (false));
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("melon")) {
			// melon costs 10 as carrot does, and it also passes 10 to m_41764_.
			if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 10) {
				{
					double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 10;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bankAccountMoney = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Purchase Successsful"), (false));
				if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Items.f_42575_);
					_setstack.m_41764_(10);
					_serverPlayer.m_150109_().m_36054_(((Slot) _slots.get(2)).m_7993_());
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_serverPlayer.f_36096_.m_38946_();
				}
			} else {
				{
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You Dont Have Enough Money Purchase Failed"), (false));
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("bakedpotatoes")) {
			// bakedpotatoes costs 15; a balance of 40 becomes 25 after this branch.
			if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 15) {
				{
					double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 15;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bankAccountMoney = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Purchase Successsful"), (false));
				if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Items.f_42674_);
					_setstack.m_41764_(5);
					_serverPlayer.m_150109_().m_36054_(((Slot) _slots.get(2)).m_7993_());
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_serverPlayer.f_36096_.m_38946_();
				}
			} else {
				{
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You Dont Have Enough Money Purchase Failed"), (false));
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("pumpkinpie")) {
			// pumpkinpie costs 15 and passes 3 to m_41764_, the lowest value among the branches
			// priced at 15.
			if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 15) {
				{
					double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 15;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bankAccountMoney = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Purchase Successsful"), (false));
				if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Items.f_42687_);
					_setstack.m_41764_(3);
					_serverPlayer.m_150109_().m_36054_(((Slot) _slots.get(2)).m_7993_());
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_serverPlayer.f_36096_.m_38946_();
				}
			} else {
				{
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You Dont Have Enough Money Purchase Failed"), (false));
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("goldencarrot")) {
			// goldencarrot is the only case priced at 20: a balance of 25 passes and stores 5,
			// while a balance of 19 fails.
			if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 20) {
				{
					double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 20;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bankAccountMoney = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Purchase Successsful"), (false));
				if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Items.f_42677_);
					_setstack.m_41764_(5);
					_serverPlayer.m_150109_().m_36054_(((Slot) _slots.get(2)).m_7993_());
					((Slot) _slots.get(2)).m_5852_(_setstack);
					// As in every branch, m_38946_ follows the slot write.
					_serverPlayer.f_36096_.m_38946_();
				}
			} else {
				{
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
				// Failure here, as in the other branches, leaves the balance unchanged, and this
				// code does not write slot 2.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You Dont Have Enough Money Purchase Failed"), (false));
			}
		}
	}
}
