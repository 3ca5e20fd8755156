/*
 * Client-side container screen for GreenPhoneGUIMenu that acts as a launcher: it draws a
 * background and an overlay, prints a fixed text label, and lays out thirteen buttons. Every
 * button follows one pattern. It sends GreenPhoneGUIButtonMessage with its own id (0 to 12) plus
 * the menu's position to the server, then calls handleButtonAction locally with the same values,
 * so the id alone selects the action. The menu's world is stored but not read by any method here.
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
import net.calvirex.justaphone.network.GreenPhoneGUIButtonMessage;
import net.calvirex.justaphone.world.inventory.GreenPhoneGUIMenu;

public class GreenPhoneGUIScreen extends AbstractContainerScreen<GreenPhoneGUIMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public GreenPhoneGUIScreen(GreenPhoneGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Smaller than the clock screens; these values feed the first blit as both size and
		// texture size, giving an unscaled 120 by 156 draw.
		this.f_97726_ = 120;
		this.f_97727_ = 156;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/green_phone_gui.png");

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
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/greenbackgroundgui.png"));
		// The overlay starts one pixel left of the panel and is one pixel larger each way. It
		// spans x -1 to 119 and y 0 to 156, covering every panel pixel and reaching one pixel past
		// the left and bottom edges.
		this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_, 0, 0, 121, 157, 121, 157);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Code 256 is intercepted: m_6915_ runs on the player, and returning true stops the
		// superclass from handling it.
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
		// A constant string at 28,140, drawn with color -1; nothing here reads game state.
		this.f_96547_.m_92883_(poseStack, "MapleRaven", 28, 140, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Paired with the m_90926_(false) call in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// Ids follow creation order, not position. On the row at y 31, Music (id 0) sits rightmost
		// at x 81 to 111, About (1) at 46 to 76, and Calc (2) at 5 to 40.
		this.m_142416_(new Button(this.f_97735_ + 81, this.f_97736_ + 31, 30, 20, new TextComponent("Music"), e -> {
			// Sends first, then runs the handler locally with the same id, so the client and the
			// server both act on one button press.
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIButtonMessage(0, x, y, z));
			GreenPhoneGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 46, this.f_97736_ + 31, 30, 20, new TextComponent("About"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIButtonMessage(1, x, y, z));
			GreenPhoneGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 31, 35, 20, new TextComponent("Calc"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIButtonMessage(2, x, y, z));
			GreenPhoneGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		// The row at y 78 packs Bank (x 2 to 47), Cords (49 to 84) and Eats (85 to 115) with gaps
		// of at most one pixel.
		this.m_142416_(new Button(this.f_97735_ + 49, this.f_97736_ + 78, 35, 20, new TextComponent("Cords"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIButtonMessage(3, x, y, z));
			GreenPhoneGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 85, this.f_97736_ + 78, 30, 20, new TextComponent("Eats"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIButtonMessage(4, x, y, z));
			GreenPhoneGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 2, this.f_97736_ + 78, 45, 20, new TextComponent("Bank"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIButtonMessage(5, x, y, z));
			GreenPhoneGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		// Shares the y 53 row with Appstore (id 10, x 4 to 49); BuyItems starts at x 50, so the
		// two do not overlap.
		this.m_142416_(new Button(this.f_97735_ + 50, this.f_97736_ + 53, 65, 20, new TextComponent("BuyItems"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIButtonMessage(6, x, y, z));
			GreenPhoneGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 2, this.f_97736_ + 100, 50, 20, new TextComponent("PlayTimer"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIButtonMessage(7, x, y, z));
			GreenPhoneGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 65, this.f_97736_ + 100, 50, 20, new TextComponent("Weather"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIButtonMessage(8, x, y, z));
			GreenPhoneGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}));
		// The top row at y 7 holds BackGround (x 6 to 61) and Teleport (62 to 112), adjacent with
		// no gap.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 7, 55, 20, new TextComponent("BackGround"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIButtonMessage(9, x, y, z));
			GreenPhoneGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 4, this.f_97736_ + 53, 45, 20, new TextComponent("Appstore"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIButtonMessage(10, x, y, z));
			GreenPhoneGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 62, this.f_97736_ + 7, 50, 20, new TextComponent("Teleport"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIButtonMessage(11, x, y, z));
			GreenPhoneGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}));
		// The widest button, 70 pixels, spans x 23 to 93 at y 120; its id 12 is the highest this
		// screen sends.
		this.m_142416_(new Button(this.f_97735_ + 23, this.f_97736_ + 120, 70, 20, new TextComponent("PattyClicker"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIButtonMessage(12, x, y, z));
			GreenPhoneGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}));
	}
}
