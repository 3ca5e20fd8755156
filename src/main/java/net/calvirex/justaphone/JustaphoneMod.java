/*
 * Creates the mod's single SimpleChannel while the class loads and, when the mod class is
 * constructed, registers 65 message types on it through addNetworkMessage. That helper hands each
 * registration the current value of the static messageID counter and then advances it, so ids run
 * from 0 to 64 in the exact order of the calls. The first three messages bring their own encoder,
 * decoder and handler. The other 62 are button messages that share ButtonMessage's encoder and
 * handler and differ only in the decoder constructor. PACKET_HANDLER exists before any
 * registration because static initialisation finishes before the constructor runs.
 */
package net.calvirex.justaphone;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fmllegacy.network.NetworkEvent;
import net.minecraftforge.fmllegacy.network.NetworkRegistry;
import net.minecraftforge.fmllegacy.network.simple.SimpleChannel;
import net.calvirex.justaphone.network.AboutButtonMessage;
import net.calvirex.justaphone.network.AppStoreButtonMessage;
import net.calvirex.justaphone.network.AppStoreMusicGUIButtonMessage;
import net.calvirex.justaphone.network.AppStoreTPGUIButtonMessage;
import net.calvirex.justaphone.network.BackGroundAppGUIButtonMessage;
import net.calvirex.justaphone.network.BackupguiButtonMessage;
import net.calvirex.justaphone.network.BankingButtonMessage;
import net.calvirex.justaphone.network.BlackPhoneGUIButtonMessage;
import net.calvirex.justaphone.network.BluePhoneGUIButtonMessage;
import net.calvirex.justaphone.network.ButtonMessage;
import net.calvirex.justaphone.network.Buy1TeleportButtonMessage;
import net.calvirex.justaphone.network.BuyBakedPotatoesButtonMessage;
import net.calvirex.justaphone.network.BuyCakeButtonMessage;
import net.calvirex.justaphone.network.BuyCarrotsButtonMessage;
import net.calvirex.justaphone.network.BuyCookedCodButtonMessage;
import net.calvirex.justaphone.network.BuyGUIButtonMessage;
import net.calvirex.justaphone.network.BuyGoldenCarrotButtonMessage;
import net.calvirex.justaphone.network.BuyMelonButtonMessage;
import net.calvirex.justaphone.network.BuyMusicAppButtonMessage;
import net.calvirex.justaphone.network.BuyPumpkinPieButtonMessage;
import net.calvirex.justaphone.network.BuySteakButtonMessage;
import net.calvirex.justaphone.network.BuyTpAppButtonMessage;
import net.calvirex.justaphone.network.CalculatorGuiButtonMessage;
import net.calvirex.justaphone.network.ClockGUIButtonMessage;
import net.calvirex.justaphone.network.ClockGui2ButtonMessage;
import net.calvirex.justaphone.network.ClockGui3ButtonMessage;
import net.calvirex.justaphone.network.ClockGui4ButtonMessage;
import net.calvirex.justaphone.network.ClockGui5ButtonMessage;
import net.calvirex.justaphone.network.ClockGui6ButtonMessage;
import net.calvirex.justaphone.network.GreenPhoneGUIButtonMessage;
import net.calvirex.justaphone.network.JustaphoneModVariables;
import net.calvirex.justaphone.network.JustaphonecomButtonMessage;
import net.calvirex.justaphone.network.MineAzonPage2ButtonMessage;
import net.calvirex.justaphone.network.MineAzonPage3ButtonMessage;
import net.calvirex.justaphone.network.MineAzonPage4ButtonMessage;
import net.calvirex.justaphone.network.MinecraftPhoneGUIButtonMessage;
import net.calvirex.justaphone.network.MissingPageButtonMessage;
import net.calvirex.justaphone.network.Music2GuiButtonMessage;
import net.calvirex.justaphone.network.Music3ButtonMessage;
import net.calvirex.justaphone.network.Music4ButtonMessage;
import net.calvirex.justaphone.network.MusicButtonMessage;
import net.calvirex.justaphone.network.MusicGui2ButtonMessage;
import net.calvirex.justaphone.network.NetherCalButtonMessage;
import net.calvirex.justaphone.network.NetherCalInTheNetherButtonMessage;
import net.calvirex.justaphone.network.PasscodeAppButtonMessage;
import net.calvirex.justaphone.network.PattyBuy1ButtonMessage;
import net.calvirex.justaphone.network.PattyBuyButtonMessage;
import net.calvirex.justaphone.network.PattyClickerButtonMessage;
import net.calvirex.justaphone.network.PhoneguiButtonMessage;
import net.calvirex.justaphone.network.PlannetMinecraftComButtonMessage;
import net.calvirex.justaphone.network.PlayTimeButtonMessage;
import net.calvirex.justaphone.network.PurplePhoneGUIButtonMessage;
import net.calvirex.justaphone.network.RedPhoneGUIButtonMessage;
import net.calvirex.justaphone.network.ResetPasswordGUIButtonMessage;
import net.calvirex.justaphone.network.SetPasswordButtonMessage;
import net.calvirex.justaphone.network.SettingsButtonMessage;
import net.calvirex.justaphone.network.ShowOverlayMessage;
import net.calvirex.justaphone.network.ShulkerAppButtonMessage;
import net.calvirex.justaphone.network.SmokinEatsGUI2ButtonMessage;
import net.calvirex.justaphone.network.SmokinEatsGUIButtonMessage;
import net.calvirex.justaphone.network.TeleportGUIOldButtonMessage;
import net.calvirex.justaphone.network.TelepotGuiButtonMessage;
import net.calvirex.justaphone.network.UnlockPhoneButtonMessage;
import net.calvirex.justaphone.network.WhitePhoneGUIButtonMessage;
import net.calvirex.justaphone.network.WorldWideWebButtonMessage;

