// Stand-in for Minecraft's ServerPlayer: the server's half of the player. Menus open here first,
// then on the client.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import host.Connection;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_; // connection
	private int containerCounter;

	public ServerPlayer(ServerLevel level, String name, Connection connection, Minecraft client) {
		super(level, name);
		this.f_8906_ = new ServerGamePacketListenerImpl(this, connection, client);
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) f_19853_;
	}

	/**
	 * Opens the provider's menu here and sends its screen, with the extra data, to the client.
	 */
	public void openMenu(MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
		if (f_36096_ != inventoryMenu)
			m_6915_();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return;
		f_36096_ = menu;
		menu.setSynchronizer(m -> f_8906_.setSlots(m.containerId, m.slots.stream().map(slot -> slot.m_7993_().copy()).toList()));
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		extraData.accept(buffer);
		f_8906_.openScreen(menu.getType(), menu.containerId, provider.getDisplayName(), buffer.remaining());
		menu.m_38946_();
	}

	@Override
	public void m_6915_() {
		f_8906_.closeScreen();
		doCloseContainer();
	}

	/**
	 * Closes the open menu on the server only, as when the client says it closed it.
	 */
	public void doCloseContainer() {
		f_36096_.removed(this);
		f_36096_ = inventoryMenu;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		f_8906_.chat(message, actionBar);
	}

	/**
	 * The player runs commands as an operator (level 4), and is told their results in chat.
	 */
	@Override
	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(message -> m_5661_(message, false), new Vec3(m_20185_(), m_20186_(), m_20189_()), Vec2.f_82462_, serverLevel(), 4,
				getScoreboardName(), new TextComponent(getScoreboardName()), serverLevel().m_142572_(), this);
	}

	public void changeDimension(ServerLevel destination) {
		serverLevel().removeEntity(this);
		destination.m_7967_(this);
		f_8906_.changeDimension();
	}
}
