/*
 * Builds the red phone's menu panel on the client and mirrors the purple screen except for the
 * texture files, the second texture's offset and one button's position. The constructor copies
 * position and player from the RedPhoneGUIMenu. m_7856_ adds thirteen buttons, each of which sends
 * a RedPhoneGUIButtonMessage with its index and position to the server and then calls
 * RedPhoneGUIButtonMessage.handleButtonAction locally. The m_90926_(true) call in m_7856_ is
 * undone by m_90926_(false) in m_7379_.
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
import net.calvirex.justaphone.network.RedPhoneGUIButtonMessage;
import net.calvirex.justaphone.world.inventory.RedPhoneGUIMenu;

public class RedPhoneGUIScreen extends AbstractContainerScreen<RedPhoneGUIMenu> {
	private final Level world;
	/**
	 * Block position from the menu, captured by every button lambda and sent as-is with each
	 * click.
	 */
	private final int x, y, z;
	private final Player entity;

	public RedPhoneGUIScreen(RedPhoneGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 120 by 156 panel; m_7286_ also passes these as the first texture's full size, so that
		// texture is drawn whole and unscaled.
		this.f_97726_ = 120;
		this.f_97727_ = 156;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/red_phone_gui.png");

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
		// The base texture is drawn first and redphonegui.png over it. The overlay starts one
		// pixel up and left, at (f_97735_ - 1, f_97736_ - 1), and spans 121 by 157, so it covers
		// the panel from -1 to 120 horizontally and -1 to 156 vertically.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/redphonegui.png"));
		this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_ - 1, 0, 0, 121, 157, 121, 157);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_'s f_91074_ and returns true, so the superclass
		// handler is skipped for it. Any other key is passed through.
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
		// Same "PhoneDev" text and position (28, 140) as the purple screen.
		this.f_96547_.m_92883_(poseStack, "PhoneDev", 28, 140, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Enabled here before the buttons exist and disabled in m_7379_; changing one side without
		// the other leaves the flag in a different state after the screen goes away.
		this.f_96541_.f_91068_.m_90926_(true);
		// Button index is the only per-button value in the message and in handleButtonAction.
		// Indices 0 to 12 run Music, About, Calc, Cords, Eats, Bank, BuyItems, PlayTimer, Weather,
		// BackGround, Appstore, Teleport and PattyClicker in that order, matching the purple
		// screen.
		this.m_142416_(new Button(this.f_97735_ + 81, this.f_97736_ + 31, 30, 20, new TextComponent("Music"), e -> {
			// Sent to the server, then handled locally with identical arguments, so the action
			// runs on both sides.
			JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIButtonMessage(0, x, y, z));
			RedPhoneGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 46, this.f_97736_ + 31, 30, 20, new TextComponent("About"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIButtonMessage(1, x, y, z));
			RedPhoneGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 31, 35, 20, new TextComponent("Calc"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIButtonMessage(2, x, y, z));
			RedPhoneGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 49, this.f_97736_ + 78, 35, 20, new TextComponent("Cords"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIButtonMessage(3, x, y, z));
			RedPhoneGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 85, this.f_97736_ + 78, 30, 20, new TextComponent("Eats"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIButtonMessage(4, x, y, z));
			RedPhoneGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 2, this.f_97736_ + 78, 45, 20, new TextComponent("Bank"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIButtonMessage(5, x, y, z));
			RedPhoneGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 50, this.f_97736_ + 53, 65, 20, new TextComponent("BuyItems"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIButtonMessage(6, x, y, z));
			RedPhoneGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 2, this.f_97736_ + 100, 50, 20, new TextComponent("PlayTimer"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIButtonMessage(7, x, y, z));
			RedPhoneGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 65, this.f_97736_ + 100, 50, 20, new TextComponent("Weather"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIButtonMessage(8, x, y, z));
			RedPhoneGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 7, 55, 20, new TextComponent("BackGround"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIButtonMessage(9, x, y, z));
			RedPhoneGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 4, this.f_97736_ + 53, 45, 20, new TextComponent("Appstore"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIButtonMessage(10, x, y, z));
			RedPhoneGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 62, this.f_97736_ + 7, 50, 20, new TextComponent("Teleport"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIButtonMessage(11, x, y, z));
			RedPhoneGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}));
		// Unlike the purple screen's (21, 121), this button sits at (24, 120). With width 70 and
		// height 20 it spans x 24 to 94 and y 120 to 140.
		this.m_142416_(new Button(this.f_97735_ + 24, this.f_97736_ + 120, 70, 20, new TextComponent("PattyClicker"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIButtonMessage(12, x, y, z));
			RedPhoneGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}));
	}
}
