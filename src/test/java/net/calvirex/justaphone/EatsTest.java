/*
 * Follows a food order from the Eats app: pressing Buy brings one employee entity near the player,
 * interacting with it opens that food's buy screen, paying there puts the food in the inventory,
 * and the employee is removed 200 ticks after the order. Payment is either an item placed in slot
 * 0 or cash from the bank account.
 */
package net.calvirex.justaphone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.Items;
import net.calvirex.justaphone.client.gui.BuyCakeScreen;
import net.calvirex.justaphone.client.gui.BuySteakScreen;
import net.calvirex.justaphone.client.gui.SmokinEatsGUIScreen;
import net.calvirex.justaphone.entity.SmokinEatsEmployeeEntity;
import net.calvirex.justaphone.init.JustaphoneModEntities;

class EatsTest extends GameTest {
	/**
	 * Counts every employee entity near the player, whichever order spawned it.
	 */
	private long employees() {
		return game.nearbyEntities().stream().filter(SmokinEatsEmployeeEntity.class::isInstance).count();
	}

	/**
	 * The base home screen has no Eats button; a coloured one has.
	 */
	private void openEats() {
		// The route runs through the colour picker, Blue then B, to reach a home screen that has
		// Eats.
		game.open("back_ground_app_gui");
		click("Blue");
		click("B");
		click("Eats");
		assertScreen(SmokinEatsGUIScreen.class);
	}

	@Test
	void orderBringsAnEmployeeWhoTakesAnEmeraldForTheFood() {
		setUpPhone("1");
		openEats();
		click("Buy");
		game.key("ESCAPE");
		game.tick(1);
		assertEquals(1, employees());
		game.interact();
		assertScreen(BuySteakScreen.class);
		game.give(Items.f_42616_, 1);
		game.put(0, Items.f_42616_, 1);
		click("Order");
		game.key("ESCAPE");
		assertEquals(5, game.player.getInventory().countItem(Items.f_42580_));
		// 1 tick plus 199 makes 200 since the order, when the employee is gone and spawnSmokinEat
		// is cleared.
		game.tick(199);
		assertEquals(0, employees());
		assertEquals("", vars().spawnSmokinEat);
	}

	@Test
	void deliveryRunsFromOrderToPaymentToRemoval() {
		setUpPhone("1");
		openEats();
		click("Buy", 1);
		game.key("ESCAPE");
		game.tick(5);
		assertEquals(1, employees(), "one employee for the order");
		game.interact();
		assertScreen(BuyCakeScreen.class);
		vars().bankAccountMoney = 9;
		sync();
		click("Use Cash");
		assertTrue(shown().contains("[chat] You Dont Have Enough Money Purchase Failed"));
		assertNull(screen());
		// A second cake bought before the first is taken out keeps both.
		vars().bankAccountMoney = 22;
		sync();
		game.interact();
		click("Use Cash");
		click("Use Cash");
		game.key("ESCAPE");
		// Each cake costs 10, so 22 pays for two and leaves 2, while 9 was short by 1.
		assertEquals(List.of(2.0, 2), List.of(vars().bankAccountMoney, game.player.getInventory().countItem(Items.f_42502_)));
		// Another player's employee stays when this order ends.
		SmokinEatsEmployeeEntity other = new SmokinEatsEmployeeEntity(JustaphoneModEntities.SMOKIN_EATS_EMPLOYEE, game.player.f_19853_);
		other.m_20049_("Alex");
		game.player.f_19853_.m_7967_(other);
		// 5 ticks plus 194 is 199, one short of removal, so both employees remain; the next tick
		// kills only the one tagged Dev.
		game.tick(194);
		assertEquals(2, employees());
		game.tick(1);
		assertEquals(1, employees());
		assertTrue(shown().contains("[Server] kill @e[type=justaphone:smokin_eats_employee,tag=Dev]: Killed 1 entities"));
	}
}
