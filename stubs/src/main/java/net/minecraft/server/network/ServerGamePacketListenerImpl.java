// Stand-in for Minecraft's ServerGamePacketListenerImpl: a server player's link to its client.
// What it sends reaches the client when the connection delivers it.
package net.minecraft.server.network;

import java.util.List;
import java.util.Set;

import host.Connection;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;
	private final Connection connection;
	private final Minecraft client;

	public ServerGamePacketListenerImpl(ServerPlayer player, Connection connection, Minecraft client) {
		this.player = player;
		this.connection = connection;
		this.client = client;
	}

	public Connection getConnection() {
		return connection;
	}

	public void m_9780_(double x, double y, double z, float yRot, float xRot, Set<?> relative) {
		// The relative set is ignored, so all values are absolute; Minecraft adds relative ones to
		// the current position.
		player.m_7678_(x, y, z, yRot, xRot);
		connection.send(() -> client.f_91074_.m_7678_(x, y, z, yRot, xRot));
	}

	public void chat(Component message, boolean actionBar) {
		connection.send(() -> client.show((actionBar ? "[action bar] " : "[chat] ") + message.getString()));
	}

	public void openScreen(MenuType<?> type, int id, Component title, byte[] extraData) {
		connection.send(() -> client.openMenu(type, id, title, extraData));
	}

	public void closeScreen() {
		connection.send(() -> client.f_91074_.clientSideCloseContainer());
	}

	public void setSlots(int id, List<ItemStack> stacks) {
		connection.send(() -> client.setSlots(id, stacks));
	}

	public void playSound(String sound, String source) {
		connection.send(() -> client.show("[sound] playing " + sound + " (" + source + ")"));
	}

	public void stopSounds() {
		connection.send(() -> client.show("[sound] all sounds stopped"));
	}

	public void changeDimension() {
		connection.send(() -> client.changeDimension(player.f_19853_.m_46472_()));
	}
}
