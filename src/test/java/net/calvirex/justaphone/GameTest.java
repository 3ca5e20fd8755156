package net.calvirex.justaphone;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import host.Game;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.ItemStack;
import net.calvirex.justaphone.init.JustaphoneModItems;
import net.calvirex.justaphone.network.JustaphoneModVariables;

/**
 * Each test plays a new single-player game in the host stand-in, started as the launcher starts
 * it, and acts as the player does.
 */
abstract class GameTest {
	protected final Game game = new Game();

	/**
	 * The player's variables on the server, where the mod keeps them.
	 */
	protected JustaphoneModVariables.PlayerVariables vars() {
		return game.player.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Sends the server's variables to the client, after a test has set some of them.
	 */
	protected void sync() {
		vars().syncPlayerVariables(game.player);
		game.deliver();
	}

	protected ItemStack phone() {
		return game.player.getMainHandItem();
	}

	/**
	 * Takes a new phone, right-clicks it and sets its password.
	 */
	protected void setUpPhone(String password) {
		game.give(JustaphoneModItems.PHONE, 1);
		game.use();
		game.type(0, password);
		click("Set Password");
	}

	/**
	 * Right-clicks the phone, closing any open screen first.
	 */
	protected void openPhone() {
		if (screen() != null)
			game.key("ESCAPE");
		game.use();
	}

	/**
	 * Opens a phone app by its button on the home screen.
	 */
	protected void openApp(String label) {
		openPhone();
		click(label);
	}

	protected void click(String label) {
		click(label, 0);
	}

	/**
	 * Presses the nth button with this label on the open screen.
	 */
	protected void click(String label, int nth) {
		List<Button> buttons = Game.buttons(screen());
		for (int i = 0; i < buttons.size(); i++)
			if (buttons.get(i).getMessage().getString().equals(label) && nth-- == 0) {
				game.click(i);
				return;
			}
		throw new AssertionError("no button " + label + " on " + screen().getClass().getSimpleName());
	}

	protected Screen screen() {
		return game.client.f_91080_;
	}

	protected void assertScreen(Class<? extends Screen> type) {
		assertInstanceOf(type, screen());
	}

	/**
	 * The chat and log lines shown since the last call.
	 */
	protected List<String> shown() {
		return game.takeOutput();
	}
}
