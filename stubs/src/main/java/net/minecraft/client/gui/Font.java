// Stand-in for Minecraft's Font: text goes into the text frame.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import host.Frame;

public class Font {
	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		Frame.text(text, (float) (x + poseStack.getX()), (float) (y + poseStack.getY()));
		return (int) x + text.length() * 6;
	}
}
