/*
 * Client screen drawn as three stacked images on a 125 by 165 panel, with a B button, four Buy
 * buttons and a ? button. The constructor copies the menu's world, position and player, m_7286_
 * layers the textures, and no labels are drawn. m_7856_ creates the buttons; each press sends a
 * PattyBuy1ButtonMessage with its index and position to the server and runs handleButtonAction
 * locally with the same values.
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
import net.calvirex.justaphone.network.PattyBuy1ButtonMessage;
import net.calvirex.justaphone.world.inventory.PattyBuy1Menu;

public class PattyBuy1Screen extends AbstractContainerScreen<PattyBuy1Menu> {
	private final Level world;
	/**
	 * These are copied from the menu and attached to every button message and local handler call.
	 */
	private final int x, y, z;
	/**
	 * This is the player passed to handleButtonAction on every press.
	 */
	private final Player entity;

	public PattyBuy1Screen(PattyBuy1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/patty_buy_1.png");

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
		// Three layers are drawn in order, each over the last: the panel texture at full size, the
		// phone background inset by 2 and 3 pixels, and the pattyclicker1 image inset by 5. Each
		// inset plus its size stays inside the 125 by 165 panel: 2+121=123 and 3+157=160, then
		// 5+115=120 and 5+152=157.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/phonebackground.png"));
		this.m_93133_(ms, this.f_97735_ + 2, this.f_97736_ + 3, 0, 0, 121, 157, 121, 157);
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/pattyclicker1.png"));
		this.m_93133_(ms, this.f_97735_ + 5, this.f_97736_ + 5, 0, 0, 115, 152, 115, 152);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling m_6915_ on the player and returning true. Other keys
		// reach the superclass.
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
		// This is set true here and false in m_7379_, so both calls must stay paired.
		this.f_96541_.f_91068_.m_90926_(true);
		// Button indices run from 0 to 5. Index 0 is B at the bottom left, 1 to 4 are the Buy
		// buttons from top to bottom (y 29, 64, 93, 122), and 5 is ? at the bottom right. Each
		// index travels in a PattyBuy1ButtonMessage and to the local handler, so that class must
		// accept the same numbers.
		this.m_142416_(new Button(this.f_97735_ + 1, this.f_97736_ + 143, 30, 20, new TextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuy1ButtonMessage(0, x, y, z));
			PattyBuy1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 73, this.f_97736_ + 29, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuy1ButtonMessage(1, x, y, z));
			PattyBuy1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 73, this.f_97736_ + 64, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuy1ButtonMessage(2, x, y, z));
			PattyBuy1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 74, this.f_97736_ + 93, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuy1ButtonMessage(3, x, y, z));
			PattyBuy1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 73, this.f_97736_ + 122, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuy1ButtonMessage(4, x, y, z));
			PattyBuy1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		// The ? button ends at x 93+30=123, two pixels inside the 125-wide panel.
		this.m_142416_(new Button(this.f_97735_ + 93, this.f_97736_ + 142, 30, 20, new TextComponent("?"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuy1ButtonMessage(5, x, y, z));
			PattyBuy1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
