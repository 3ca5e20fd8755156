/*
 * Drives the phone's apps through the same steps a player takes: set up the phone, press
 * home-screen buttons by label, type into edit boxes, then read back the player's server-side
 * variables, the lines drawn on the open screen and the chat and log output. Where a test changes
 * a variable on the server it usually calls sync() before the next press, so the client copy
 * matches. Positions are compared as exact doubles, so each expected value below is traced from
 * where the player stood before the jump.
 */
package net.calvirex.justaphone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.Items;
import net.calvirex.justaphone.client.gui.Buy1TeleportScreen;
import net.calvirex.justaphone.client.gui.ClockGUIScreen;
import net.calvirex.justaphone.client.gui.ClockGui2Screen;
import net.calvirex.justaphone.client.gui.ClockGui3Screen;
import net.calvirex.justaphone.client.gui.ClockGui4Screen;
import net.calvirex.justaphone.client.gui.ClockGui5Screen;
import net.calvirex.justaphone.client.gui.ClockGui6Screen;
import net.calvirex.justaphone.client.gui.JustaphonecomScreen;
import net.calvirex.justaphone.client.gui.MissingPageScreen;
import net.calvirex.justaphone.client.gui.Music2GuiScreen;
import net.calvirex.justaphone.client.gui.MusicScreen;
import net.calvirex.justaphone.client.gui.NetherCalInTheNetherScreen;
import net.calvirex.justaphone.client.gui.NetherCalScreen;
import net.calvirex.justaphone.client.gui.PattyBuy1Screen;
import net.calvirex.justaphone.client.gui.PlannetMinecraftComScreen;
import net.calvirex.justaphone.client.gui.TelepotGuiScreen;
import net.calvirex.justaphone.client.gui.WorldWideWebScreen;

class AppsTest extends GameTest {
	@Test
	void musicPlaysAndStopsRecordsOnceBought() {
		setUpPhone("1");
		openApp("Music");
		// Before the app is bought, pressing its button only posts a chat line and opens no
		// screen.
		assertTrue(shown().contains("[chat] Buy This App To Use It"));
		assertNull(screen());
		// The flag is set on the server and synced, so the next press of Music sees the app as
		// bought.
		vars().boughtMusicApp = true;
		sync();
		openApp("Music");
		assertScreen(MusicScreen.class);
		// The second Play button on the first page plays cat; the first Play on the page behind ?
		// plays far.
		click("Play", 1);
		assertTrue(shown().contains("[sound] playing minecraft:music_disc.cat (record)"));
		click("Stop Music");
		assertTrue(shown().contains("[Server] stopsound @p: Stopped all sounds"));
		click("?");
		assertScreen(Music2GuiScreen.class);
		click("Play");
		assertTrue(shown().contains("[sound] playing minecraft:music_disc.far (record)"));
	}

	@Test
	void teleporterTakesAPearlOrCashAndMovesThePlayer() {
		setUpPhone("1");
		vars().boughtTpApp = true;
		sync();
		openApp("Teleport");
		assertScreen(Buy1TeleportScreen.class);
		game.give(Items.ENDER_PEARL, 1);
		game.put(0, Items.ENDER_PEARL, 1);
		click("Open App");
		assertScreen(TelepotGuiScreen.class);
		game.type(0, "100");
		game.type(1, "-20");
		game.type(2, "7");
		click("Teleport");
		// Offsets are added to the current position; Y shows it plainly, since -20 from a start
		// height of 64 lands at 44.
		assertEquals(List.of(100.0, 44.0, 7.0), List.of(game.player.m_20185_(), game.player.m_20186_(), game.player.m_20189_()));
		vars().bankAccountMoney = 150;
		sync();
		openApp("Teleport");
		// Paying cash takes $100 from the account, 150 down to 50, and opens the teleporter with
		// no pearl placed this time.
		click("Use Cash ($100)");
		assertScreen(TelepotGuiScreen.class);
		assertEquals(50, vars().bankAccountMoney);
	}

	@Test
	void teleportOffsetsAreClampedAndUnreadableTextIsZero() {
		setUpPhone("1");
		game.open("telepot_gui");
		game.type(0, "750");
		game.type(1, "-600");
		game.type(2, "ten");
		click("Teleport");
		// Each offset is capped at 500 either way before it is added: 750 becomes 500, -600
		// becomes -500, which from height 64 lands at -436, and "ten" reads as 0.
		assertEquals(List.of(500.0, -436.0, 0.0), List.of(game.player.m_20185_(), game.player.m_20186_(), game.player.m_20189_()));
		// The older teleporter keeps an axis at the menu's position when its Use Current is set.
		game.open("teleport_gui_old");
		game.type(0, "10");
		game.type(1, "10");
		game.type(2, "10");
		click("Use Current Y");
		click("Teleport");
		// X moves 10 further, 500 to 510, and Z 0 to 10, while Y stays at -436 because Use Current
		// Y keeps it.
		assertEquals(List.of(510.0, -436.0, 10.0), List.of(game.player.m_20185_(), game.player.m_20186_(), game.player.m_20189_()));
		// "NaN" is no number either.
		game.open("telepot_gui");
		game.type(0, "NaN");
		click("Teleport");
		// An unreadable X leaves the player at 510, the same as an offset of 0.
		assertEquals(510.0, game.player.m_20185_());
	}

