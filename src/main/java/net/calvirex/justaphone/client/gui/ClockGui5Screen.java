/*
 * Client-side container screen for ClockGui5Menu, built like the other clock screens but with its
 * own overlay image and text positions. The constructor keeps the menu's world for m_7027_, which
 * reads time and weather from JustaphoneModVariables each time it draws. It keeps the position and
 * player only for the single button, which forwards id 0 through ClockGui5ButtonMessage to the
 * server and to the local handler.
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
import net.calvirex.justaphone.network.ClockGui5ButtonMessage;
import net.calvirex.justaphone.network.JustaphoneModVariables;
import net.calvirex.justaphone.world.inventory.ClockGui5Menu;

public class ClockGui5Screen extends AbstractContainerScreen<ClockGui5Menu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ClockGui5Screen(ClockGui5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height double as the texture size in the first blit, which treats
		// clock_gui_5.png as exactly 125 by 165.
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/clock_gui_5.png");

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
		// Bound after the panel and drawn at offset 4,7, so this image sits over the panel rather
		// than under it.
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/midnightweathergui.png"));
		this.m_93133_(ms, this.f_97735_ + 4, this.f_97736_ + 7, 0, 0, 115, 152, 115, 152);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Handled before the superclass: m_6915_ runs on the player, and returning true ends
		// handling for code 256.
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
		// Positions differ slightly from ClockGui4Screen: the time is at 18,109 and the weather at
		// 6,32.
		this.f_96547_.m_92883_(poseStack, "" + (int) JustaphoneModVariables.MapVariables.get(world).time, 18, 109, -1);
		this.f_96547_.m_92883_(poseStack, "" + JustaphoneModVariables.WorldVariables.get(world).weather, 6, 32, -1);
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
		// Placed at 4,140 with height 20, so the button's bottom edge sits at 160, inside the
		// 165-pixel panel.
		this.m_142416_(new Button(this.f_97735_ + 4, this.f_97736_ + 140, 30, 20, new TextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new ClockGui5ButtonMessage(0, x, y, z));
			ClockGui5ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
