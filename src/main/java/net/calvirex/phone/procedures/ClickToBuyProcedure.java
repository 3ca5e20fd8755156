/*
 * Sells food for bankAccountMoney from the player-variables capability, picking the item by the
 * spawnSmokinEat string. A matched key checks the price, deducts it, syncs and sends a success
 * text. If the open container field_71070_bA is a Supplier whose get() returns a Map, it then puts
 * a new stack in slot 2. Price and the number passed to func_190920_e are: steak 15/5, cake 10/1,
 * cookedcod 15/6, carrot 10/10, melon 10/10, bakedpotatoes 15/5, pumpkinpie 15/3, goldencarrot
 * 20/5. Short funds call func_71053_j and send a failure text.
 */
package net.calvirex.phone.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.text.StringTextComponent;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;

public class ClickToBuyProcedure {
	/**
	 * Every read goes through orElse, so when the capability is absent the checks see a default
	 * PlayerVariables and the ifPresent writes are skipped. The price test and the new balance
	 * each come from a fresh capability lookup rather than a shared local.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent "entity" key logs a warning. A key present with a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure ClickToBuy!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The eight keys are tested with equals in a fixed order, and at most one branch runs. A
		// spawnSmokinEat matching none of them falls off the end of the chain with no money
		// change, no slot change and no text.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("steak")) {
			// The test is >=, so a balance of exactly 15 buys steak and leaves 0, while 14 takes
			// the failure path.
			if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 15) {
				{
					// The new balance is computed from the current value before ifPresent writes
					// it back. For example, 40 becomes 25, and syncPlayerVariables then runs once
					// for this field.
					double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 15;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bankAccountMoney = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// The success text depends only on the price check. It is sent before, and
				// regardless of, the container test below, so it also appears when no slot is
				// filled.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Purchase Successsful"), (false));
				}
				// Delivery needs the open container in field_71070_bA to be a Supplier whose get()
				// returns a Map keyed by slot number. With any other container the money is
				// already deducted and the slot step is skipped.
				if (entity instanceof PlayerEntity) {
					Container _cont = ((PlayerEntity) entity).field_71070_bA;
					if (_cont instanceof Supplier) {
						// The Supplier and Map casts are raw. The value under key 2 is cast to
						// Slot, so a map with no Slot there throws at the cast or at the call on
						// it.
						Object invobj = ((Supplier) _cont).get();
						if (invobj instanceof Map) {
							ItemStack _setstack = new ItemStack(Items.field_151083_be);
							// Steak passes 5 here. Every other branch builds its stack the same
							// way with its own Items field and number.
							_setstack.func_190920_e(5);
							// What an earlier purchase left in slot 2 goes to the player's inventory
							// first.
							((PlayerEntity) entity).field_71071_by.func_70441_a(((Slot) ((Map) invobj).get(2)).func_75211_c());
							((Slot) ((Map) invobj).get(2)).func_75215_d(_setstack);
							// func_75142_b is called on the container only after slot 2 has
							// received the new stack.
							_cont.func_75142_b();
						}
					}
				}
			} else {
				// On the short-funds path nothing is deducted and no slot is touched. func_71053_j
				// runs on the player before the failure text.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71053_j();
				}
				// This uses the same PlayerEntity and func_201670_d guard as the success text.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Dont Have Enough Money Purchase Failed"), (false));
				}
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("cake")) {
			// Cake costs 10, so a balance of 12 becomes 2, while 9 fails.
			if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 10) {
				{
					double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 10;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bankAccountMoney = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Purchase Successsful"), (false));
				}
				if (entity instanceof PlayerEntity) {
					Container _cont = ((PlayerEntity) entity).field_71070_bA;
					if (_cont instanceof Supplier) {
						Object invobj = ((Supplier) _cont).get();
						if (invobj instanceof Map) {
							// Cake passes 1 to func_190920_e, the smallest number of the eight
							// branches.
							ItemStack _setstack = new ItemStack(Items.field_222070_lD);
							_setstack.func_190920_e(1);
							((PlayerEntity) entity).field_71071_by.func_70441_a(((Slot) ((Map) invobj).get(2)).func_75211_c());
							((Slot) ((Map) invobj).get(2)).func_75215_d(_setstack);
							_cont.func_75142_b();
						}
					}
				}
			} else {
				// This failure path matches the steak one, and the same holds for every branch
				// after it; only the price threshold differs.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71053_j();
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Dont Have Enough Money Purchase Failed"), (false));
				}
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("cookedcod")) {
			// cookedcod has steak's price of 15 but passes 6 to func_190920_e.
			if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 15) {
				{
					// A balance of 15 leaves 0 here, and 30 leaves 15.
					double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 15;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bankAccountMoney = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Purchase Successsful"), (false));
				}
				if (entity instanceof PlayerEntity) {
					Container _cont = ((PlayerEntity) entity).field_71070_bA;
					if (_cont instanceof Supplier) {
						Object invobj = ((Supplier) _cont).get();
						if (invobj instanceof Map) {
							ItemStack _setstack = new ItemStack(Items.field_196102_ba);
							_setstack.func_190920_e(6);
							((PlayerEntity) entity).field_71071_by.func_70441_a(((Slot) ((Map) invobj).get(2)).func_75211_c());
							((Slot) ((Map) invobj).get(2)).func_75215_d(_setstack);
							_cont.func_75142_b();
						}
					}
				}
			} else {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71053_j();
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Dont Have Enough Money Purchase Failed"), (false));
				}
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("carrot")) {
			// carrot and melon both cost 10 and both pass 10, so their branches differ only in the
			// Items field used.
			if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 10) {
				{
					// A balance of 25 becomes 15 after a carrot purchase.
					double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 10;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bankAccountMoney = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Purchase Successsful"), (false));
				}
				if (entity instanceof PlayerEntity) {
					Container _cont = ((PlayerEntity) entity).field_71070_bA;
					if (_cont instanceof Supplier) {
						Object invobj = ((Supplier) _cont).get();
						if (invobj instanceof Map) {
							// Slot 2's earlier stack is handed to the player's inventory first, as
							// in the steak branch, then this stack replaces it.
							ItemStack _setstack = new ItemStack(Items.field_151172_bF);
							_setstack.func_190920_e(10);
							((PlayerEntity) entity).field_71071_by.func_70441_a(((Slot) ((Map) invobj).get(2)).func_75211_c());
							((Slot) ((Map) invobj).get(2)).func_75215_d(_setstack);
							_cont.func_75142_b();
						}
					}
				}
			} else {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71053_j();
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Dont Have Enough Money Purchase Failed"), (false));
				}
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("melon")) {
			// A melon bought with exactly 10 leaves a balance of 0.
			if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 10) {
				{
					double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 10;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bankAccountMoney = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Purchase Successsful"), (false));
				}
				if (entity instanceof PlayerEntity) {
					Container _cont = ((PlayerEntity) entity).field_71070_bA;
					if (_cont instanceof Supplier) {
						Object invobj = ((Supplier) _cont).get();
						if (invobj instanceof Map) {
							// The stack uses Items.field_151127_ba with 10 passed to
							// func_190920_e.
							ItemStack _setstack = new ItemStack(Items.field_151127_ba);
							_setstack.func_190920_e(10);
							((PlayerEntity) entity).field_71071_by.func_70441_a(((Slot) ((Map) invobj).get(2)).func_75211_c());
							((Slot) ((Map) invobj).get(2)).func_75215_d(_setstack);
							_cont.func_75142_b();
						}
					}
				}
			} else {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71053_j();
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Dont Have Enough Money Purchase Failed"), (false));
				}
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("bakedpotatoes")) {
			// bakedpotatoes costs 15, the same price and number (5) as steak, but uses a different
			// Items field.
			if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 15) {
				{
					// A balance of 18 becomes 3 here.
					double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 15;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bankAccountMoney = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Purchase Successsful"), (false));
				}
				if (entity instanceof PlayerEntity) {
					Container _cont = ((PlayerEntity) entity).field_71070_bA;
					if (_cont instanceof Supplier) {
						Object invobj = ((Supplier) _cont).get();
						if (invobj instanceof Map) {
							ItemStack _setstack = new ItemStack(Items.field_151168_bH);
							_setstack.func_190920_e(5);
							((PlayerEntity) entity).field_71071_by.func_70441_a(((Slot) ((Map) invobj).get(2)).func_75211_c());
							((Slot) ((Map) invobj).get(2)).func_75215_d(_setstack);
							_cont.func_75142_b();
						}
					}
				}
			} else {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71053_j();
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Dont Have Enough Money Purchase Failed"), (false));
				}
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("pumpkinpie")) {
			// pumpkinpie costs 15, so a balance of 100 ends at 85.
			if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 15) {
				{
					double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 15;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bankAccountMoney = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Purchase Successsful"), (false));
				}
				if (entity instanceof PlayerEntity) {
					Container _cont = ((PlayerEntity) entity).field_71070_bA;
					if (_cont instanceof Supplier) {
						Object invobj = ((Supplier) _cont).get();
						if (invobj instanceof Map) {
							// Pumpkinpie passes 3 to func_190920_e.
							ItemStack _setstack = new ItemStack(Items.field_151158_bO);
							_setstack.func_190920_e(3);
							((PlayerEntity) entity).field_71071_by.func_70441_a(((Slot) ((Map) invobj).get(2)).func_75211_c());
							((Slot) ((Map) invobj).get(2)).func_75215_d(_setstack);
							_cont.func_75142_b();
						}
					}
				}
			} else {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71053_j();
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Dont Have Enough Money Purchase Failed"), (false));
				}
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("goldencarrot")) {
			// goldencarrot has the highest price of the eight, at 20. A balance of 35 becomes 15,
			// and 19 fails.
			if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 20) {
				{
					// The 20 subtracted here must match the threshold above, or the balance could
					// go negative or be refused wrongly.
					double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 20;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bankAccountMoney = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Purchase Successsful"), (false));
				}
				if (entity instanceof PlayerEntity) {
					Container _cont = ((PlayerEntity) entity).field_71070_bA;
					if (_cont instanceof Supplier) {
						Object invobj = ((Supplier) _cont).get();
						if (invobj instanceof Map) {
							// Goldencarrot passes 5 to func_190920_e, the same as steak and
							// bakedpotatoes.
							ItemStack _setstack = new ItemStack(Items.field_151150_bK);
							_setstack.func_190920_e(5);
							((PlayerEntity) entity).field_71071_by.func_70441_a(((Slot) ((Map) invobj).get(2)).func_75211_c());
							((Slot) ((Map) invobj).get(2)).func_75215_d(_setstack);
							_cont.func_75142_b();
						}
					}
				}
			} else {
				// This is the last failure path. The else-if chain then ends with no final else,
				// so unmatched keys produce no text.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71053_j();
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Dont Have Enough Money Purchase Failed"), (false));
				}
			}
		}
	}
}
