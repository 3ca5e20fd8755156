// Stand-in for Minecraft's KeyboardHandler.
package net.minecraft.client;

public class KeyboardHandler {
	/**
	 * Whether held keys repeat into screens; the launcher presses keys once, so nothing follows.
	 */
	public void m_90926_(boolean sendRepeatsToGui) {
	}
}
