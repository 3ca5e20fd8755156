/*
 * Client screen built from layered textures on a 125 by 165 panel, with a B button, four Buy
 * buttons and a ? button. m_7286_ stacks the textures, m_7027_ draws nothing, and m_7856_ builds
 * the buttons. Each press sends a PattyBuyButtonMessage carrying the button index and the menu's
 * x, y, z to the server, and also calls PattyBuyButtonMessage.handleButtonAction locally with the
 * same values.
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
import net.calvirex.justaphone.network.PattyBuyButtonMessage;
import net.calvirex.justaphone.world.inventory.PattyBuyMenu;

public class PattyBuyScreen extends AbstractContainerScreen<PattyBuyMenu> {
	private final Level world;
	/**
	 * These are copied from the menu in the constructor and attached to every button message.
	 */
	private final int x, y, z;
	private final Player entity;

	public PattyBuyScreen(PattyBuyMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ reuses these as the drawn size and the texture size of the first layer, so it
		// appears unscaled at 125 by 165.
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/patty_buy.png");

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
		// Layers are drawn in this order, each over the one before: the panel texture, the phone
		// background at +2,+5 (ending at 123, 162), pc2 at +5,+6, then pattyclick2 at +5,+7
		// (ending at 120, 159).
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/phonebackground.png"));
		this.m_93133_(ms, this.f_97735_ + 2, this.f_97736_ + 5, 0, 0, 121, 157, 121, 157);
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/pc2.png"));
		this.m_93133_(ms, this.f_97735_ + 5, this.f_97736_ + 6, 0, 0, 0, 0, 0, 0);
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/pattyclick2.png"));
		this.m_93133_(ms, this.f_97735_ + 5, this.f_97736_ + 7, 0, 0, 115, 152, 115, 152);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling m_6915_ on the player and returning true. Every
		// other key goes to the superclass.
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
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This is set true here and false in m_7379_, so these calls must stay paired.
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 is B at the bottom left, 1 to 3 are Buy buttons at y 29, 64 and 93, 4 is the Buy
		// button at (79, 127), and 5 is ? at the top right (89, 6). The index and x, y, z go both
		// into the message and to the local handler, so both must agree on these numbers.
		this.m_142416_(new Button(this.f_97735_ + 1, this.f_97736_ + 143, 30, 20, new TextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuyButtonMessage(0, x, y, z));
			PattyBuyButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 73, this.f_97736_ + 29, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuyButtonMessage(1, x, y, z));
			PattyBuyButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 73, this.f_97736_ + 64, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuyButtonMessage(2, x, y, z));
			PattyBuyButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 74, this.f_97736_ + 93, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuyButtonMessage(3, x, y, z));
			PattyBuyButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		// This Buy button ends at x 79+40=119 and y 127+20=147, inside the panel.
		this.m_142416_(new Button(this.f_97735_ + 79, this.f_97736_ + 127, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuyButtonMessage(4, x, y, z));
			PattyBuyButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		// The ? button spans x 89 to 119 and y 6 to 26, in the panel's top right corner.
		this.m_142416_(new Button(this.f_97735_ + 89, this.f_97736_ + 6, 30, 20, new TextComponent("?"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuyButtonMessage(5, x, y, z));
			PattyBuyButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
