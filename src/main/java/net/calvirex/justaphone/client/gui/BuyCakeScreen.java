/*
 * Client-side screen for BuyCakeMenu that draws one 176 by 166 texture, four fixed text labels and
 * two buttons whose indices, 0 and 1, go both to the server as a BuyCakeButtonMessage and to
 * BuyCakeButtonMessage.handleButtonAction on the client. The position and player are copied from
 * the menu in the constructor so the button lambdas can send them later. Calls to m_90926_ are
 * switched on in m_7856_ and off in m_7379_.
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
import net.calvirex.justaphone.network.BuyCakeButtonMessage;
import net.calvirex.justaphone.world.inventory.BuyCakeMenu;

public class BuyCakeScreen extends AbstractContainerScreen<BuyCakeMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	
	public BuyCakeScreen(BuyCakeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these two fields to m_93133_, so they set both the frame size and the
		// drawn texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/buy_cake.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Colour and blend are set before the single texture draw and blend is switched off after
		// it, so nothing else on this screen inherits that state from here.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling the player's m_6915_ and returning true; other keys
		// fall through to super.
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
		// Same four labels as the potato screen except that "Emerald" sits at 12, 18 instead of
		// 14, 17.
		this.f_96547_.m_92883_(poseStack, "Emerald", 12, 18, -12829636);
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
		// Index 0, sent both to the server and to the local handler with the stored x, y, z.
		this.m_142416_(new Button(this.f_97735_ + 117, this.f_97736_ + 58, 50, 20, new TextComponent("Order"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BuyCakeButtonMessage(0, x, y, z));
			BuyCakeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// Index 1 at offset 12, 58 shares its row with Order. At 65 wide it ends at x 77, well
		// short of Order's start at 117.
		this.m_142416_(new Button(this.f_97735_ + 12, this.f_97736_ + 58, 65, 20, new TextComponent("Use Cash"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BuyCakeButtonMessage(1, x, y, z));
			BuyCakeButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
