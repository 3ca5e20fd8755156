/*
 * Picks one of six clock screens from the time value in MapVariables and opens it for a
 * server-side player at the given position. The time is read from MapVariables.get(world) again in
 * every comparison. The if-else chain tests ranges in order, so the first range that matches wins.
 * Each branch builds the same kind of MenuProvider, differing only in title text and menu class,
 * and an entity that is not a ServerPlayer gets nothing.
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
import net.calvirex.justaphone.world.inventory.ClockGUIMenu;
import net.calvirex.justaphone.world.inventory.ClockGui2Menu;
import net.calvirex.justaphone.world.inventory.ClockGui3Menu;
import net.calvirex.justaphone.world.inventory.ClockGui4Menu;
import net.calvirex.justaphone.world.inventory.ClockGui5Menu;
import net.calvirex.justaphone.world.inventory.ClockGui6Menu;

public class OpenClockGuiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// 1000 to 5999 opens ClockGUI; for example, time 3000 matches here and no later range is
		// tested.
		if ((JustaphoneModVariables.MapVariables.get(world).time <= 5999) && (JustaphoneModVariables.MapVariables.get(world).time >= 1000)) {
			if (entity instanceof ServerPlayer _ent) {
				// The truncating casts map (10.8, 70.2, -4.5) to block position (10, 70, -4).
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("ClockGUI");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server-side menu gets a new buffer with the block position written
						// by m_130064_, and openGui receives the same position for its own data.
						return new ClockGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((JustaphoneModVariables.MapVariables.get(world).time <= 11999) && (JustaphoneModVariables.MapVariables.get(world).time >= 6000)) {
			// Reached for 6000 to 11999, which opens ClockGui2.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("ClockGui2");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new ClockGui2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((JustaphoneModVariables.MapVariables.get(world).time <= 12999) && (JustaphoneModVariables.MapVariables.get(world).time >= 12000)) {
			// Only the window from 12000 to 12999 lands here; for example, 12500 opens ClockGui3.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("ClockGui3");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new ClockGui3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((JustaphoneModVariables.MapVariables.get(world).time <= 17999) && (JustaphoneModVariables.MapVariables.get(world).time >= 13000)) {
			// 13000 to 17999 opens ClockGui4.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("ClockGui4");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new ClockGui4Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((JustaphoneModVariables.MapVariables.get(world).time <= 22999) && (JustaphoneModVariables.MapVariables.get(world).time >= 18000)) {
			// 18000 to 22999 opens ClockGui5; because this branch is tested first, 22999 opens
			// ClockGui5 even though the final range also includes it.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("ClockGui5");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new ClockGui5Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((JustaphoneModVariables.MapVariables.get(world).time <= 999) && (JustaphoneModVariables.MapVariables.get(world).time >= 0)) {
			// 0 to 999 is tested after the daytime ranges and opens ClockGui6, so time 500 shows
			// the same screen as the late-night range.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("ClockGui6");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new ClockGui6Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((JustaphoneModVariables.MapVariables.get(world).time <= 24000) && (JustaphoneModVariables.MapVariables.get(world).time >= 22999)) {
			// 22999 to 24000 also opens ClockGui6, but only 23000 to 24000 reach it. A negative
			// time or one above 24000 matches no branch, and no screen opens.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("ClockGui6");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new ClockGui6Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
