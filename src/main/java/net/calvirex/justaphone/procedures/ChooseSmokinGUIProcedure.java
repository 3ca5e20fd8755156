/*
 * Opens one of eight purchase menus for sourceentity, chosen by the spawnSmokinEat string in
 * entity's player variables. The two entities can differ: one supplies the choice and the other
 * receives the menu. Each branch reads the capability again, compares the string exactly, and
 * opens the menu through NetworkHooks at the block position from x, y and z. No menu opens when
 * the string matches none of the eight keys or sourceentity is not a ServerPlayer.
 */
package net.calvirex.justaphone.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.calvirex.justaphone.network.JustaphoneModVariables;
import net.calvirex.justaphone.world.inventory.BuyBakedPotatoesMenu;
import net.calvirex.justaphone.world.inventory.BuyCakeMenu;
import net.calvirex.justaphone.world.inventory.BuyCarrotsMenu;
import net.calvirex.justaphone.world.inventory.BuyCookedCodMenu;
import net.calvirex.justaphone.world.inventory.BuyGoldenCarrotMenu;
import net.calvirex.justaphone.world.inventory.BuyMelonMenu;
import net.calvirex.justaphone.world.inventory.BuyPumpkinPieMenu;
import net.calvirex.justaphone.world.inventory.BuySteakMenu;

public class ChooseSmokinGUIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are needed, so either being null ends the call with no effect.
		if (entity == null || sourceentity == null)
			return;
		// When entity lacks the capability, the comparison uses the spawnSmokinEat of a new
		// PlayerVariables. equals is case-sensitive, so "Steak" matches no branch.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("steak")) {
			if (sourceentity instanceof ServerPlayer _ent) {
				// The int casts truncate toward zero, so x -2.7 becomes block -2.
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				// The position is passed twice. The provider writes it into the buffer for the
				// menu built on this side, and the third argument carries it to the client's copy
				// of the menu.
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						// The MenuProvider's display name, used as the menu title.
						return new TextComponent("BuySteak");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// Each call gets a fresh buffer holding only the block position, which the
						// menu constructor reads.
						return new BuySteakMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("cake")) {
			// The key "cake" opens the BuyCake menu.
			if (sourceentity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("BuyCake");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BuyCakeMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("cookedcod")) {
			// The key "cookedcod" opens BuyCookedCod.
			if (sourceentity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("BuyCookedCod");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BuyCookedCodMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("carrot")) {
			// The key is singular "carrot" while the menu is BuyCarrots, so a stored "carrots"
			// would match nothing.
			if (sourceentity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("BuyCarrots");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BuyCarrotsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("melon")) {
			// The key "melon" opens BuyMelon.
			if (sourceentity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("BuyMelon");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BuyMelonMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("bakedpotatoes")) {
			// The key "bakedpotatoes" opens BuyBakedPotatoes.
			if (sourceentity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("BuyBakedPotatoes");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BuyBakedPotatoesMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("pumpkinpie")) {
			// The key "pumpkinpie" opens BuyPumpkinPie.
			if (sourceentity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("BuyPumpkinPie");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BuyPumpkinPieMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("goldencarrot")) {
			// This is the last key checked; any other value falls through with no menu and no
			// message.
			if (sourceentity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("BuyGoldenCarrot");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BuyGoldenCarrotMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
