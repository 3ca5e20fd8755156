/*
 * Client-side screen for BuyBakedPotatoesMenu that draws one 176 by 166 texture, four fixed text
 * labels and two buttons. Each button sends its index, 0 or 1, with the menu's x, y, z to the
 * server as a BuyBakedPotatoesButtonMessage, and also runs
 * BuyBakedPotatoesButtonMessage.handleButtonAction locally with the player copied from the menu.
 * m_7856_ calls m_90926_(true) and m_7379_ resets it to false, so the two must stay paired.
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
import net.calvirex.justaphone.network.BuyBakedPotatoesButtonMessage;
import net.calvirex.justaphone.world.inventory.BuyBakedPotatoesMenu;

public class BuyBakedPotatoesScreen extends AbstractContainerScreen<BuyBakedPotatoesMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	
	public BuyBakedPotatoesScreen(BuyBakedPotatoesMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these two fields straight to m_93133_, so the texture region follows any
		// change made here.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/buy_baked_potatoes.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Blend is enabled only around the single m_93133_ call and is disabled again before
		// returning.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by closing through the player's m_6915_; every other key
		// reaches super.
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
		// Label positions are raw numbers without f_97735_ or f_97736_ added, unlike the button
		// positions in m_7856_.
		this.f_96547_.m_92883_(poseStack, "Emerald", 14, 17, -12829636);
		this.f_96547_.m_92883_(poseStack, "Food", 139, 18, -12829636);
		this.f_96547_.m_92883_(poseStack, "SmokinEats", 64, 5, -12829636);
		this.f_96547_.m_92883_(poseStack, "-----------}", 50, 33, -12829636);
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
		// Index 0 at offset 117, 58; at 50 wide it ends at x 167, inside the 176-wide frame.
		this.m_142416_(new Button(this.f_97735_ + 117, this.f_97736_ + 58, 50, 20, new TextComponent("Order"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BuyBakedPotatoesButtonMessage(0, x, y, z));
			BuyBakedPotatoesButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// Index 1 sits one unit lower than Order, at y 59, and starts at x 14, lined up with the
		// first label's x.
		this.m_142416_(new Button(this.f_97735_ + 14, this.f_97736_ + 59, 65, 20, new TextComponent("Use Cash"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BuyBakedPotatoesButtonMessage(1, x, y, z));
			BuyBakedPotatoesButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