	@Test
	void cordsConvertByDimension() {
		setUpPhone("1");
		game.player.m_6021_(800, 70, -160);
		openApp("Cords");
		assertScreen(NetherCalScreen.class);
		// In the overworld X and Z are divided by 8 and Y kept: 800 and -160 give 100 and -20.
		assertEquals("X 100.0, Y70.0, Z -20.0", vars().cordOutput);
		game.key("ESCAPE");
		game.setDimension("nether");
		openApp("Cords");
		assertScreen(NetherCalInTheNetherScreen.class);
		// In the nether X and Z are multiplied by 8 instead: 800 gives 6400 and -160 gives -1280.
		assertEquals("X 6400.0, Y70.0, Z -1280.0", vars().cordOutput);
		assertTrue(game.screen().contains("text \"X 6400.0, Y70.0, Z -1280.0\" at 158,112"));
	}

	@Test
	void weatherAppShowsTimeAndWeather() {
		setUpPhone("1");
		game.setDayTime(7000);
		game.setWeather(true, false);
		game.tick(1);
		openApp("Weather");
		assertScreen(ClockGui2Screen.class);
		List<String> drawn = game.screen();
		assertTrue(drawn.stream().anyMatch(line -> line.startsWith("text \"7000\"")));
		assertTrue(drawn.stream().anyMatch(line -> line.startsWith("text \"Rain\"")));
	}

	@Test
	void weatherPageFollowsTheTimeOfDay() {
		setUpPhone("1");
		// Each day time maps to the screen the Weather button should open; 0 and 23500 both land
		// on ClockGui6Screen. Map.of gives no iteration order, so each case sets its own time
		// rather than relying on the one before.
		Map<Integer, Class<? extends Screen>> pages = Map.of(0, ClockGui6Screen.class, 1000, ClockGUIScreen.class, 6000, ClockGui2Screen.class, 12000, ClockGui3Screen.class,
				13000, ClockGui4Screen.class, 18000, ClockGui5Screen.class, 23500, ClockGui6Screen.class);
		for (Map.Entry<Integer, Class<? extends Screen>> page : pages.entrySet()) {
			game.setDayTime(page.getKey());
			game.tick(1);
			openApp("Weather");
			assertScreen(page.getValue());
		}
	}

	@Test
	void playTimerCountsPlayTime() {
		setUpPhone("1");
		// 1300 ticks are 65 seconds at 20 ticks a second, so the minute counter has reached 1 and
		// the app draws it.
		game.tick(1300);
		assertEquals(1, vars().timeMin);
		openApp("PlayTimer");
		assertTrue(game.screen().contains("text \"1\" at 204,151"));
	}

	@Test
	void pattyClickerCountsClicksAndPaysUpgradesEverySecond() {
		setUpPhone("1");
		openApp("PattyClicker");
		for (int i = 0; i < 100; i++)
			click("Click");
		// Each Click adds one patty, so 100 clicks give exactly the 100 the first upgrade costs.
		assertEquals(100, vars().currentCookie);
		click("Buy Upgrades");
		assertScreen(PattyBuy1Screen.class);
		click("Buy");
		// Buying spends all 100 and raises the rate to 1 per second; the second Buy, with 0 left,
		// fails.
		assertEquals(List.of(0.0, 1.0), List.of(vars().currentCookie, vars().pattyPerSecond));
		click("Buy");
		assertTrue(shown().contains("[chat] Purchase Failed"));
		game.key("ESCAPE");
		game.tick(60);
		// 60 ticks are 3 seconds at 20 ticks a second, so at 1 per second the count rises from 0
		// to 3 even with the screen closed.
		assertEquals(3, vars().currentCookie);
		// The Cow, on the second page of upgrades, says what was bought.
		vars().currentCookie = 500000;
		openApp("PattyClicker");
		click("Buy Upgrades");
		click("?");
		// The fourth Buy button on the second page is the Cow, and 500000 covers its price.
		click("Buy", 3);
		assertTrue(shown().contains("[chat] Purchased 1 Cow"));
	}

	@Test
	void browserOpensEachPage() {
		setUpPhone("1");
		// No home screen has a browser button; the operator tool opens it.
		game.open("world_wide_web");
		// Each address is typed into box 0 and sent with Go; an unknown one such as nowhere.net
		// opens the missing page, and the typed text is stored in url either way.
		Map<String, Class<? extends Screen>> pages = Map.of("justaphone.com", JustaphonecomScreen.class, "planetminecraft.com", PlannetMinecraftComScreen.class, "nowhere.net",
				MissingPageScreen.class);
		for (Map.Entry<String, Class<? extends Screen>> page : pages.entrySet()) {
			assertScreen(WorldWideWebScreen.class);
			game.type(0, page.getKey());
			click("Go");
			assertScreen(page.getValue());
			assertEquals(page.getKey(), vars().url);
			// < returns to the browser, which the next pass checks before it types the next
			// address.
			click("<");
		}
	}
}
