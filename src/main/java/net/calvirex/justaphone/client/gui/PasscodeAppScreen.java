/*
 * Client screen that shows the password field from the player's capability on a 125 by 165 panel
 * with two buttons. The constructor copies the world, position and player from the menu. m_7286_
 * draws the panel, m_7027_ writes the label and password, and m_7856_ adds the buttons. Each press
 * goes to the server as a PasscodeAppButtonMessage and also to the local handleButtonAction.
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
import net.calvirex.justaphone.network.JustaphoneModVariables;
import net.calvirex.justaphone.network.PasscodeAppButtonMessage;
import net.calvirex.justaphone.world.inventory.PasscodeAppMenu;

public class PasscodeAppScreen extends AbstractContainerScreen<PasscodeAppMenu> {
	private final Level world;
	/**
	 * These are copied from the menu and sent unchanged with every button message and local
	 * handler call.
	 */
	private final int x, y, z;
	private final Player entity;

	public PasscodeAppScreen(PasscodeAppMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these as both the drawn size and the texture size, so the panel texture is
		// drawn unscaled at 125 by 165.
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/passcode_app.png");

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
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed: m_6915_ is called on the player and true is returned, so the
		// superclass never sees that key. Every other key falls through.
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
		// No cast is applied, so the password appears exactly as stored, 13 pixels below its label
		// (y 61 versus 48). A missing capability yields a fresh PlayerVariables instead.
		this.f_96547_.m_92883_(poseStack, "" + (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new JustaphoneModVariables.PlayerVariables())).password, 27, 61, -12829636);
		this.f_96547_.m_92883_(poseStack, "Current Password Is", 15, 48, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This is set true here and back to false in m_7379_, so the two calls must stay paired.
		this.f_96541_.f_91068_.m_90926_(true);
		this.m_142416_(new Button(this.f_97735_ + 14, this.f_97736_ + 106, 95, 20, new TextComponent("Reset Passcode"), e -> {
			// Reset Passcode uses index 0 and B uses 1. The same index goes to the server and to
			// the local handler, so a new button needs an index that PasscodeAppButtonMessage
			// handles.
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PasscodeAppButtonMessage(0, x, y, z));
			PasscodeAppButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 4, this.f_97736_ + 139, 30, 20, new TextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PasscodeAppButtonMessage(1, x, y, z));
			PasscodeAppButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
