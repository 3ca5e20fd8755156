/*
 * Client screen with the same eight-button layout as Music2GuiScreen over a 125 by 165 panel: four
 * Play buttons, two ? buttons, B and Stop Music. The index numbering differs from that screen.
 * Each click sends a Music3ButtonMessage to the server with the index and the menu's x, y, z, and
 * runs Music3ButtonMessage.handleButtonAction locally with the same values. Rendering layers the
 * base image, an inset image and the buttons, with no text labels. m_7856_ sets a client flag
 * through m_90926_(true) and m_7379_ clears it.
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
import net.calvirex.justaphone.network.Music3ButtonMessage;
import net.calvirex.justaphone.world.inventory.Music3Menu;

public class Music3Screen extends AbstractContainerScreen<Music3Menu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public Music3Screen(Music3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size; the first draw in m_7286_ uses both values twice, and every button offset
		// fits inside 125 by 165.
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/music_3.png");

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
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);

		// Inset image is 115 by 152 at 5 right and 6 down, the same placement as in
		// Music2GuiScreen.
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/3musicgui.png"));
		this.m_93133_(ms, this.f_97735_ + 5, this.f_97736_ + 6, 0, 0, 115, 152, 115, 152);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes through the player's m_6915_ and is consumed; other keys reach the
		// superclass.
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

	/**
	 * Left empty; no text is drawn over the images.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) call made in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Numbering differs from Music2GuiScreen despite the same layout: B is 0, the top Play 1,
		// the top and bottom ? buttons 2 and 3, Stop Music 4 and the lower Play buttons 5 to 7.
		// Music3ButtonMessage has to match this numbering.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 135, 30, 20, new TextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music3ButtonMessage(0, x, y, z));
			Music3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 76, this.f_97736_ + 30, 35, 20, new TextComponent("Play"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music3ButtonMessage(1, x, y, z));
			Music3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		// The ? buttons sit at x 90, one pixel right of Music2GuiScreen's 89, so this one spans x
		// 90 to 120 of the 125-wide panel.
		this.m_142416_(new Button(this.f_97735_ + 90, this.f_97736_ + 8, 30, 20, new TextComponent("?"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music3ButtonMessage(2, x, y, z));
			Music3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 90, this.f_97736_ + 135, 30, 20, new TextComponent("?"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music3ButtonMessage(3, x, y, z));
			Music3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 32, this.f_97736_ + 135, 60, 20, new TextComponent("Stop Music"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music3ButtonMessage(4, x, y, z));
			Music3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 76, this.f_97736_ + 56, 35, 20, new TextComponent("Play"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music3ButtonMessage(5, x, y, z));
			Music3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		// The Play rows sit at y 30, 56, 82 and 107, spaced 26, 26 and 25 apart, all at x 76.
		this.m_142416_(new Button(this.f_97735_ + 76, this.f_97736_ + 82, 35, 20, new TextComponent("Play"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music3ButtonMessage(6, x, y, z));
			Music3ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 76, this.f_97736_ + 107, 35, 20, new TextComponent("Play"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music3ButtonMessage(7, x, y, z));
			Music3ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
	}
}
