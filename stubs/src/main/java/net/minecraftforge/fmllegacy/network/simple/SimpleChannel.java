// Stand-in for Forge's SimpleChannel. A message is encoded with its registered encoder when sent,
// and decoded and handled on the other side when the connection delivers it.
package net.minecraftforge.fmllegacy.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fmllegacy.network.NetworkEvent;
import net.minecraftforge.fmllegacy.network.PacketDistributor;

public class SimpleChannel {
	private record Registration<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Integer, Registration<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Integer> indexOf = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (byIndex.containsKey(index) || indexOf.containsKey(type))
			throw new IllegalStateException("Message registered twice on " + name + ": " + index + " " + type.getName());
		byIndex.put(index, new Registration<>(type, encoder, decoder, handler));
		indexOf.put(type, index);
	}

	/**
	 * Forge's SimpleChannel has no such method.
	 */
	public int messageCount() {
		return byIndex.size();
	}

	public <M> void sendToServer(M message) {
		Minecraft client = Minecraft.m_91087_();
		ServerPlayer sender = client.getServerPlayer();
		byte[] bytes = encode(message);
		client.getConnection().send(() -> handle(bytes, new NetworkEvent.Context(sender)));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		byte[] bytes = encode(message);
		for (ServerPlayer player : target.players())
			player.f_8906_.getConnection().send(() -> handle(bytes, new NetworkEvent.Context(null)));
	}

	@SuppressWarnings("unchecked")
	private <M> byte[] encode(M message) {
		Integer index = indexOf.get(message.getClass());
		if (index == null)
			throw new IllegalArgumentException("Message not registered on " + name + ": " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		// Forge writes the index as one byte, but this stub writes a four-byte int.
		buffer.writeInt(index);
		((Registration<M>) byIndex.get(index)).encoder.accept(message, buffer);
		return buffer.remaining();
	}

	@SuppressWarnings("unchecked")
	private <M> void handle(byte[] bytes, NetworkEvent.Context context) {
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.wrappedBuffer(bytes));
		Registration<M> registration = (Registration<M>) byIndex.get(buffer.readInt());
		registration.handler.accept(registration.decoder.apply(buffer), () -> context);
	}
}
