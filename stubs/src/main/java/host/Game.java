// The stand-in's integrated game: one server with its player, one client joined to it, and the
// connection between them. Each method is something a player does; what the game shows in reply
// collects in its output until taken.
package host;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.minecraftforge.fmllegacy.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class Game {
	/**
	 * Key names the player can press, with their GLFW codes.
	 */
	public static final Map<String, Integer> KEYS = Map.of("ESCAPE", 256, "BACKSPACE", 259, "F8", 297);
	private final List<String> output = new ArrayList<>();
	private final Connection connection = new Connection();
	public final MinecraftServer server;
	public final Minecraft client;
	public final ServerPlayer player;

	public Game() {
		output.addAll(ModLoader.load());
		server = new MinecraftServer(output::add);
		ServerLifecycleHooks.setCurrentServer(server);
		client = new Minecraft(connection, output::add);
		player = new ServerPlayer(server.overworld(), "Dev", connection, client);
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		server.overworld().m_7967_(player);
		server.getPlayers().add(player);
		client.join(player);
		deliver();
	}

	public LocalPlayer clientPlayer() {
		return client.f_91074_;
	}

	/**
	 * What the game has shown since the last call.
	 */
	public List<String> takeOutput() {
		List<String> taken = List.copyOf(output);
		output.clear();
		return taken;
	}

	/**
	 * Delivers the packets both ways, then brings the client's inventory and position up to date,
	 * as the server's updates do.
	 */
	public void deliver() {
		connection.deliver();
		clientPlayer().getInventory().replaceWith(player.getInventory());
		clientPlayer().m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
	}

	private void onServer(Runnable action) {
		connection.send(action);
		deliver();
	}

	public void command(String line) {
		onServer(() -> server.m_129892_().m_82117_(player.createCommandSourceStack(), line));
	}

	public void give(Item item, int count) {
		onServer(() -> {
			player.getInventory().add(new ItemStack(item, count));
			output.add("[Server] Gave " + count + " " + item.getRegistryName() + " to " + player.getScoreboardName());
		});
	}

	/**
	 * Right-click with the held item: first on the client, then on the server, each hand in turn
	 * until one is used.
	 */
	public void use() {
		requireNoScreen();
		useItem(clientPlayer());
		onServer(() -> useItem(player));
	}

	private static void useItem(Player user) {
		for (InteractionHand hand : InteractionHand.values()) {
			MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(user, hand));
			ItemStack stack = user.getItemInHand(hand);
			if (!stack.isEmpty() && stack.getItem().use(user.f_19853_, user, hand).getResult() != InteractionResult.PASS)
				return;
		}
	}

	/**
	 * Right-click the nearest entity within three blocks.
	 */
	public void interact() {
		requireNoScreen();
		Entity target = nearbyEntities().stream().filter(e -> e.distanceTo(player) <= 3).findFirst()
				.orElseThrow(() -> new IllegalStateException("nothing to interact with within 3 blocks"));
		onServer(() -> target.interact(player, InteractionHand.MAIN_HAND));
	}

	/**
	 * The other entities in the player's level, nearest first.
	 */
	public List<Entity> nearbyEntities() {
		return player.f_19853_.getEntities().stream().filter(e -> e != player).sorted(Comparator.comparingDouble(e -> e.distanceTo(player))).toList();
	}

	/**
	 * Draws the open screen into a text frame, then lists its buttons, boxes and slots.
	 */
	public List<String> screen() {
		Screen screen = client.f_91080_;
		if (screen == null)
			return List.of("no screen is open");
		List<String> lines = new ArrayList<>();
		lines.add("screen \"" + screen.getTitle().getString() + "\" (" + screen.getClass().getSimpleName() + ")");
		Frame.begin();
		PoseStack poseStack = new PoseStack();
		screen.m_6305_(poseStack, -1, -1, 0);
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(screen, poseStack));
		lines.addAll(Frame.end());
		List<Button> buttons = buttons(screen);
		for (int i = 0; i < buttons.size(); i++)
			lines.add("button " + i + " \"" + buttons.get(i).getMessage().getString() + "\" at " + buttons.get(i).x + "," + buttons.get(i).y);
		List<EditBox> boxes = boxes(screen);
		for (int i = 0; i < boxes.size(); i++) {
			EditBox box = boxes.get(i);
			lines.add("box " + i + " \"" + box.m_94155_() + "\"" + (box.getSuggestion() == null ? "" : " hint \"" + box.getSuggestion() + "\"") + " at " + box.x + "," + box.y);
		}
		if (screen instanceof AbstractContainerScreen<?> containerScreen) {
			List<Slot> slots = containerScreen.getMenu().slots;
			for (int i = 0; i < slots.size(); i++)
				lines.add("slot " + i + " at " + (containerScreen.getGuiLeft() + slots.get(i).x) + "," + (containerScreen.getGuiTop() + slots.get(i).y) + ": " + slots.get(i).m_7993_());
		}
		return lines;
	}

	/**
	 * Draws the in-game overlay (HUD) into a text frame.
	 */
	public List<String> hud() {
		Frame.begin();
		PoseStack poseStack = new PoseStack();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(poseStack, client.getWindow(), RenderGameOverlayEvent.ElementType.ALL));
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(poseStack, client.getWindow(), RenderGameOverlayEvent.ElementType.ALL));
		List<String> lines = Frame.end();
		return lines.isEmpty() ? List.of("the overlay draws nothing") : lines;
	}

	/**
	 * Clicks the middle of a button, as a player does: the first button added there takes it.
	 */
	public void click(int index) {
		List<Button> buttons = buttons(requireScreen());
		if (index < 0 || index >= buttons.size())
			throw new IllegalArgumentException("no button " + index + " on this screen");
		Button aimed = buttons.get(index);
		double mouseX = aimed.x + aimed.getWidth() / 2.0, mouseY = aimed.y + aimed.getHeight() / 2.0;
		buttons.stream().filter(button -> button.isMouseOver(mouseX, mouseY)).findFirst().orElseThrow().onPress();
		deliver();
	}

	/**
	 * Types text into a box in place of what it held.
	 */
	public void type(int index, String text) {
		List<EditBox> boxes = boxes(requireScreen());
		if (index < 0 || index >= boxes.size())
			throw new IllegalArgumentException("no box " + index + " on this screen");
		EditBox box = boxes.get(index);
		boxes.forEach(b -> b.setFocus(b == box));
		box.setValue("");
		box.m_94164_(text);
	}

	/**
	 * Moves items from the inventory into a slot of the open menu, as a player does by hand.
	 */
	public void put(int index, Item item, int count) {
		requireScreen();
		onServer(() -> {
			List<Slot> slots = player.f_36096_.slots;
			Slot slot = index >= 0 && index < slots.size() ? slots.get(index) : null;
			if (slot == null || !slot.m_7993_().isEmpty() && slot.m_7993_().getItem() != item || player.getInventory().countItem(item) == 0) {
				output.add("[client] cannot put " + item.getRegistryName() + " into slot " + index);
				return;
			}
			ItemStack taken = player.getInventory().removeItem(item, count);
			taken.setCount(taken.getCount() + slot.m_7993_().getCount());
			slot.m_5852_(taken);
			player.f_36096_.m_38946_();
		});
	}

	/**
	 * Presses a key: the open screen sees it first; Escape with no screen pauses the game.
	 */
	public void key(String name) {
		Integer code = KEYS.get(name.toUpperCase());
		if (code == null)
			throw new IllegalArgumentException("unknown key " + name + "; keys: " + KEYS.keySet());
		if (client.f_91080_ != null)
			client.f_91080_.m_7933_(code, 0, 0);
		else if (code == 256)
			client.setScreen(new PauseScreen(true));
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(code, 1));
		deliver();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
			deliver();
			client.tick();
			deliver();
		}
	}

	public List<String> inventory() {
		List<String> lines = new ArrayList<>();
		Inventory inventory = player.getInventory();
		for (int i = 0; i < Inventory.SIZE; i++)
			if (!inventory.getItem(i).isEmpty())
				lines.add("slot " + i + (i == inventory.selected ? " (held)" : "") + ": " + inventory.getItem(i));
		if (!inventory.getOffhand().isEmpty())
			lines.add("off hand: " + inventory.getOffhand());
		return lines.isEmpty() ? List.of("the inventory is empty") : lines;
	}

	public void setDayTime(long time) {
		server.getLevelData().setDayTime(time);
	}

	public void setWeather(boolean rain, boolean thunder) {
		server.getLevelData().setRaining(rain);
		server.getLevelData().setThundering(thunder);
	}

	/**
	 * Moves the player to the overworld or the nether.
	 */
	public void setDimension(String name) {
		ServerLevel level = switch (name) {
			case "overworld" -> server.getLevel(Level.f_46428_);
			case "nether" -> server.getLevel(Level.f_46429_);
			default -> throw new IllegalArgumentException("dimensions: overworld, nether");
		};
		if (level != player.f_19853_)
			onServer(() -> player.changeDimension(level));
	}

	/**
	 * Opens a registered menu for the player, as an operator's tool would; the menu's screen opens
	 * on the client.
	 */
	public void open(String name) {
		MenuType<?> type = ForgeRegistries.CONTAINERS.getValues().stream().filter(t -> matches(t.getRegistryName(), name)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("no menu " + name));
		BlockPos pos = player.m_142538_();
		onServer(() -> NetworkHooks.openGui(player, new MenuProvider() {
			@Override
			public Component getDisplayName() {
				return new TextComponent(type.getRegistryName().getPath());
			}

			@Override
			public AbstractContainerMenu createMenu(int id, Inventory inventory, Player opener) {
				return type.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
			}
		}, pos));
	}

	public static Optional<Item> item(String name) {
		return ForgeRegistries.ITEMS.getValues().stream().filter(i -> i != Items.AIR && matches(i.getRegistryName(), name)).findFirst();
	}

	private static boolean matches(ResourceLocation location, String name) {
		return location.toString().equals(name) || location.getPath().equals(name);
	}

	private Screen requireScreen() {
		if (client.f_91080_ == null)
			throw new IllegalStateException("no screen is open");
		return client.f_91080_;
	}

	private void requireNoScreen() {
		if (client.f_91080_ != null)
			throw new IllegalStateException("a screen is open; press ESCAPE first");
	}

	/**
	 * The screen's buttons in the order they were added, as click and screen number them.
	 */
	public static List<Button> buttons(Screen screen) {
		return screen.children().stream().filter(Button.class::isInstance).map(Button.class::cast).toList();
	}

	private static List<EditBox> boxes(Screen screen) {
		return screen.children().stream().filter(EditBox.class::isInstance).map(EditBox.class::cast).toList();
	}
}
