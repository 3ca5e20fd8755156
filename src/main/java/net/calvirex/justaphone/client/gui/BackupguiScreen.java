/*
 * Client-side container screen for BackupguiMenu that copies the world, player and x, y, z
 * position from the menu, draws a panel image with a phone background inset on it, and adds its
 * buttons in m_7856_. The buttons with indexes 0 to 13 each send a BackupguiButtonMessage carrying
 * their index plus x, y, z to the server through JustaphoneMod.PACKET_HANDLER. They then call
 * BackupguiButtonMessage.handleButtonAction with the same values on the client. Escape is consumed
 * in m_7933_, and the flag that m_7856_ sets to true is set back to false in m_7379_.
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
import net.calvirex.justaphone.network.BackupguiButtonMessage;
import net.calvirex.justaphone.world.inventory.BackupguiMenu;

public class BackupguiScreen extends AbstractContainerScreen<BackupguiMenu> {
	private final Level world;
	/**
	 * Copied from the menu and sent unchanged with every button message, so both the server
	 * message and the local handler get the same x, y, z the menu holds.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu, and passed to handleButtonAction on each client-side button
	 * press.
	 */
	private final Player entity;

	public BackupguiScreen(BackupguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values set the panel size to 127 by 164, and m_7286_ passes them as the size of
		// the first image it draws.
		this.f_97726_ = 127;
		this.f_97727_ = 164;
	}

	/**
	 * Built once and shared by all instances, while the inner background's ResourceLocation is
	 * created anew on every call to m_7286_.
	 */
	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/backupgui.png");

	@Override
	public void  m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the inherited pass and m_7025_ runs after it, and this order decides
		// what each call can cover.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void  m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// State is set here before both images, so the panel and the background are drawn the same
		// way.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Drawn after the panel so it lies over it, inset by 3 on the left and top: 3 + 121 = 124
		// leaves 3 pixels of the 127-wide panel on the right, and 3 + 157 = 160 leaves 4 of the
		// 164-high panel at the bottom.
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/phonebackground.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 3, 0, 0, 121, 157, 121, 157);

		// Comes after every image in this method, closing the state opened at the top.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true keeps Escape from reaching the inherited m_7933_, and every other key
			// is passed there unchanged.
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
	protected void  m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// The text position 40, 150 has no f_97735_ or f_97736_ offset, unlike the images and
		// buttons.
		this.f_96547_.m_92883_(poseStack, "ExampleDev", 40, 150, -1);
	}
	
	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reached through Minecraft.m_91087_() rather than the f_96541_ field that m_7856_ uses,
		// but it is the same flag.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This is set before the buttons are added and is set back to false in m_7379_, so the two
		// calls must stay paired.
		this.f_96541_.f_91068_.m_90926_(true);
		
		// Each button is placed at an offset from f_97735_, f_97736_ and is 20 high, and its index
		// is the only value that tells the messages apart, so indexes must stay unique and match
		// on both calls.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 89, 30, 20, new TextComponent("Music"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackupguiButtonMessage(0, x, y, z));
			BackupguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 111, 35, 20, new TextComponent("Cords"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackupguiButtonMessage(1, x, y, z));
			BackupguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 41, this.f_97736_ + 89, 30, 20, new TextComponent("Eats"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackupguiButtonMessage(2, x, y, z));
			BackupguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 47, 45, 20, new TextComponent("Bank"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackupguiButtonMessage(3, x, y, z));
			BackupguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 57, this.f_97736_ + 68, 65, 20, new TextComponent("BuyItems"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackupguiButtonMessage(4, x, y, z));
			BackupguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));

		// On row 5, PattyClicker spans 6 to 71 and PlayTimer spans 72 to 122, both within the
		// 127-wide panel. On row 89, Music spans 6 to 36, Eats 41 to 71 and Weather 72 to 122.
		this.m_142416_(new Button(this.f_97735_ + 72, this.f_97736_ + 5, 50, 20, new TextComponent("PlayTimer"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackupguiButtonMessage(5, x, y, z));
			BackupguiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 72, this.f_97736_ + 89, 50, 20, new TextComponent("Weather"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackupguiButtonMessage(6, x, y, z));
			BackupguiButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 131, 55, 20, new TextComponent("BackGround"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackupguiButtonMessage(7, x, y, z));
			BackupguiButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 68, 45, 20, new TextComponent("Appstore"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackupguiButtonMessage(8, x, y, z));
			BackupguiButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 26, 50, 20, new TextComponent("Teleport"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackupguiButtonMessage(9, x, y, z));
			BackupguiButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}));

		// An offset of -19 with height 20 puts this button from 19 pixels above f_97736_ to 1
		// below it, above the panel's top edge.
		this.m_142416_(new Button(this.f_97735_ + 43, this.f_97736_ - 19, 45, 20, new TextComponent("Lock"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackupguiButtonMessage(10, x, y, z));
			BackupguiButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 5, 65, 20, new TextComponent("PattyClicker"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackupguiButtonMessage(11, x, y, z));
			BackupguiButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 57, this.f_97736_ + 26, 65, 20, new TextComponent("Settings"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackupguiButtonMessage(12, x, y, z));
			BackupguiButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 62, this.f_97736_ + 47, 60, 20, new TextComponent("Calculator"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackupguiButtonMessage(13, x, y, z));
			BackupguiButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 52, this.f_97736_ + 110, 40, 20, new TextComponent("Respawn"), e -> {

		}));
	}
	
}
