/*
 * A 176 by 166 container screen for BuyMelonMenu that follows the shared pattern of the
 * single-item buy screens. It draws buy_melon.png and four fixed labels, and adds "Order" (id 0)
 * and "Use Cash" (id 1). Each press sends a BuyMelonButtonMessage with the id and the menu's x, y,
 * z through JustaphoneMod.PACKET_HANDLER, then runs BuyMelonButtonMessage.handleButtonAction on
 * the client with the same arguments. m_7856_ and m_7379_ pass true and false respectively to
 * f_91068_.m_90926_.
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
import net.calvirex.justaphone.network.BuyMelonButtonMessage;
import net.calvirex.justaphone.world.inventory.BuyMelonMenu;

public class BuyMelonScreen extends AbstractContainerScreen<BuyMelonMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public BuyMelonScreen(BuyMelonMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		// Stored for the click handlers, which pass it to handleButtonAction on every press.
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/buy_melon.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		// m_7025_ runs after the superclass has drawn, using the same mouse position it received.
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 never reaches the superclass: m_6915_ is called on the player and true is
		// returned.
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
		// Label positions are relative to the panel; this screen's first label sits at (12, 21).
		this.f_96547_.m_92883_(poseStack, "Emerald", 12, 21, -12829636);
		this.f_96547_.m_92883_(poseStack, "Food", 139, 18, -12829636);
		this.f_96547_.m_92883_(poseStack, "SmokinEats", 64, 5, -12829636);
		this.f_96547_.m_92883_(poseStack, "-----------}", 50, 33, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false to the same m_90926_ that m_7856_ calls with true, so closing reverses what
		// opening set.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		this.m_142416_(new Button(this.f_97735_ + 117, this.f_97736_ + 58, 50, 20, new TextComponent("Order"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BuyMelonButtonMessage(0, x, y, z));
			BuyMelonButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// "Use Cash" runs from x 13 to 78 at y 57; "Order" sits at 117 to 167 on y 58.
		this.m_142416_(new Button(this.f_97735_ + 13, this.f_97736_ + 57, 65, 20, new TextComponent("Use Cash"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BuyMelonButtonMessage(1, x, y, z));
			BuyMelonButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
