/*
 * Drives the phone item through a scripted game: first-time password setup, locking and unlocking,
 * picking a wallpaper home screen, the password commands, the settings pages, the F8 overlay and
 * the pause-screen icon. Each test acts as the player through the inherited game object. It then
 * checks the open screen class, the phone's tag entries, the player variables or the drawn text
 * frame.
 */
package net.calvirex.justaphone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.calvirex.justaphone.client.gui.AboutScreen;
import net.calvirex.justaphone.client.gui.BackGroundAppGUIScreen;
import net.calvirex.justaphone.client.gui.BlackPhoneGUIScreen;
import net.calvirex.justaphone.client.gui.BluePhoneGUIScreen;
import net.calvirex.justaphone.client.gui.GreenPhoneGUIScreen;
import net.calvirex.justaphone.client.gui.MinecraftPhoneGUIScreen;
import net.calvirex.justaphone.client.gui.PasscodeAppScreen;
import net.calvirex.justaphone.client.gui.PhoneguiScreen;
import net.calvirex.justaphone.client.gui.PurplePhoneGUIScreen;
import net.calvirex.justaphone.client.gui.RedPhoneGUIScreen;
import net.calvirex.justaphone.client.gui.ResetPasswordGUIScreen;
import net.calvirex.justaphone.client.gui.SetPasswordScreen;
import net.calvirex.justaphone.client.gui.SettingsScreen;
import net.calvirex.justaphone.client.gui.UnlockPhoneScreen;
import net.calvirex.justaphone.client.gui.WhitePhoneGUIScreen;
import net.calvirex.justaphone.init.JustaphoneModItems;

class PhoneTest extends GameTest {
	@Test
	void setUpSetsThePasswordAndUnlocks() {
		// A fresh phone with no password opens the set-password screen on first use rather than a
		// home screen.
		game.give(JustaphoneModItems.PHONE, 1);
		game.use();
		assertScreen(SetPasswordScreen.class);
		game.type(0, "1234");
		click("Set Password");
		// Setting the password closes the screen. The tag then holds the password with the lock
		// off, so the next use goes straight to the home screen.
		assertNull(screen());
		assertEquals("1234", phone().getOrCreateTag().getString("modidPassword"));
		assertTrue(phone().getOrCreateTag().getBoolean("modidHasPassword"));
		assertFalse(phone().getOrCreateTag().getBoolean("modidLockEnabled"));
		game.use();
		assertScreen(PhoneguiScreen.class);
	}

	@Test
	void lockedPhoneOpensOnlyWithTheRightPassword() {
		setUpPhone("1234");
		// The Lock app only flips the tag flag; the unlock screen appears on the next use.
		openApp("Lock");
		assertTrue(phone().getOrCreateTag().getBoolean("modidLockEnabled"));
		game.use();
		assertScreen(UnlockPhoneScreen.class);
		game.type(0, "4321");
		click("Unlock");
		assertTrue(shown().contains("[chat] Wrong phone password!"));
		assertTrue(phone().getOrCreateTag().getBoolean("modidLockEnabled"));
		// game.use throws while any screen is open, so this call also proves that a wrong password
		// closed the unlock screen.
		game.use();
		game.type(0, "1234");
		click("Unlock");
		// The right password clears the flag, so this use opens the home screen with no prompt.
		assertFalse(phone().getOrCreateTag().getBoolean("modidLockEnabled"));
		game.use();
		assertScreen(PhoneguiScreen.class);
	}

