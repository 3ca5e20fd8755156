/*
 * Carries an overlay key event as two ints, type and pressedms, across the network. On arrival,
 * handler runs pressAction for the sender.
 */
package net.calvirex.justaphone.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fmllegacy.network.NetworkEvent;
import net.calvirex.justaphone.procedures.TurnOnOverlayProcedure;

/**
 * Sent when the overlay key is pressed; the key handler also runs pressAction on the client.
 */
public class ShowOverlayMessage {
	private final int type, pressedms;

	public ShowOverlayMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ShowOverlayMessage(FriendlyByteBuf buffer) {
		// Reads type first and pressedms second, the same order buffer writes them. If either side
		// changed its order, the two values would swap.
		this(buffer.readInt(), buffer.readInt());
	}

	public static void buffer(ShowOverlayMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ShowOverlayMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the action onto the main game thread, because network handlers run off
		// it. getSender() supplies the server player who sent the packet.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	/**
	 * Type 0 is a press of the key.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// Only type 0 does anything. pressedms is carried, but no branch uses it.
		if (type == 0) {
			TurnOnOverlayProcedure.execute(entity);
		}
	}
}
