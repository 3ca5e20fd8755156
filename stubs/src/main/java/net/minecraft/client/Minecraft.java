// Stand-in for the Minecraft client of a single-player game: its player, level and open screen,
// and what the server's packets do on this side. What the game shows goes to its output.
package net.minecraft.client;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.function.Consumer;

import com.mojang.blaze3d.platform.Window;

import host.Connection;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_; // player
	public Screen f_91080_; // screen
	public ClientLevel level;
	public final Font f_91062_ = new Font(); // font
	public final KeyboardHandler f_91068_ = new KeyboardHandler(); // keyboardHandler
	public final Gui f_91065_ = new Gui(); // gui
	private final Window window = new Window(427, 240);
	private final Connection connection;
	private final Consumer<String> output;
	private ServerPlayer serverPlayer;

	public Minecraft(Connection connection, Consumer<String> output) {
		this.connection = connection;
		this.output = output;
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	/**
	 * Joins the server as the given player: a client level and player of the same dimension.
	 */
	public void join(ServerPlayer player) {
		serverPlayer = player;
		level = new ClientLevel(player.f_19853_.m_46472_(), player.f_19853_.getLevelData());
		f_91074_ = new LocalPlayer(this, level, player.getScoreboardName());
		level.m_7967_(f_91074_);
	}

	public Connection getConnection() {
		return connection;
	}

	/**
	 * The player on the integrated server; messages to the server come from it.
	 */
	public ServerPlayer getServerPlayer() {
		return serverPlayer;
	}

	public Window getWindow() {
		return window;
	}

	public void show(String line) {
		output.accept(line);
	}

	/**
	 * No Forge screen-open event is posted, so listeners cannot cancel or swap the screen as they
	 * can in Forge's client.
	 */
	public void setScreen(Screen screen) {
		Screen old = f_91080_;
		f_91080_ = screen;
		if (old != null)
			old.removed();
		if (screen != null)
			screen.init(this, window.m_85445_(), window.m_85446_());
	}

	public void openMenu(MenuType<?> type, int id, Component title, byte[] extraData) {
		AbstractContainerMenu menu = type.create(id, f_91074_.getInventory(), new FriendlyByteBuf(Unpooled.wrappedBuffer(extraData)));
		f_91074_.f_36096_ = menu;
		Screen screen = MenuScreens.create(menu, f_91074_.getInventory(), title);
		if (screen == null)
			show("[client] no screen is registered for menu " + type);
		setScreen(screen);
	}

	public void setSlots(int id, List<ItemStack> stacks) {
		AbstractContainerMenu menu = f_91074_.f_36096_;
		if (menu.containerId == id)
			for (int i = 0; i < stacks.size() && i < menu.slots.size(); i++)
				menu.slots.get(i).m_5852_(stacks.get(i).copy());
	}

	public void changeDimension(ResourceKey<Level> dimension) {
		level = new ClientLevel(dimension, level.getLevelData());
		level.m_7967_(f_91074_);
	}

	/**
	 * Forge posts PlayerTickEvent from inside the player's own tick and also posts ClientTickEvent
	 * around the client tick; this stub posts only the player events, from here.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, f_91074_));
		f_91074_.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, f_91074_));
		if (f_91080_ != null)
			f_91080_.tick();
	}
}
