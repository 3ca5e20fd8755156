package net.calvirex.justaphone.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.fmllegacy.network.NetworkEvent;
import net.minecraftforge.fmllegacy.network.NetworkHooks;

/**
 * What the screens' button messages share: the button id and the menu position, their encoding,
 * and running the button on the server for the player who pressed it. Each message class keeps
 * its own handleButtonAction, which its screen also calls on the client.
 */
public abstract class ButtonMessage {
	protected final int buttonID, x, y, z;
	private final Action action;

	protected ButtonMessage(int buttonID, int x, int y, int z, Action action) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.action = action;
	}

	protected ButtonMessage(FriendlyByteBuf buffer, Action action) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), action);
	}

	public static void buffer(ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> message.action.run(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Opens a menu that no procedure opens, the way the procedures open theirs: only for a server
	 * player, at the position of the menu the button was on.
	 */
	protected static void openMenu(Player entity, int x, int y, int z, MenuType<?> menuType, String title) {
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent(title);
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return menuType.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}

	/**
	 * A message class's handleButtonAction.
	 */
	@FunctionalInterface
	protected interface Action {
		void run(Player entity, int buttonID, int x, int y, int z);
	}
}
