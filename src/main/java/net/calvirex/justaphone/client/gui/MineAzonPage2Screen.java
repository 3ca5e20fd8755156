/*
 * Draws a fixed 125 by 165 panel from stacked images, prints the player's bankAccountMoney after a
 * "$" at its top left, and places seven buttons on it. Each button sends a
 * MineAzonPage2ButtonMessage with its own id (0 to 6) plus the menu's x, y and z to the server,
 * then calls handleButtonAction with the same values on the client, so one click is acted on by
 * both sides. The screen keeps no state beyond what the constructor copies from the menu. Images
 * and buttons are placed at offsets from f_97735_ and f_97736_, so they move together as one
 * panel.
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
import net.calvirex.justaphone.network.MineAzonPage2ButtonMessage;
import net.calvirex.justaphone.world.inventory.MineAzonPage2Menu;

public class MineAzonPage2Screen extends AbstractContainerScreen<MineAzonPage2Menu> {
	private final Level world;
	/**
	 * Copied from the menu and passed unchanged into every button message and every local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;

	public MineAzonPage2Screen(MineAzonPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ also draws the first image at this 125 by 165 size.
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/mine_azon_page_2.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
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
		// The base image fills the whole 125 by 165 box at the panel origin.
		m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		// This image and the next are both placed at offset (4, 6) with size 115 by 152, ending at
		// (119, 158), inside the base box; the next one is drawn later, so it lies over this one.
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/mineazonp1.png"));
		m_93133_(poseStack, this.f_97735_ + 4, this.f_97736_ + 6, 0, 0, 115, 152, 115, 152);
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/mineazonpage2.png"));
		m_93133_(poseStack, this.f_97735_ + 4, this.f_97736_ + 6, 0, 0, 115, 152, 115, 152);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Returning true here means super.m_7933_ never sees this key; every other key falls
			// through to it.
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
    // If the player lacks the capability, a new default PlayerVariables is read instead, so some
    // value is always printed; the (int) cast drops any fractional part, so 12.75 would show as
    // 12.
    this.f_96547_.m_92883_(poseStack, "" + (int) entity
					.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JustaphoneModVariables.PlayerVariables()).bankAccountMoney, 10, 7, -12829636);
    // The sign sits at x 4 and the number starts at x 10, so the amount follows the sign on the
    // same line and in the same color.
    this.f_96547_.m_92883_(poseStack, "$", 4, 7, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) call made in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Switched back off by the m_90926_(false) call in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		this.m_142416_(new Button(this.f_97735_ + 2, this.f_97736_ + 142, 30, 20, new TextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER
					.sendToServer(new MineAzonPage2ButtonMessage(0, x, y, z));
			// Runs right after the send with the same id, so the client acts on the click without
			// waiting for the server.
			MineAzonPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// The four Buy buttons share x offset 83 and width 40, ending at 123 inside the 125 wide
		// panel; ids rise from the bottom row (y 119, id 1) to the top row (y 30, id 4).
		this.m_142416_(new Button(this.f_97735_ + 83, this.f_97736_ + 119, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER
					.sendToServer(new MineAzonPage2ButtonMessage(1, x, y, z));
			MineAzonPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 83, this.f_97736_ + 96, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER
					.sendToServer(new MineAzonPage2ButtonMessage(2, x, y, z));
			MineAzonPage2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 83, this.f_97736_ + 71, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER
					.sendToServer(new MineAzonPage2ButtonMessage(3, x, y, z));
			MineAzonPage2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 83, this.f_97736_ + 30, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER
					.sendToServer(new MineAzonPage2ButtonMessage(4, x, y, z));
			MineAzonPage2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		// The ? buttons sit at the right edge, one at the top (y 6, id 5) and one at the bottom (y
		// 142, level with the B button, id 6).
		this.m_142416_(new Button(this.f_97735_ + 92, this.f_97736_ + 6, 30, 20, new TextComponent("?"), e -> {
			JustaphoneMod.PACKET_HANDLER
					.sendToServer(new MineAzonPage2ButtonMessage(5, x, y, z));
			MineAzonPage2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 92, this.f_97736_ + 142, 30, 20, new TextComponent("?"), e -> {
			JustaphoneMod.PACKET_HANDLER
					.sendToServer(new MineAzonPage2ButtonMessage(6, x, y, z));
			MineAzonPage2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
	}
}