/**
 * The mod's entry point. Its network channel carries the screen buttons, the overlay key and the
 * variable syncs between server and client.
 */
@Mod("justaphone")
public class JustaphoneMod {
	/**
	 * Both acceptance checks compare the other side's version to this string with equals, so a
	 * peer reporting anything else, such as "2", is refused. Adding, removing or reordering
	 * messages changes their ids, and only a different version string makes mismatched installs
	 * refuse each other rather than decode packets under the wrong ids.
	 */
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel is named justaphone:justaphone. The supplier is the version this side reports,
	 * and the two equals references are the client and server acceptance predicates, in that
	 * order, so both ends demand an exact match.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("justaphone", "justaphone"), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next free discriminator. It starts at 0 and only addNetworkMessage changes it, so after the
	 * constructor's 65 calls it holds 65 and the last message registered has id 64. Being static,
	 * it numbers across every call rather than per instance.
	 */
	private static int messageID = 0;

	/**
	 * Every registration happens here, once on each side when the mod class is constructed.
	 * Because ids come from call order, the sequence of calls below is in effect part of the
	 * packet format and must match on client and server.
	 */
	public JustaphoneMod() {
		// Id 0. Its buffer method, decoding constructor and handler all come from
		// JustaphoneModVariables, unlike the button messages, so its encoding is its own.
		addNetworkMessage(JustaphoneModVariables.PlayerVariablesSyncMessage.class, JustaphoneModVariables.PlayerVariablesSyncMessage::buffer,
				JustaphoneModVariables.PlayerVariablesSyncMessage::new, JustaphoneModVariables.PlayerVariablesSyncMessage::handler);
		// Id 1, registered the same way as the player sync above with its own encoder, decoder and
		// handler.
		addNetworkMessage(JustaphoneModVariables.SavedDataSyncMessage.class, JustaphoneModVariables.SavedDataSyncMessage::buffer, JustaphoneModVariables.SavedDataSyncMessage::new,
				JustaphoneModVariables.SavedDataSyncMessage::handler);
		// Id 2, the last message with its own encoder and handler.
		addNetworkMessage(ShowOverlayMessage.class, ShowOverlayMessage::buffer, ShowOverlayMessage::new, ShowOverlayMessage::handler);
		// Ids 3 to 64 are the 62 button messages, kept in class-name order by character code, so
		// Buy1Teleport sits before BuyBakedPotatoes and ClockGUI before ClockGui2. Each decoding
		// constructor hands that class's own handleButtonAction to ButtonMessage, which is why one
		// shared encoder and handler can act differently per class. Inserting a message in its
		// sorted place shifts the id of every message after it by one.
		addNetworkMessage(AboutButtonMessage.class, ButtonMessage::buffer, AboutButtonMessage::new, ButtonMessage::handler);
		// Id 4. The app store screen's button ids 0 to 2 travel inside this message and are sorted
		// out by AppStoreButtonMessage.handleButtonAction.
		addNetworkMessage(AppStoreButtonMessage.class, ButtonMessage::buffer, AppStoreButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(AppStoreMusicGUIButtonMessage.class, ButtonMessage::buffer, AppStoreMusicGUIButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(AppStoreTPGUIButtonMessage.class, ButtonMessage::buffer, AppStoreTPGUIButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(BackGroundAppGUIButtonMessage.class, ButtonMessage::buffer, BackGroundAppGUIButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(BackupguiButtonMessage.class, ButtonMessage::buffer, BackupguiButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(BankingButtonMessage.class, ButtonMessage::buffer, BankingButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(BlackPhoneGUIButtonMessage.class, ButtonMessage::buffer, BlackPhoneGUIButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(BluePhoneGUIButtonMessage.class, ButtonMessage::buffer, BluePhoneGUIButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(Buy1TeleportButtonMessage.class, ButtonMessage::buffer, Buy1TeleportButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(BuyBakedPotatoesButtonMessage.class, ButtonMessage::buffer, BuyBakedPotatoesButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(BuyCakeButtonMessage.class, ButtonMessage::buffer, BuyCakeButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(BuyCarrotsButtonMessage.class, ButtonMessage::buffer, BuyCarrotsButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(BuyCookedCodButtonMessage.class, ButtonMessage::buffer, BuyCookedCodButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(BuyGUIButtonMessage.class, ButtonMessage::buffer, BuyGUIButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(BuyGoldenCarrotButtonMessage.class, ButtonMessage::buffer, BuyGoldenCarrotButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(BuyMelonButtonMessage.class, ButtonMessage::buffer, BuyMelonButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(BuyMusicAppButtonMessage.class, ButtonMessage::buffer, BuyMusicAppButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(BuyPumpkinPieButtonMessage.class, ButtonMessage::buffer, BuyPumpkinPieButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(BuySteakButtonMessage.class, ButtonMessage::buffer, BuySteakButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(BuyTpAppButtonMessage.class, ButtonMessage::buffer, BuyTpAppButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(CalculatorGuiButtonMessage.class, ButtonMessage::buffer, CalculatorGuiButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(ClockGUIButtonMessage.class, ButtonMessage::buffer, ClockGUIButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(ClockGui2ButtonMessage.class, ButtonMessage::buffer, ClockGui2ButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(ClockGui3ButtonMessage.class, ButtonMessage::buffer, ClockGui3ButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(ClockGui4ButtonMessage.class, ButtonMessage::buffer, ClockGui4ButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(ClockGui5ButtonMessage.class, ButtonMessage::buffer, ClockGui5ButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(ClockGui6ButtonMessage.class, ButtonMessage::buffer, ClockGui6ButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(GreenPhoneGUIButtonMessage.class, ButtonMessage::buffer, GreenPhoneGUIButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(JustaphonecomButtonMessage.class, ButtonMessage::buffer, JustaphonecomButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(MineAzonPage2ButtonMessage.class, ButtonMessage::buffer, MineAzonPage2ButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(MineAzonPage3ButtonMessage.class, ButtonMessage::buffer, MineAzonPage3ButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(MineAzonPage4ButtonMessage.class, ButtonMessage::buffer, MineAzonPage4ButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(MinecraftPhoneGUIButtonMessage.class, ButtonMessage::buffer, MinecraftPhoneGUIButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(MissingPageButtonMessage.class, ButtonMessage::buffer, MissingPageButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(Music2GuiButtonMessage.class, ButtonMessage::buffer, Music2GuiButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(Music3ButtonMessage.class, ButtonMessage::buffer, Music3ButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(Music4ButtonMessage.class, ButtonMessage::buffer, Music4ButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(MusicButtonMessage.class, ButtonMessage::buffer, MusicButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(MusicGui2ButtonMessage.class, ButtonMessage::buffer, MusicGui2ButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(NetherCalButtonMessage.class, ButtonMessage::buffer, NetherCalButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(NetherCalInTheNetherButtonMessage.class, ButtonMessage::buffer, NetherCalInTheNetherButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(PasscodeAppButtonMessage.class, ButtonMessage::buffer, PasscodeAppButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(PattyBuy1ButtonMessage.class, ButtonMessage::buffer, PattyBuy1ButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(PattyBuyButtonMessage.class, ButtonMessage::buffer, PattyBuyButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(PattyClickerButtonMessage.class, ButtonMessage::buffer, PattyClickerButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(PhoneguiButtonMessage.class, ButtonMessage::buffer, PhoneguiButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(PlannetMinecraftComButtonMessage.class, ButtonMessage::buffer, PlannetMinecraftComButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(PlayTimeButtonMessage.class, ButtonMessage::buffer, PlayTimeButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(PurplePhoneGUIButtonMessage.class, ButtonMessage::buffer, PurplePhoneGUIButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(RedPhoneGUIButtonMessage.class, ButtonMessage::buffer, RedPhoneGUIButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(ResetPasswordGUIButtonMessage.class, ButtonMessage::buffer, ResetPasswordGUIButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(SetPasswordButtonMessage.class, ButtonMessage::buffer, SetPasswordButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(SettingsButtonMessage.class, ButtonMessage::buffer, SettingsButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(ShulkerAppButtonMessage.class, ButtonMessage::buffer, ShulkerAppButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(SmokinEatsGUI2ButtonMessage.class, ButtonMessage::buffer, SmokinEatsGUI2ButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(SmokinEatsGUIButtonMessage.class, ButtonMessage::buffer, SmokinEatsGUIButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(TeleportGUIOldButtonMessage.class, ButtonMessage::buffer, TeleportGUIOldButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(TelepotGuiButtonMessage.class, ButtonMessage::buffer, TelepotGuiButtonMessage::new, ButtonMessage::handler);
		addNetworkMessage(UnlockPhoneButtonMessage.class, ButtonMessage::buffer, UnlockPhoneButtonMessage::new, ButtonMessage::handler);
		// Id 63, sent by the white phone home screen for all thirteen of its buttons; the button
		// index rides inside the message, so one registration serves every button.
		addNetworkMessage(WhitePhoneGUIButtonMessage.class, ButtonMessage::buffer, WhitePhoneGUIButtonMessage::new, ButtonMessage::handler);
		// Id 64, the last registration, which leaves messageID at 65; it carries the browser's Go
		// button.
		addNetworkMessage(WorldWideWebButtonMessage.class, ButtonMessage::buffer, WorldWideWebButtonMessage::new, ButtonMessage::handler);
	}

	/**
	 * Each message takes the next id, so both sides must register the same messages in the same
	 * order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// registerMessage receives the counter's current value as the discriminator. For example,
		// the fourth call, for AboutButtonMessage, sees messageID 3 and then leaves it at 4.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// The increment follows the registration, so ids start at 0; with the two lines swapped,
		// the messages would be numbered 1 to 65 instead.
		messageID++;
	}
}
