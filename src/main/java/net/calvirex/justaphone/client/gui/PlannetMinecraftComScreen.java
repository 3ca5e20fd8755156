/*
 * Client screen for PlannetMinecraftComMenu that draws plannet_minecraft_com.png at 125x165 with
 * plannetminecraft.png laid over it, plus a single "<" button. Pressing the button sends id 0,
 * with the menu's x, y, z, to the server through JustaphoneMod.PACKET_HANDLER. It then runs
 * PlannetMinecraftComButtonMessage.handleButtonAction locally with the same values. m_7856_
 * switches m_90926_ on, and m_7379_ switches it back off.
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
import net.calvirex.justaphone.network.PlannetMinecraftComButtonMessage;
import net.calvirex.justaphone.world.inventory.PlannetMinecraftComMenu;

public class PlannetMinecraftComScreen extends AbstractContainerScreen<PlannetMinecraftComMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public PlannetMinecraftComScreen(PlannetMinecraftComMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The coordinates and player are taken from the menu once and kept final, so the button
		// always reports the values the menu held when this screen opened.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"justaphone:textures/plannet_minecraft_com.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ draws before the superclass pass and m_7025_ after it, which decides what ends
		// up under and over the superclass's output.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);

		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/plannetminecraft.png"));
		// The overlay is shifted 5 across and 0 down at 115x152. That leaves 5 pixels on the right
		// (125-5-115) and 13 at the bottom (165-152) of the frame.
		this.m_93133_(poseStack, this.f_97735_ + 5, this.f_97736_, 0, 0, 115, 152, 115, 152);

		RenderSystem.m_69461_();

	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 triggers the player's m_6915_ and returns true, so it never reaches the
		// superclass. Other keys fall through to super.m_7933_.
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
		// This reverses the m_90926_(true) made in m_7856_, tying that setting to this screen's
		// lifetime.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		this.m_142416_(
				new Button(this.f_97735_ + 3, this.f_97736_ + 141, 30, 20, new TextComponent("<"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new PlannetMinecraftComButtonMessage(0, x, y, z));
					PlannetMinecraftComButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}));
	}
}
