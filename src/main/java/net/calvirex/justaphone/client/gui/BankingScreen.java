/*
 * Client-side container screen for BankingMenu that draws a 176 by 166 panel, nine 16 by 16 item
 * images each with a price label, and the player's bank balance. The balance is read from the
 * player's PLAYER_VARIABLES_CAPABILITY each time m_7027_ runs. Two buttons send a
 * BankingButtonMessage with index 0 or 1 and the menu's x, y, z to the server, and then call
 * handleButtonAction with the same values on the client. Escape is consumed in m_7933_, and the
 * flag set in m_7856_ is cleared in m_7379_.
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
import net.calvirex.justaphone.network.BankingButtonMessage;
import net.calvirex.justaphone.network.JustaphoneModVariables;
import net.calvirex.justaphone.world.inventory.BankingMenu;

public class BankingScreen extends AbstractContainerScreen<BankingMenu> {
	private final Level world;
	/**
	 * The menu's position, sent unchanged with both button messages.
	 */
	private final int x, y, z;
	/**
	 * This player is used for the local button handler and for reading the balance capability.
	 */
	private final Player entity;

	public BankingScreen(BankingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size is 176 by 166, and m_7286_ passes these values as the size of the first
		// image it draws.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/banking.png");

	@Override
	public void  m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void  m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Each item image is drawn 16 by 16 at a fixed offset from f_97735_, f_97736_, in two rows
		// near y 13 and y 44, and the labels in m_7027_ are placed to sit under them.
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/gold_ingot.png"));
		this.m_93133_(ms, this.f_97735_ + 90, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/coal.png"));
		this.m_93133_(ms, this.f_97735_ + 36, this.f_97736_ + 44, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/quartz.png"));
		this.m_93133_(ms, this.f_97735_ + 146, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/iron_ingot.png"));
		this.m_93133_(ms, this.f_97735_ + 117, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/lapis_lazuli.png"));
		this.m_93133_(ms, this.f_97735_ + 63, this.f_97736_ + 44, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/diamond.png"));
		// The diamond at 6, 14 spans y 14 to 30, so the $120 label at 3, 32 in m_7027_ sits just
		// below it.
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 14, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/emerald.png"));
		this.m_93133_(ms, this.f_97735_ + 63, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/redstone.png"));
		this.m_93133_(ms, this.f_97735_ + 35, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/netherite_ingot_be1.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 44, 0, 0, 16, 16, 16, 16);

		// Comes after all ten images, closing the state set at the top of this method.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true keeps Escape from the inherited m_7933_, and other keys pass through
			// unchanged.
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
		// Text coordinates here carry no f_97735_ or f_97736_ offset but are chosen to match the
		// images: $15 at 91 sits under gold at 90, $5 at 121 under iron at 117, and $350 at 3, 63
		// under netherite at 6, 44.
		this.f_96547_.m_92883_(poseStack, "Banking - Gems", 54, 2, -12829636);
		this.f_96547_.m_92883_(poseStack, "$120", 3, 32, -12829636);
		this.f_96547_.m_92883_(poseStack, "$30", 64, 31, -12829636);
		this.f_96547_.m_92883_(poseStack, "$10", 35, 31, -12829636);
		this.f_96547_.m_92883_(poseStack, "$15", 91, 31, -12829636);
		this.f_96547_.m_92883_(poseStack, "$5", 121, 31, -12829636);
		this.f_96547_.m_92883_(poseStack, "$10", 146, 31, -12829636);
		this.f_96547_.m_92883_(poseStack, "$5", 68, 64, -12829636);
		this.f_96547_.m_92883_(poseStack, "$2", 37, 63, -12829636);
		this.f_96547_.m_92883_(poseStack, "$350", 3, 63, -12829636);
		// The $ is drawn at x 6 and the balance number starts at x 12, so together they read as
		// one amount.
		this.f_96547_.m_92883_(poseStack, "$", 6, 2, -12829636);
		// If the capability is absent, orElse supplies a new default PlayerVariables, so its
		// bankAccountMoney is shown. The (int) cast narrows the value before it becomes text.
		this.f_96547_.m_92883_(poseStack, ""+(int)(entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney, 12, 2, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This resets the flag that m_7856_ sets to true.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set before the buttons are added and undone in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		
		// Indexes 0 and 1 are the only values this screen sends, and each goes both to the server
		// and to the local handleButtonAction with the same x, y, z.
		this.m_142416_(new Button(this.f_97735_ + 94, this.f_97736_ + 51, 45, 20, new TextComponent("Sell"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BankingButtonMessage(0, x, y, z));
			BankingButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 139, this.f_97736_ + 51, 30, 20, new TextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BankingButtonMessage(1, x, y, z));
			BankingButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
	
}
