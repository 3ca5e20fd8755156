/*
 * Holds the mod's per-player, world-wide and per-dimension values and copies them from the server
 * to clients. A capability registered on the mod bus is attached to every Player with a fresh
 * PlayerVariables. MapVariables and WorldVariables live in level data storage on the server and in
 * static clientSide copies on a client. After changing fields, server code calls syncData or
 * syncPlayerVariables; each builds a message that captures the current values, and the client
 * handler writes them into its own copy on the main thread. Between syncs, client copies keep
 * their old values, and no message here sends client-side edits back.
 */
package net.calvirex.justaphone.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fmllegacy.network.NetworkEvent;
import net.minecraftforge.fmllegacy.network.PacketDistributor;
import net.calvirex.justaphone.JustaphoneMod;

/**
 * The mod's variables: one PlayerVariables per player on each side, MapVariables for the whole
 * world and WorldVariables for each dimension. The server's copies are authoritative; each sync
 * sends them to the clients, whose copies the screens and overlays read.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JustaphoneModVariables {
	/**
	 * Looked up by type through the anonymous CapabilityToken subclass, which keeps the generic
	 * argument PlayerVariables. The provider compares against this object, and the client handler
	 * uses it to find a player's variables.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Registers PlayerVariables as a capability type. This handler is on the mod bus, from the
		// outer Bus.MOD annotation, while attaching runs on the game bus in the nested class.
		event.register(PlayerVariables.class);
	}

	/**
	 * Game-bus events: every player, server or client side, gets its own PlayerVariables.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Non-player entities get nothing. Each Player gets a new provider under the key
			// justaphone:player_variables, so its values start at the field defaults and are not
			// shared between player objects.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("justaphone", "player_variables"), new PlayerVariablesProvider());
		}
	}

	public static class MapVariables extends SavedData {
		/**
		 * Key under which the server's level data storage keeps the single world-wide instance.
		 */
		public static final String DATA_NAME = "justaphone_mapvars";
		/**
		 * Client copy: get returns it for any accessor that is not a ServerLevelAccessor, and
		 * SavedDataSyncMessage.handler overwrites its fields.
		 */
		static MapVariables clientSide = new MapVariables();
		/**
		 * time and timeString travel together as type 0 of SavedDataSyncMessage.
		 */
		public double time = 0;
		public String timeString = "";

		/**
		 * On the server, the copy kept with the overworld; on a client, the copy last synced.
		 */
		public static MapVariables get(LevelAccessor world) {
			// Every dimension is routed through m_142572_().overworld(), so all dimensions share
			// one stored instance, created on first lookup if none is stored under DATA_NAME.
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.getLevel().m_142572_().overworld().getDataStorage().computeIfAbsent(MapVariables::new, DATA_NAME);
			// Writes to this shared static on a client change only local state, and the next
			// type-0 sync replaces them.
			return clientSide;
		}

		public void syncData(LevelAccessor world) {
			// Marks the instance dirty before any side check, so a call on the client also marks
			// its static copy.
			this.setDirty();
			// Sends to all players only when world is a Level whose m_5776_() is false. The
			// message copies the fields when it is built, so changes made after this call need
			// another syncData.
			if (world instanceof Level level && !level.m_5776_())
				JustaphoneMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}
	}

	public static class WorldVariables extends SavedData {
		/**
		 * Unlike MapVariables, looked up per dimension: each ServerLevel keeps its own copy under
		 * this key.
		 */
		public static final String DATA_NAME = "justaphone_worldvars";
		/**
		 * A single client copy that holds whatever weather the last type-1 sync carried; syncs
		 * reach only players in the sending dimension.
		 */
		static WorldVariables clientSide = new WorldVariables();
		public String weather = "";

		/**
		 * On the server, the copy kept with this dimension; on a client, the copy last synced.
		 */
		public static WorldVariables get(LevelAccessor world) {
			// Only a ServerLevel reaches storage. A ServerLevelAccessor that is not a ServerLevel
			// falls through to clientSide, unlike in MapVariables.get.
			if (world instanceof ServerLevel level)
				return level.getDataStorage().computeIfAbsent(WorldVariables::new, DATA_NAME);
			return clientSide;
		}

		public void syncData(LevelAccessor world) {
			this.setDirty();
			// Targets only players in the dimension supplied by level::m_46472_, after the same
			// m_5776_() check as MapVariables.syncData.
			if (world instanceof Level level && !level.m_5776_())
				JustaphoneMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(this));
		}
	}

	/**
	 * Carries MapVariables (type 0) or WorldVariables (type 1) to the clients.
	 */
	public static class SavedDataSyncMessage {
		/**
		 * 0 selects the MapVariables fields and any other value the WorldVariables field; the
		 * constructors set only 0 or 1.
		 */
		private final int type;
		private double time;
		/**
		 * The fields of the type not being carried keep these defaults and are neither written nor
		 * read.
		 */
		private String timeString = "", weather = "";

		public SavedDataSyncMessage(SavedData data) {
			// Anything that is not a MapVariables is cast to WorldVariables, so callers must pass
			// one of those two types; any other SavedData subclass throws ClassCastException here.
			if (data instanceof MapVariables mapVariables) {
				this.type = 0;
				this.time = mapVariables.time;
				this.timeString = mapVariables.timeString;
			} else {
				this.type = 1;
				this.weather = ((WorldVariables) data).weather;
			}
		}

		/**
		 * Reads in exactly the order buffer writes; a type other than 0 is read as a single
		 * weather string.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			if (type == 0) {
				this.time = buffer.readDouble();
				this.timeString = buffer.readUtf();
			} else {
				this.weather = buffer.readUtf();
			}
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// Layout is an int type, then for type 0 a double and one UTF string, otherwise one
			// UTF string. A MapVariables sync, for example, takes 4 + 8 = 12 bytes plus the
			// encoded timeString.
			buffer.writeInt(message.type);
			if (message.type == 0) {
				buffer.writeDouble(message.time);
				buffer.writeUtf(message.timeString);
			} else {
				buffer.writeUtf(message.weather);
			}
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork defers the field writes to the main thread. Only the static clientSide
			// copies change, and nothing here calls setDirty.
			context.enqueueWork(() -> {
				if (message.type == 0) {
					MapVariables.clientSide.time = message.time;
					MapVariables.clientSide.timeString = message.timeString;
				} else {
					WorldVariables.clientSide.weather = message.weather;
				}
			});
			// The packet is marked handled right away, before the queued work runs.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Holds one PlayerVariables for one Player. The LazyOptional wraps that same instance, so
	 * every lookup on the player returns the same object and changes persist on it.
	 */
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The identity check ensures T is PlayerVariables before cast(); any other capability
			// gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * Plain mutable fields with their start values. write and read must list them in the same
	 * order with matching types, so a field added to one must go in the same place in the other.
	 */
	public static class PlayerVariables {
		public String backgroundColor = "base";
		public double bacon = 0;
		public double bankAccountMoney = 0;
		public boolean boughtMusicApp = false;
		public boolean boughtTpApp = false;
		public double buns = 0;
		public String calcualtorNum1 = "";
		public String calcualtorNum2 = "";
		public String calculatorDisplay = "";
		public String cordOutput = "";
		public double cows = 0;
		public double currentCookie = 0;
		public boolean eatSpawned = false;
		public boolean flashlight = false;
		public double grill = 0;
		public boolean hasOporator = false;
		public double ketchup = 0;
		public String leftSide = "";
		public double lettuce = 0;
		public double mustard = 0;
		public double onions = 0;
		public String oporaters = "";
		public double orderTimer = 0;
		public boolean overlay = false;
		public String password = "";
		public double pattyPerSecond = 0;
		public double pattyTimer = 0;
		public boolean phoneOpen = false;
		public String rightSide = "";
		public String spawnSmokinEat = "";
		public String spawnUber = "";
		public double timeDay = 0;
		public double timeHour = 0;
		public double timeMin = 0;
		public double timeSec = 0;
		public String url = "";
		public boolean useCurrentX = false;
		public boolean useCurrentY = false;
		public boolean useCurrentZ = false;
		public double x = 0;
		public double y = 0;
		public double z = 0;

		/**
		 * Sends this server copy to the player's client; on a client it does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer sends, and PacketDistributor.PLAYER delivers to that one player.
			// The message encodes the fields at once, so later changes need another call.
			if (entity instanceof ServerPlayer serverPlayer)
				JustaphoneMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Encodes the 42 fields in declaration order: 12 strings as UTF, 20 doubles of 8 bytes
		 * each and 10 booleans of 1 byte each. The fixed part is therefore 20 × 8 + 10 = 170
		 * bytes, plus the strings.
		 */
		void write(FriendlyByteBuf buffer) {
			buffer.writeUtf(backgroundColor);
			buffer.writeDouble(bacon);
			buffer.writeDouble(bankAccountMoney);
			buffer.writeBoolean(boughtMusicApp);
			buffer.writeBoolean(boughtTpApp);
			buffer.writeDouble(buns);
			buffer.writeUtf(calcualtorNum1);
			buffer.writeUtf(calcualtorNum2);
			buffer.writeUtf(calculatorDisplay);
			buffer.writeUtf(cordOutput);
			buffer.writeDouble(cows);
			buffer.writeDouble(currentCookie);
			buffer.writeBoolean(eatSpawned);
			buffer.writeBoolean(flashlight);
			buffer.writeDouble(grill);
			buffer.writeBoolean(hasOporator);
			buffer.writeDouble(ketchup);
			buffer.writeUtf(leftSide);
			buffer.writeDouble(lettuce);
			buffer.writeDouble(mustard);
			buffer.writeDouble(onions);
			buffer.writeUtf(oporaters);
			buffer.writeDouble(orderTimer);
			buffer.writeBoolean(overlay);
			buffer.writeUtf(password);
			buffer.writeDouble(pattyPerSecond);
			buffer.writeDouble(pattyTimer);
			buffer.writeBoolean(phoneOpen);
			buffer.writeUtf(rightSide);
			buffer.writeUtf(spawnSmokinEat);
			buffer.writeUtf(spawnUber);
			buffer.writeDouble(timeDay);
			buffer.writeDouble(timeHour);
			buffer.writeDouble(timeMin);
			buffer.writeDouble(timeSec);
			buffer.writeUtf(url);
			buffer.writeBoolean(useCurrentX);
			buffer.writeBoolean(useCurrentY);
			buffer.writeBoolean(useCurrentZ);
			buffer.writeDouble(x);
			buffer.writeDouble(y);
			buffer.writeDouble(z);
		}

		/**
		 * Mirrors write field for field and overwrites every field, so bytes written in any other
		 * order would shift every later value.
		 */
		void read(FriendlyByteBuf buffer) {
			backgroundColor = buffer.readUtf();
			bacon = buffer.readDouble();
			bankAccountMoney = buffer.readDouble();
			boughtMusicApp = buffer.readBoolean();
			boughtTpApp = buffer.readBoolean();
			buns = buffer.readDouble();
			calcualtorNum1 = buffer.readUtf();
			calcualtorNum2 = buffer.readUtf();
			calculatorDisplay = buffer.readUtf();
			cordOutput = buffer.readUtf();
			cows = buffer.readDouble();
			currentCookie = buffer.readDouble();
			eatSpawned = buffer.readBoolean();
			flashlight = buffer.readBoolean();
			grill = buffer.readDouble();
			hasOporator = buffer.readBoolean();
			ketchup = buffer.readDouble();
			leftSide = buffer.readUtf();
			lettuce = buffer.readDouble();
			mustard = buffer.readDouble();
			onions = buffer.readDouble();
			oporaters = buffer.readUtf();
			orderTimer = buffer.readDouble();
			overlay = buffer.readBoolean();
			password = buffer.readUtf();
			pattyPerSecond = buffer.readDouble();
			pattyTimer = buffer.readDouble();
			phoneOpen = buffer.readBoolean();
			rightSide = buffer.readUtf();
			spawnSmokinEat = buffer.readUtf();
			spawnUber = buffer.readUtf();
			timeDay = buffer.readDouble();
			timeHour = buffer.readDouble();
			timeMin = buffer.readDouble();
			timeSec = buffer.readDouble();
			url = buffer.readUtf();
			useCurrentX = buffer.readBoolean();
			useCurrentY = buffer.readBoolean();
			useCurrentZ = buffer.readBoolean();
			x = buffer.readDouble();
			y = buffer.readDouble();
			z = buffer.readDouble();
		}
	}

	/**
	 * Carries a player's variables, written out when the message is made, to that player's client.
	 */
	public static class PlayerVariablesSyncMessage {
		/**
		 * The encoded fields, copied when the message is built, so the message no longer depends
		 * on the PlayerVariables it came from.
		 */
		private final byte[] data;

		public PlayerVariablesSyncMessage(PlayerVariables variables) {
			// A temporary unpooled buffer receives write's output. readableBytes then equals the
			// number of bytes written, and readBytes copies them all into data.
			FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
			variables.write(buffer);
			this.data = new byte[buffer.readableBytes()];
			buffer.readBytes(data);
		}

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Reads the length-prefixed array that buffer wrote with writeByteArray.
			this.data = buffer.readByteArray();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeByteArray(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// On the client, finds the capability on the object from Minecraft.m_91087_().f_91074_
			// and, if it is present, decodes data into it with read, replacing every field. If the
			// capability is absent, ifPresent skips the update.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> variables.read(new FriendlyByteBuf(Unpooled.wrappedBuffer(message.data)))));
			context.setPacketHandled(true);
		}
	}
}
