/*
 * Client-side screen for Buy1TeleportMenu that draws a 176 by 166 frame, a 16 by 16 image and
 * three lines of text, then offers three buttons. Each button sends its index, 0 to 2, together
 * with the menu's x, y, z to the server as a Buy1TeleportButtonMessage, and also runs
 * Buy1TeleportButtonMessage.handleButtonAction locally with the copied player. The m_90926_(true)
 * call in m_7856_ is undone by m_7379_.
 */
package net.calvirex.justaphone.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.JustaphoneMod;
import net.calvirex.justaphone.network.Buy1TeleportButtonMessage;
import net.calvirex.justaphone.world.inventory.Buy1TeleportMenu;

public class Buy1TeleportScreen extends AbstractContainerScreen<Buy1TeleportMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	
	public Buy1TeleportScreen(Buy1TeleportMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these two fields to m_93133_ for the main texture, so they set both the
		// frame and how that texture is drawn.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/buy_1_teleport.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// A new ResourceLocation is built on every call here, while the main texture uses the
		// static field.
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/ender_pearl.png"));
		// Fixed 16 by 16 image at offset 41, 34 from the frame corner. It is drawn after the main
		// texture, so it sits on top, and it does not scale with the frame.
		this.m_93133_(ms, this.f_97735_ + 41, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes through the player's m_6915_ and returns true so super never handles
		// it; every other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// All three strings use the same colour. They are drawn in a different order from their
		// vertical order, and the line at y 7 is drawn last.
		this.f_96547_.m_92883_(poseStack, "Insert 1 Ender Pearl", 35, 20, -12829636);
		this.f_96547_.m_92883_(poseStack, "Or", 43, 51, -12829636);
		this.f_96547_.m_92883_(poseStack, "To Open The Teleporter", 31, 7, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		f_96541_.f_91068_.m_90926_(true);
		// The price appears in the label text only; this button sends just index 0 and the
		// position.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 60, 100, 20, new TextComponent("Use Cash ($100)"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Buy1TeleportButtonMessage(0, x, y, z));
			Buy1TeleportButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 100, this.f_97736_ + 36, 65, 20, new TextComponent("Open App"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Buy1TeleportButtonMessage(1, x, y, z));
			Buy1TeleportButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		// Index 2: offset 135 plus width 30 ends at 165, inside the 176-wide frame.
		this.m_142416_(new Button(this.f_97735_ + 135, this.f_97736_ + 60, 30, 20, new TextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Buy1TeleportButtonMessage(2, x, y, z));
			Buy1TeleportButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
