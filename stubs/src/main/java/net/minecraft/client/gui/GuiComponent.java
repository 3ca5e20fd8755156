// Stand-in for Minecraft's GuiComponent: blit draws the bound texture into the text frame.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import host.Frame;

public class GuiComponent {
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		if (width > 0 && height > 0)
			Frame.image(RenderSystem.getShaderTexture(), x + (int) poseStack.getX(), y + (int) poseStack.getY(), width, height);
	}
}
