// Stand-in for Minecraft's pause screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.TextComponent;

public class PauseScreen extends Screen {
	/**
	 * The flag is ignored and only a Back to Game button is added, unlike Minecraft's full pause
	 * menu.
	 */
	public PauseScreen(boolean showPauseMenu) {
		super(new TextComponent("Game Menu"));
	}

	@Override
	protected void m_7856_() {
		m_142416_(new Button(f_96543_ / 2 - 102, f_96544_ / 4 + 24, 204, 20, new TextComponent("Back to Game"), button -> f_96541_.setScreen(null)));
	}
}
