/*
 * Builds one menu type for each screen of the mod and hands them all to Forge's menu registry.
 * Each static field calls register while the class initializes, in the order the fields are
 * declared. That call wraps a factory lambda in a MenuType, names it and adds it to the shared
 * REGISTRY list. When the mod event bus posts the registry event for menu types,
 * registerContainers passes that whole list to the registry in one call. The public constants are
 * those same objects, so other code can use them to open or match menus once that event has run.
 */
package net.calvirex.justaphone.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fmllegacy.network.IContainerFactory;
import net.calvirex.justaphone.world.inventory.AboutMenu;
import net.calvirex.justaphone.world.inventory.AppStoreMenu;
import net.calvirex.justaphone.world.inventory.AppStoreMusicGUIMenu;
import net.calvirex.justaphone.world.inventory.AppStoreTPGUIMenu;
import net.calvirex.justaphone.world.inventory.BackGroundAppGUIMenu;
import net.calvirex.justaphone.world.inventory.BackupguiMenu;
import net.calvirex.justaphone.world.inventory.BankingMenu;
import net.calvirex.justaphone.world.inventory.BlackPhoneGUIMenu;
import net.calvirex.justaphone.world.inventory.BluePhoneGUIMenu;
import net.calvirex.justaphone.world.inventory.Buy1TeleportMenu;
import net.calvirex.justaphone.world.inventory.BuyBakedPotatoesMenu;
import net.calvirex.justaphone.world.inventory.BuyCakeMenu;
import net.calvirex.justaphone.world.inventory.BuyCarrotsMenu;
import net.calvirex.justaphone.world.inventory.BuyCookedCodMenu;
import net.calvirex.justaphone.world.inventory.BuyGUIMenu;
import net.calvirex.justaphone.world.inventory.BuyGoldenCarrotMenu;
import net.calvirex.justaphone.world.inventory.BuyMelonMenu;
import net.calvirex.justaphone.world.inventory.BuyMusicAppMenu;
import net.calvirex.justaphone.world.inventory.BuyPumpkinPieMenu;
import net.calvirex.justaphone.world.inventory.BuySteakMenu;
import net.calvirex.justaphone.world.inventory.BuyTpAppMenu;
import net.calvirex.justaphone.world.inventory.CalculatorGuiMenu;
import net.calvirex.justaphone.world.inventory.ClockGUIMenu;
import net.calvirex.justaphone.world.inventory.ClockGui2Menu;
import net.calvirex.justaphone.world.inventory.ClockGui3Menu;
import net.calvirex.justaphone.world.inventory.ClockGui4Menu;
import net.calvirex.justaphone.world.inventory.ClockGui5Menu;
import net.calvirex.justaphone.world.inventory.ClockGui6Menu;
import net.calvirex.justaphone.world.inventory.GreenPhoneGUIMenu;
import net.calvirex.justaphone.world.inventory.JustaphonecomMenu;
import net.calvirex.justaphone.world.inventory.MineAzonPage2Menu;
import net.calvirex.justaphone.world.inventory.MineAzonPage3Menu;
import net.calvirex.justaphone.world.inventory.MineAzonPage4Menu;
import net.calvirex.justaphone.world.inventory.MinecraftPhoneGUIMenu;
import net.calvirex.justaphone.world.inventory.MissingPageMenu;
import net.calvirex.justaphone.world.inventory.Music2GuiMenu;
import net.calvirex.justaphone.world.inventory.Music3Menu;
import net.calvirex.justaphone.world.inventory.Music4Menu;
import net.calvirex.justaphone.world.inventory.MusicGui2Menu;
import net.calvirex.justaphone.world.inventory.MusicMenu;
import net.calvirex.justaphone.world.inventory.NetherCalInTheNetherMenu;
import net.calvirex.justaphone.world.inventory.NetherCalMenu;
import net.calvirex.justaphone.world.inventory.PasscodeAppMenu;
import net.calvirex.justaphone.world.inventory.PattyBuy1Menu;
import net.calvirex.justaphone.world.inventory.PattyBuyMenu;
import net.calvirex.justaphone.world.inventory.PattyClickerMenu;
import net.calvirex.justaphone.world.inventory.PhoneguiMenu;
import net.calvirex.justaphone.world.inventory.PlannetMinecraftComMenu;
import net.calvirex.justaphone.world.inventory.PlayTimeMenu;
import net.calvirex.justaphone.world.inventory.PurplePhoneGUIMenu;
import net.calvirex.justaphone.world.inventory.RedPhoneGUIMenu;
import net.calvirex.justaphone.world.inventory.ResetPasswordGUIMenu;
import net.calvirex.justaphone.world.inventory.RespawnerMenu;
import net.calvirex.justaphone.world.inventory.SetPasswordMenu;
import net.calvirex.justaphone.world.inventory.SettingsMenu;
import net.calvirex.justaphone.world.inventory.ShulkerAppMenu;
import net.calvirex.justaphone.world.inventory.SmokinEatsGUI2Menu;
import net.calvirex.justaphone.world.inventory.SmokinEatsGUIMenu;
import net.calvirex.justaphone.world.inventory.TeleportGUIOldMenu;
import net.calvirex.justaphone.world.inventory.TelepotGuiMenu;
import net.calvirex.justaphone.world.inventory.UnlockPhoneMenu;
import net.calvirex.justaphone.world.inventory.VIrusMenu;
import net.calvirex.justaphone.world.inventory.WhitePhoneGUIMenu;
import net.calvirex.justaphone.world.inventory.WorldWideWebMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JustaphoneModMenus {
	/**
	 * This list has to be declared above every field that calls register. Static initializers run
	 * in source order, so if it sat lower it would still be null when the first register call
	 * reached REGISTRY.add. Class initialization would then fail with a NullPointerException. Only
	 * register writes to the list and only registerContainers reads it.
	 */
	private static final List<MenuType<?>> REGISTRY = new ArrayList<>();
	/**
	 * Each factory receives the window id, the player's inventory and the buffer of extra data
	 * that came with the open request, and it builds the menu from those. The string is a bare
	 * path. Forge's setRegistryName adds the namespace of the mod that is loading, so each path
	 * only has to be unique within this class.
	 */
	public static final MenuType<TelepotGuiMenu> TELEPOT_GUI = register("telepot_gui", (id, inv, extraData) -> new TelepotGuiMenu(id, inv, extraData));
	/**
	 * The lambdas simply forward their three arguments to the menu's constructor. Any menu class
	 * listed here must therefore have a constructor taking exactly that window id, inventory and
	 * buffer.
	 */
	public static final MenuType<PhoneguiMenu> PHONEGUI = register("phonegui", (id, inv, extraData) -> new PhoneguiMenu(id, inv, extraData));
	public static final MenuType<AppStoreMenu> APP_STORE = register("app_store", (id, inv, extraData) -> new AppStoreMenu(id, inv, extraData));
	public static final MenuType<BuyTpAppMenu> BUY_TP_APP = register("buy_tp_app", (id, inv, extraData) -> new BuyTpAppMenu(id, inv, extraData));
	public static final MenuType<MusicMenu> MUSIC = register("music", (id, inv, extraData) -> new MusicMenu(id, inv, extraData));
	public static final MenuType<MusicGui2Menu> MUSIC_GUI_2 = register("music_gui_2", (id, inv, extraData) -> new MusicGui2Menu(id, inv, extraData));
	public static final MenuType<BuyMusicAppMenu> BUY_MUSIC_APP = register("buy_music_app", (id, inv, extraData) -> new BuyMusicAppMenu(id, inv, extraData));
	public static final MenuType<ShulkerAppMenu> SHULKER_APP = register("shulker_app", (id, inv, extraData) -> new ShulkerAppMenu(id, inv, extraData));
	/**
	 * Adding a menu only takes a new field like these. register puts it in REGISTRY, and the
	 * handler picks it up without further changes.
	 */
	public static final MenuType<AboutMenu> ABOUT = register("about", (id, inv, extraData) -> new AboutMenu(id, inv, extraData));
	public static final MenuType<CalculatorGuiMenu> CALCULATOR_GUI = register("calculator_gui", (id, inv, extraData) -> new CalculatorGuiMenu(id, inv, extraData));
	public static final MenuType<BackGroundAppGUIMenu> BACK_GROUND_APP_GUI = register("back_ground_app_gui", (id, inv, extraData) -> new BackGroundAppGUIMenu(id, inv, extraData));
	public static final MenuType<AppStoreTPGUIMenu> APP_STORE_TPGUI = register("app_store_tpgui", (id, inv, extraData) -> new AppStoreTPGUIMenu(id, inv, extraData));
	public static final MenuType<AppStoreMusicGUIMenu> APP_STORE_MUSIC_GUI = register("app_store_music_gui", (id, inv, extraData) -> new AppStoreMusicGUIMenu(id, inv, extraData));
	public static final MenuType<Music2GuiMenu> MUSIC_2_GUI = register("music_2_gui", (id, inv, extraData) -> new Music2GuiMenu(id, inv, extraData));
	public static final MenuType<Music3Menu> MUSIC_3 = register("music_3", (id, inv, extraData) -> new Music3Menu(id, inv, extraData));
	public static final MenuType<Music4Menu> MUSIC_4 = register("music_4", (id, inv, extraData) -> new Music4Menu(id, inv, extraData));
	/**
	 * Declaration order decides the order of entries in REGISTRY and so the order of registerAll.
	 * Moving a field changes only that order, not the name or the factory each entry carries.
	 */
	public static final MenuType<ClockGui2Menu> CLOCK_GUI_2 = register("clock_gui_2", (id, inv, extraData) -> new ClockGui2Menu(id, inv, extraData));
	public static final MenuType<ClockGui3Menu> CLOCK_GUI_3 = register("clock_gui_3", (id, inv, extraData) -> new ClockGui3Menu(id, inv, extraData));
	public static final MenuType<ClockGui4Menu> CLOCK_GUI_4 = register("clock_gui_4", (id, inv, extraData) -> new ClockGui4Menu(id, inv, extraData));
	public static final MenuType<ClockGui5Menu> CLOCK_GUI_5 = register("clock_gui_5", (id, inv, extraData) -> new ClockGui5Menu(id, inv, extraData));
	public static final MenuType<ClockGui6Menu> CLOCK_GUI_6 = register("clock_gui_6", (id, inv, extraData) -> new ClockGui6Menu(id, inv, extraData));
	public static final MenuType<NetherCalMenu> NETHER_CAL = register("nether_cal", (id, inv, extraData) -> new NetherCalMenu(id, inv, extraData));
	public static final MenuType<NetherCalInTheNetherMenu> NETHER_CAL_IN_THE_NETHER = register("nether_cal_in_the_nether", (id, inv, extraData) -> new NetherCalInTheNetherMenu(id, inv, extraData));
	/**
	 * The constant is usable as an object straight away. It only becomes a registered entry once
	 * registerContainers has run, so it should not be used to open a menu any earlier.
	 */
	public static final MenuType<SmokinEatsGUIMenu> SMOKIN_EATS_GUI = register("smokin_eats_gui", (id, inv, extraData) -> new SmokinEatsGUIMenu(id, inv, extraData));
	public static final MenuType<BankingMenu> BANKING = register("banking", (id, inv, extraData) -> new BankingMenu(id, inv, extraData));
	public static final MenuType<BuyGUIMenu> BUY_GUI = register("buy_gui", (id, inv, extraData) -> new BuyGUIMenu(id, inv, extraData));
	public static final MenuType<MineAzonPage2Menu> MINE_AZON_PAGE_2 = register("mine_azon_page_2", (id, inv, extraData) -> new MineAzonPage2Menu(id, inv, extraData));
	public static final MenuType<MineAzonPage3Menu> MINE_AZON_PAGE_3 = register("mine_azon_page_3", (id, inv, extraData) -> new MineAzonPage3Menu(id, inv, extraData));
	public static final MenuType<SmokinEatsGUI2Menu> SMOKIN_EATS_GUI_2 = register("smokin_eats_gui_2", (id, inv, extraData) -> new SmokinEatsGUI2Menu(id, inv, extraData));
	public static final MenuType<MineAzonPage4Menu> MINE_AZON_PAGE_4 = register("mine_azon_page_4", (id, inv, extraData) -> new MineAzonPage4Menu(id, inv, extraData));
	public static final MenuType<BuySteakMenu> BUY_STEAK = register("buy_steak", (id, inv, extraData) -> new BuySteakMenu(id, inv, extraData));
	public static final MenuType<BuyCakeMenu> BUY_CAKE = register("buy_cake", (id, inv, extraData) -> new BuyCakeMenu(id, inv, extraData));
	public static final MenuType<BuyCookedCodMenu> BUY_COOKED_COD = register("buy_cooked_cod", (id, inv, extraData) -> new BuyCookedCodMenu(id, inv, extraData));
	public static final MenuType<BuyCarrotsMenu> BUY_CARROTS = register("buy_carrots", (id, inv, extraData) -> new BuyCarrotsMenu(id, inv, extraData));
	public static final MenuType<BuyMelonMenu> BUY_MELON = register("buy_melon", (id, inv, extraData) -> new BuyMelonMenu(id, inv, extraData));
	public static final MenuType<BuyBakedPotatoesMenu> BUY_BAKED_POTATOES = register("buy_baked_potatoes", (id, inv, extraData) -> new BuyBakedPotatoesMenu(id, inv, extraData));
	public static final MenuType<BuyPumpkinPieMenu> BUY_PUMPKIN_PIE = register("buy_pumpkin_pie", (id, inv, extraData) -> new BuyPumpkinPieMenu(id, inv, extraData));
	public static final MenuType<BuyGoldenCarrotMenu> BUY_GOLDEN_CARROT = register("buy_golden_carrot", (id, inv, extraData) -> new BuyGoldenCarrotMenu(id, inv, extraData));
	/**
	 * Each of these fields builds its own MenuType with its own name, even where the menus look
	 * alike. A screen is tied to one exact type object, so the separate instances are what keep
	 * them apart.
	 */
	public static final MenuType<PlayTimeMenu> PLAY_TIME = register("play_time", (id, inv, extraData) -> new PlayTimeMenu(id, inv, extraData));
	public static final MenuType<BluePhoneGUIMenu> BLUE_PHONE_GUI = register("blue_phone_gui", (id, inv, extraData) -> new BluePhoneGUIMenu(id, inv, extraData));
	public static final MenuType<GreenPhoneGUIMenu> GREEN_PHONE_GUI = register("green_phone_gui", (id, inv, extraData) -> new GreenPhoneGUIMenu(id, inv, extraData));
	public static final MenuType<RedPhoneGUIMenu> RED_PHONE_GUI = register("red_phone_gui", (id, inv, extraData) -> new RedPhoneGUIMenu(id, inv, extraData));
	public static final MenuType<MinecraftPhoneGUIMenu> MINECRAFT_PHONE_GUI = register("minecraft_phone_gui", (id, inv, extraData) -> new MinecraftPhoneGUIMenu(id, inv, extraData));
	public static final MenuType<PurplePhoneGUIMenu> PURPLE_PHONE_GUI = register("purple_phone_gui", (id, inv, extraData) -> new PurplePhoneGUIMenu(id, inv, extraData));
	public static final MenuType<BlackPhoneGUIMenu> BLACK_PHONE_GUI = register("black_phone_gui", (id, inv, extraData) -> new BlackPhoneGUIMenu(id, inv, extraData));
	public static final MenuType<WhitePhoneGUIMenu> WHITE_PHONE_GUI = register("white_phone_gui", (id, inv, extraData) -> new WhitePhoneGUIMenu(id, inv, extraData));
	public static final MenuType<ClockGUIMenu> CLOCK_GUI = register("clock_gui", (id, inv, extraData) -> new ClockGUIMenu(id, inv, extraData));
	/**
	 * The digit belongs to the registry path as written. Renaming a path changes the key the menu
	 * is registered under, so it cannot be done without also renaming the entry everywhere the key
	 * is looked up.
	 */
	public static final MenuType<Buy1TeleportMenu> BUY_1_TELEPORT = register("buy_1_teleport", (id, inv, extraData) -> new Buy1TeleportMenu(id, inv, extraData));
	public static final MenuType<TeleportGUIOldMenu> TELEPORT_GUI_OLD = register("teleport_gui_old", (id, inv, extraData) -> new TeleportGUIOldMenu(id, inv, extraData));
	public static final MenuType<WorldWideWebMenu> WORLD_WIDE_WEB = register("world_wide_web", (id, inv, extraData) -> new WorldWideWebMenu(id, inv, extraData));
	public static final MenuType<JustaphonecomMenu> JUSTAPHONECOM = register("justaphonecom", (id, inv, extraData) -> new JustaphonecomMenu(id, inv, extraData));
	public static final MenuType<MissingPageMenu> MISSING_PAGE = register("missing_page", (id, inv, extraData) -> new MissingPageMenu(id, inv, extraData));
	public static final MenuType<PlannetMinecraftComMenu> PLANNET_MINECRAFT_COM = register("plannet_minecraft_com", (id, inv, extraData) -> new PlannetMinecraftComMenu(id, inv, extraData));
	/**
	 * The field name, the class name and the path follow the spellings that are already there.
	 * Only the path string is stored in the registry.
	 */
	public static final MenuType<VIrusMenu> V_IRUS = register("v_irus", (id, inv, extraData) -> new VIrusMenu(id, inv, extraData));
	public static final MenuType<PattyClickerMenu> PATTY_CLICKER = register("patty_clicker", (id, inv, extraData) -> new PattyClickerMenu(id, inv, extraData));
	public static final MenuType<PattyBuyMenu> PATTY_BUY = register("patty_buy", (id, inv, extraData) -> new PattyBuyMenu(id, inv, extraData));
	public static final MenuType<PattyBuy1Menu> PATTY_BUY_1 = register("patty_buy_1", (id, inv, extraData) -> new PattyBuy1Menu(id, inv, extraData));
	public static final MenuType<UnlockPhoneMenu> UNLOCK_PHONE = register("unlock_phone", (id, inv, extraData) -> new UnlockPhoneMenu(id, inv, extraData));
	public static final MenuType<SetPasswordMenu> SET_PASSWORD = register("set_password", (id, inv, extraData) -> new SetPasswordMenu(id, inv, extraData));
	public static final MenuType<ResetPasswordGUIMenu> RESET_PASSWORD_GUI = register("reset_password_gui", (id, inv, extraData) -> new ResetPasswordGUIMenu(id, inv, extraData));
	public static final MenuType<PasscodeAppMenu> PASSCODE_APP = register("passcode_app", (id, inv, extraData) -> new PasscodeAppMenu(id, inv, extraData));
	public static final MenuType<SettingsMenu> SETTINGS = register("settings", (id, inv, extraData) -> new SettingsMenu(id, inv, extraData));
	public static final MenuType<RespawnerMenu> RESPAWNER = register("respawner", (id, inv, extraData) -> new RespawnerMenu(id, inv, extraData));
	/**
	 * This is the last field, so when its initializer returns, REGISTRY holds every entry declared
	 * above. That has already happened by the time the registry event calls the static handler.
	 */
	public static final MenuType<BackupguiMenu> BACKUPGUI = register("backupgui", (id, inv, extraData) -> new BackupguiMenu(id, inv, extraData));

	/**
	 * T is inferred from the type the lambda returns, so each constant gets the exact menu class
	 * without a cast. Forge's IContainerFactory also acts as the two-argument supplier that
	 * MenuType expects, and in that case it passes null as the extra data. A constructor reached
	 * that way has to cope with a null buffer.
	 */
	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		// This only wraps the factory. Nothing is registered yet, and no menu is built until a
		// menu of this type is opened.
		MenuType<T> menuType = new MenuType<T>(containerFactory);
		// The name has to be set before registerAll runs, because the registry keys each entry by
		// its name. Two register calls with the same path would collide once they reach the
		// registry.
		menuType.setRegistryName(registryname);
		// ArrayList keeps insertion order, and nothing here checks for duplicates. Calling
		// register twice with one factory and one name would put two entries in the list.
		REGISTRY.add(menuType);
		// The returned object is the same one added to REGISTRY. That makes the public constant
		// and the registered entry one instance, so checks that compare menu types by identity
		// work against the constants.
		return menuType;
	}

	/**
	 * The type parameter of RegistryEvent.Register limits this handler to the menu type registry;
	 * other registry events pass it by. By the time this static method runs, the class has been
	 * initialized, so every field above has already added its entry to REGISTRY.
	 */
	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		// This passes every collected entry in one call, in declaration order. A zero-length array
		// lets toArray allocate one of the right size.
		event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
	}
}
