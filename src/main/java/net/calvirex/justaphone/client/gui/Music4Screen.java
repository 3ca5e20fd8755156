/*
 * Draws a fixed 125 by 165 panel from two stacked textures and offers four buttons, each tied to a
 * menu-supplied block position and player. Every button handler does two things with the same
 * arguments: it sends a Music4ButtonMessage with the button's index and the coordinates to the
 * server, and it calls Music4ButtonMessage.handleButtonAction locally. m_7856_ switches
 * f_91068_.m_90926_ on while it builds the buttons, and m_7379_ switches it off again, so the two
 * calls bracket the screen's lifetime.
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
import net.calvirex.justaphone.network.Music4ButtonMessage;
import net.calvirex.justaphone.world.inventory.Music4Menu;

public class Music4Screen extends AbstractContainerScreen<Music4Menu> {
	private final Level world;
	/**
	 * Copied once from the menu in the constructor; each button sends these exact values, so the
	 * screen always reports the position it was opened with.
	 */
	private final int x, y, z;
	private final Player entity;

	public Music4Screen(Music4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The first texture is drawn at exactly this size, and the inner 115 by 152 image sits at
		// offset 5, 6, leaving 5 pixels left and right (5 + 115 + 5 = 125), 6 above and 7 below (6
		// + 152 + 7 = 165).
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/music_4.png");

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
		// Rebinding slot 0 replaces the panel texture, so this must come after the first draw;
		// this ResourceLocation is rebuilt on every call instead of being kept in a static field.
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/4musicgui.png"));
		this.m_93133_(ms, this.f_97735_ + 5, this.f_97736_ + 6, 0, 0, 115, 152, 115, 152);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by calling m_6915_ on the player and returning true, so the
		// superclass never sees it; every other key falls through to super.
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
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The indices 0 to 3 passed to both the message and handleButtonAction pick the action on
		// each side; for example, "Stop Music" sends 3, so renumbering a button changes what it
		// does.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 135, 30, 20, new TextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music4ButtonMessage(0, x, y, z));
			Music4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 85, this.f_97736_ + 30, 35, 20, new TextComponent("Play"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music4ButtonMessage(1, x, y, z));
			Music4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 90, this.f_97736_ + 8, 30, 20, new TextComponent("?"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music4ButtonMessage(2, x, y, z));
			Music4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 32, this.f_97736_ + 135, 60, 20, new TextComponent("Stop Music"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music4ButtonMessage(3, x, y, z));
			Music4ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
