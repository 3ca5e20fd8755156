/*
 * Draws a 125 by 165 panel overlaid with a second 115 by 152 image and adds seven buttons, four of
 * them labelled "Play". Every handler sends a MusicButtonMessage to the server and also runs
 * MusicButtonMessage.handleButtonAction locally, using the button's index and the coordinates and
 * player taken from the menu. Because both paths get identical arguments, the index is the only
 * thing that tells the buttons apart. m_7856_ enables f_91068_.m_90926_ when the buttons are
 * built, and m_7379_ disables it on close.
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
import net.calvirex.justaphone.network.MusicButtonMessage;
import net.calvirex.justaphone.world.inventory.MusicMenu;

public class MusicScreen extends AbstractContainerScreen<MusicMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Stores the menu's position and player so the button lambdas created later in m_7856_ can
	 * capture them.
	 */
	public MusicScreen(MusicMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/music.png");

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
		// This overlay replaces the panel texture in slot 0 after the panel is drawn, and it is
		// then drawn 5 to the right and 6 down from the panel's corner.
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/musicgui1.png"));
		this.m_93133_(ms, this.f_97735_ + 5, this.f_97736_ + 6, 0, 0, 115, 152, 115, 152);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Only code 256 is intercepted; it calls m_6915_ on the player and reports the key as
		// handled, and all other keys are left to super.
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
		// The bottom row at y offset 135 holds indices 0, 3 and 2 from left to right ("B" at 6,
		// "Stop Music" at 32, "?" at 90), so the index order does not match screen order.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 135, 30, 20, new TextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MusicButtonMessage(0, x, y, z));
			MusicButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// The four "Play" buttons share x offset 76 and width 35, with y offsets 30, 56, 82 and
		// 107, and are bound to indices 1, 4, 5 and 6 in that order. A press on the third row
		// therefore sends index 5.
		this.m_142416_(new Button(this.f_97735_ + 76, this.f_97736_ + 30, 35, 20, new TextComponent("Play"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MusicButtonMessage(1, x, y, z));
			MusicButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 90, this.f_97736_ + 135, 30, 20, new TextComponent("?"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MusicButtonMessage(2, x, y, z));
			MusicButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 32, this.f_97736_ + 135, 60, 20, new TextComponent("Stop Music"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MusicButtonMessage(3, x, y, z));
			MusicButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 76, this.f_97736_ + 56, 35, 20, new TextComponent("Play"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MusicButtonMessage(4, x, y, z));
			MusicButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 76, this.f_97736_ + 82, 35, 20, new TextComponent("Play"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MusicButtonMessage(5, x, y, z));
			MusicButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		// The last "Play" row at 107 is 25 below the previous one, while the rows above it are 26
		// apart.
		this.m_142416_(new Button(this.f_97735_ + 76, this.f_97736_ + 107, 35, 20, new TextComponent("Play"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MusicButtonMessage(6, x, y, z));
			MusicButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
	}
}
