/*
 * Shows the music-app purchase panel: a 176 by 166 background, a diamond icon, a price label, and
 * two buttons for paying with diamonds or with cash. The constructor copies the player and x, y, z
 * from the menu. Each button sends those values, tagged with action id 0 or 1, to the server
 * through PACKET_HANDLER, and then calls handleButtonAction on this side with the same arguments.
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
import net.calvirex.justaphone.network.BuyMusicAppButtonMessage;
import net.calvirex.justaphone.world.inventory.BuyMusicAppMenu;

public class BuyMusicAppScreen extends AbstractContainerScreen<BuyMusicAppMenu> {
	private final Level world;
	/**
	 * These are copied once from the menu, so every message from either button carries the
	 * position the menu held when this screen was built.
	 */
	private final int x, y, z;
	private final Player entity;

	public BuyMusicAppScreen(BuyMusicAppMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/buy_music_app.png");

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
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/diamond.png"));
		// Rebinding slot 0 replaces the background texture, so the icon is drawn second. It sits
		// at y 41 to centre it in the button row at y 39: 39 + (20 - 16) / 2 = 41.
		this.m_93133_(ms, this.f_97735_ + 16, this.f_97736_ + 41, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so the inherited handler never sees it. Every other key goes to super.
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
		this.f_96547_.m_92883_(poseStack, "Insert Diamonds - 8", 11, 21, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This is set to true here and back to false in m_7379_, so the two calls must stay
		// paired.
		this.f_96541_.f_91068_.m_90926_(true);
		// Both buttons share the row at y 39. Buy spans x 43 to 83 and the cash button spans x 91
		// to 171, leaving an 8-pixel gap and a 5-pixel margin inside the 176-wide panel.
		this.m_142416_(new Button(this.f_97735_ + 43, this.f_97736_ + 39, 40, 20, new TextComponent("Buy"), e -> {
			// The server message is sent first, then the same id-0 action runs locally.
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BuyMusicAppButtonMessage(0, x, y, z));
			BuyMusicAppButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// The label prices work out to 960 / 8 = 120 per diamond, the same ratio as the teleport
		// screen's 1920 / 16.
		this.m_142416_(new Button(this.f_97735_ + 91, this.f_97736_ + 39, 80, 20, new TextComponent("Use Cash ($960)"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BuyMusicAppButtonMessage(1, x, y, z));
			BuyMusicAppButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