	@Test
	void wallpaperPicksTheHomeScreen() {
		setUpPhone("1");
		// Map.of gives no fixed iteration order, so each pass of the loop below must work from the
		// background app whatever wallpaper came before.
		Map<String, Class<? extends Screen>> homes = Map.of("Regular", PhoneguiScreen.class, "Red", RedPhoneGUIScreen.class, "Blue", BluePhoneGUIScreen.class, "Green",
				GreenPhoneGUIScreen.class, "Minecraft", MinecraftPhoneGUIScreen.class, "Purple", PurplePhoneGUIScreen.class, "Black", BlackPhoneGUIScreen.class, "White",
				WhitePhoneGUIScreen.class);
		// The base home screen has no Background button; the operator tool opens the older home
		// screen, which has one.
		game.open("backupgui");
		click("BackGround");
		assertScreen(BackGroundAppGUIScreen.class);
		for (Map.Entry<String, Class<? extends Screen>> home : homes.entrySet()) {
			click(home.getKey());
			click("B");
			assertScreen(home.getValue());
			// This branch reopens the background app by menu name, because the base home screen
			// offers no button for it.
			if (home.getValue() == PhoneguiScreen.class)
				game.open("back_ground_app_gui");
			else
				click("BackGround");
		}
	}

	@Test
	void passwordCommandTellsThePassword() {
		setUpPhone("1234");
		// The result is discarded. This call only takes the setup's output, so the exact list
		// match below sees the command's reply alone.
		shown();
		game.command("password");
		assertEquals(List.of("[chat] The Password Is 1234"), shown());
	}

	@Test
	void passwordResetSetsANewPassword() {
		setUpPhone("1234");
		game.command("passwordreset");
		// The command opens the reset screen directly, with no phone screen in between.
		assertScreen(ResetPasswordGUIScreen.class);
		game.type(0, "4321");
		click("Reset Password");
		assertEquals("4321", phone().getOrCreateTag().getString("modidPassword"));
		// A second route to a reset, through Settings, Password and Reset Passcode. It must update
		// both the phone tag and the player variable.
		openApp("Settings");
		click("Password");
		assertScreen(PasscodeAppScreen.class);
		click("Reset Passcode");
		game.type(0, "99");
		click("Reset Password");
		assertEquals("99", phone().getOrCreateTag().getString("modidPassword"));
		assertEquals("99", vars().password);
	}

	@Test
	void settingsAndAboutPages() {
		setUpPhone("1");
		openApp("Settings");
		assertScreen(SettingsScreen.class);
		click("About");
		assertScreen(AboutScreen.class);
		click("B");
		// Back from About lands on the home screen, not on Settings. Back from the Password page,
		// below, lands on Settings.
		assertScreen(PhoneguiScreen.class);
		click("Settings");
		click("Password");
		click("B");
		assertScreen(SettingsScreen.class);
	}

	@Test
	void overlayKeyShowsMoneyAndPosition() {
		// Before F8 is pressed, the overlay posts nothing into the frame.
		assertEquals(List.of("the overlay draws nothing"), game.hud());
		game.key("F8");
		game.tick(1);
		List<String> hud = game.hud();
		assertTrue(hud.contains("text \"Money In Bank:\" at 3,1"));
		// 64 is the player's height, from the spawn at 0.5, 64, 0.5 in the Game constructor.
		assertTrue(hud.contains("text \"64\" at 183,205"));
		// A second F8 hides the overlay again.
		game.key("F8");
		assertEquals(List.of("the overlay draws nothing"), game.hud());
	}

	@Test
	void pauseScreenShowsThePhoneIconOnceThePhoneIsOpen() {
		game.key("ESCAPE");
		assertScreen(PauseScreen.class);
		assertFalse(game.screen().stream().anyMatch(line -> line.contains("tpico.png")));
		// Closes the pause screen, since setUpPhone needs no screen open to use the item.
		game.key("ESCAPE");
		setUpPhone("1");
		openPhone();
		// The first ESCAPE closes the phone screen. The second finds no screen, so Game.key opens
		// the pause screen.
		game.key("ESCAPE");
		game.key("ESCAPE");
		assertScreen(PauseScreen.class);
		assertTrue(game.screen().contains("image justaphone:textures/tpico.png at 173,70 size 16x16"));
	}
}
