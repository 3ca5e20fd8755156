/*
 * Client-side container screen for ClockGui4Menu that draws a panel image with an overlay, prints
 * the stored time and weather values for the menu's world, and has one button. The values are read
 * from JustaphoneModVariables on each m_7027_ call, so the text follows the current state. The
 * button sends ClockGui4ButtonMessage with id 0 to the server and then runs the same handler
 * locally.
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
import net.calvirex.justaphone.network.ClockGui4ButtonMessage;
import net.calvirex.justaphone.network.JustaphoneModVariables;
import net.calvirex.justaphone.world.inventory.ClockGui4Menu;

public class ClockGui4Screen extends AbstractContainerScreen<ClockGui4Menu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ClockGui4Screen(ClockGui4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Reused in m_7286_ as both the drawn size and the texture size, so the background is
		// drawn unscaled at 125 by 165.
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/clock_gui_4.png");

	/**
	 * Draw order sets the layering: m_7333_ draws first, then the superclass, then m_7025_ on top.
	 */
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
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/nightweathergui.png"));
		// The overlay covers x 4 to 119 and y 7 to 159, so a margin of the background stays
		// visible around it.
		this.m_93133_(ms, this.f_97735_ + 4, this.f_97736_ + 7, 0, 0, 115, 152, 115, 152);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the player and returns true, so the superclass never sees
		// that key.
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
		// The (int) cast drops any fraction, so a time of 13.9 prints as 13.
		this.f_96547_.m_92883_(poseStack, "" + (int) JustaphoneModVariables.MapVariables.get(world).time, 17, 109, -1);
		this.f_96547_.m_92883_(poseStack, "" + JustaphoneModVariables.WorldVariables.get(world).weather, 7, 35, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Undone by the m_90926_(false) call in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		this.m_142416_(new Button(this.f_97735_ + 4, this.f_97736_ + 140, 30, 20, new TextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new ClockGui4ButtonMessage(0, x, y, z));
			ClockGui4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
