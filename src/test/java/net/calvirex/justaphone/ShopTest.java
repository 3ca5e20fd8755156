/*
 * Checks the phone's money and buying paths: selling resources at the bank, buying from MineAzon
 * with bank money, the app store's diamond and cash prices, and the unbuy command. Several tests
 * write player variables directly and call sync before opening a screen that reads them.
 */
package net.calvirex.justaphone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.calvirex.justaphone.client.gui.AppStoreMusicGUIScreen;
import net.calvirex.justaphone.client.gui.AppStoreScreen;
import net.calvirex.justaphone.client.gui.AppStoreTPGUIScreen;
import net.calvirex.justaphone.client.gui.BuyGUIScreen;
import net.calvirex.justaphone.client.gui.BuyMusicAppScreen;
import net.calvirex.justaphone.client.gui.BuyTpAppScreen;
import net.calvirex.justaphone.client.gui.MineAzonPage2Screen;
import net.calvirex.justaphone.client.gui.MineAzonPage3Screen;

class ShopTest extends GameTest {
	@Test
	void bankSellsEachSlotAtItsPrice() {
		setUpPhone("1");
		openApp("Bank");
		// Slot by slot: diamond, redstone, emerald, gold, iron, quartz, lapis, coal, netherite.
		Item[] items = {Items.f_42415_, Items.f_42451_, Items.f_42616_, Items.f_42417_, Items.f_42416_, Items.f_42692_, Items.f_42534_, Items.f_42413_, Items.f_42418_};
		for (int slot = 0; slot < items.length; slot++) {
			game.give(items[slot], 1);
			game.put(slot, items[slot], 1);
		}
		// Game.put adds to a slot already holding the same item, so slot 0 ends with 2 diamonds.
		game.give(Items.f_42415_, 1);
		game.put(0, Items.f_42415_, 1);
		click("Sell");
		// 2 diamonds at 120 plus the eight other single items sum to 667. That same figure must
		// then show on screen.
		assertEquals(2 * 120 + 10 + 30 + 15 + 5 + 10 + 5 + 2 + 350, vars().bankAccountMoney);
		// After selling, no slot of the menu keeps any item.
		assertTrue(game.screen().stream().filter(line -> line.startsWith("slot ")).allMatch(line -> line.endsWith(": empty")));
		assertTrue(game.screen().contains("text \"667\" at 137,39"));
	}

	@Test
	void mineAzonSellsForBankMoneyAndRefusesTooLittle() {
		setUpPhone("1");
		vars().bankAccountMoney = 7;
		sync();
		openApp("BuyItems");
		assertScreen(BuyGUIScreen.class);
		// Button 3 costs 5, so 7 leaves 2.
		click("Buy", 3);
		assertEquals(2, vars().bankAccountMoney);
		assertTrue(shown().contains("[chat] Purchase Successsful"));
		// With 2 left, the same purchase is refused and the balance stays 2.
		click("Buy", 3);
		assertTrue(shown().contains("[chat] You Dont Have Enough Money Purchase Failed"));
		assertEquals(2, vars().bankAccountMoney);
		game.key("ESCAPE");
		game.tick(11);
		// One coal after two clicks shows that the refused purchase gave nothing. The item is
		// checked only after closing the screen and 11 ticks.
		assertEquals(1, game.player.getInventory().countItem(Items.f_42413_));
		openApp("BuyItems");
		// Pages have two "?" buttons: index 1 moves forward, and the first moves back, from page 3
		// to 2 to the first page.
		click("?", 1);
		assertScreen(MineAzonPage2Screen.class);
		click("?", 1);
		assertScreen(MineAzonPage3Screen.class);
		click("?");
		assertScreen(MineAzonPage2Screen.class);
		click("?");
		assertScreen(BuyGUIScreen.class);
	}

	@Test
	void appStoreSellsTheAppsForDiamondsOrCash() {
		setUpPhone("1");
		openApp("Appstore");
		assertScreen(AppStoreScreen.class);
		click("Info");
		assertScreen(AppStoreMusicGUIScreen.class);
		click("Buy");
		assertScreen(BuyMusicAppScreen.class);
		game.give(Items.f_42415_, 8);
		game.put(0, Items.f_42415_, 7);
		// 7 diamonds fail and 8 succeed below, which pins the music app's diamond price at 8.
		click("Buy");
		assertTrue(shown().contains("[chat] Purchase Failed"));
		assertFalse(vars().boughtMusicApp);
		openApp("Appstore");
		click("Info");
		click("Buy");
		game.put(0, Items.f_42415_, 8);
		click("Buy");
		assertTrue(vars().boughtMusicApp);
		// A successful purchase closes the screen.
		assertNull(screen());
		vars().bankAccountMoney = 2000;
		sync();
		openApp("Appstore");
		click("Info", 1);
		assertScreen(AppStoreTPGUIScreen.class);
		click("Buy");
		assertScreen(BuyTpAppScreen.class);
		click("Use Cash ($1920)");
		assertTrue(vars().boughtTpApp);
		// The cash price is taken from the bank: 2000 - 1920 = 80.
		assertEquals(80, vars().bankAccountMoney);
	}

	@Test
	void unbuyTakesBackTheApps() {
		// No phone is set up here; the flags are set on the variables and synced before the
		// command runs.
		vars().boughtMusicApp = true;
		vars().boughtTpApp = true;
		sync();
		game.command("unbuy");
		assertFalse(vars().boughtMusicApp);
		assertFalse(vars().boughtTpApp);
	}
}
