// Stand-in for Minecraft's LocalPlayer: the client's half of the player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, String name) {
		super(level, name);
		this.minecraft = minecraft;
	}

	/**
	 * Tells the server the menu closed, then closes it here.
	 */
	@Override
	public void m_6915_() {
		minecraft.getConnection().send(minecraft.getServerPlayer()::doCloseContainer);
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		f_36096_ = inventoryMenu;
		minecraft.setScreen(null);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		minecraft.show((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}
}
