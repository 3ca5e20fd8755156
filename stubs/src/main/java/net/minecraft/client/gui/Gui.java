// Stand-in for Minecraft's in-game Gui (the HUD).
package net.minecraft.client.gui;

public class Gui extends GuiComponent {
}
