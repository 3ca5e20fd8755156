/*
 * Shows a 125 by 165 panel with a single background texture and seven buttons that carry the
 * menu's coordinates and player. Each button sends a MusicGui2ButtonMessage to the server and
 * calls MusicGui2ButtonMessage.handleButtonAction locally, passing both the button's index (0 to
 * 6) and the same x, y, z. m_7856_ turns f_91068_.m_90926_ on when the buttons are added, and
 * m_7379_ turns it off when the screen closes.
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
import net.calvirex.justaphone.network.MusicGui2ButtonMessage;
import net.calvirex.justaphone.world.inventory.MusicGui2Menu;

public class MusicGui2Screen extends AbstractContainerScreen<MusicGui2Menu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * All per-screen state comes from the menu here; nothing in the screen changes x, y, z or
	 * entity afterwards.
	 */
	public MusicGui2Screen(MusicGui2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/music_gui_2.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ after it, so anything they draw sits
		// underneath or on top of what super draws.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Unlike the other panels, only one texture is bound here, so the whole 125 by 165 image
		// comes from music_gui_2.png.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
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
		// Index 0 is "Page One" at the bottom left; the numbers are local to
		// MusicGui2ButtonMessage, so "Stop Music" is 6 here but 3 in the Music4 and Music screens.
		this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 137, 65, 20, new TextComponent("Page One"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MusicGui2ButtonMessage(0, x, y, z));
			MusicGui2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 62, this.f_97736_ + 8, 50, 20, new TextComponent("strad"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MusicGui2ButtonMessage(1, x, y, z));
			MusicGui2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 40, 45, 20, new TextComponent("ward"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MusicGui2ButtonMessage(2, x, y, z));
			MusicGui2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		// The indices follow creation order, not layout; "11" at offset 10, 9 gets 3 although it
		// sits in the top row beside "strad" (1).
		this.m_142416_(new Button(this.f_97735_ + 10, this.f_97736_ + 9, 35, 20, new TextComponent("11"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MusicGui2ButtonMessage(3, x, y, z));
			MusicGui2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 62, this.f_97736_ + 40, 45, 20, new TextComponent("wait"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MusicGui2ButtonMessage(4, x, y, z));
			MusicGui2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 27, this.f_97736_ + 73, 60, 20, new TextComponent("Pigstep"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MusicGui2ButtonMessage(5, x, y, z));
			MusicGui2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		// At offset 20 with width 75, this button spans x 20 to 95 inside the 125 wide panel.
		this.m_142416_(new Button(this.f_97735_ + 20, this.f_97736_ + 107, 75, 20, new TextComponent("Stop Music"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MusicGui2ButtonMessage(6, x, y, z));
			MusicGui2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
	}
}
