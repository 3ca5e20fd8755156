/*
 * Client screen for a phone menu. It sizes a 120 by 156 panel, paints two images as its
 * background, draws one fixed text label and lays out thirteen buttons as offsets from the panel
 * corner (f_97735_, f_97736_). Each click sends a MinecraftPhoneGUIButtonMessage to the server
 * with the button's index and the menu's x, y, z. It then runs
 * MinecraftPhoneGUIButtonMessage.handleButtonAction on the client with the same values. The
 * coordinates and player are copied from the MinecraftPhoneGUIMenu once, at construction, and
 * never change afterwards.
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
import net.calvirex.justaphone.network.MinecraftPhoneGUIButtonMessage;
import net.calvirex.justaphone.world.inventory.MinecraftPhoneGUIMenu;

public class MinecraftPhoneGUIScreen extends AbstractContainerScreen<MinecraftPhoneGUIMenu> {
	private final Level world;
	/**
	 * Block position copied from the menu; every button message passes these three values on
	 * unchanged.
	 */
	private final int x, y, z;
	private final Player entity;

	public MinecraftPhoneGUIScreen(MinecraftPhoneGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size: m_7286_ passes 120 and 156 twice to the first draw call, and the button
		// offsets in m_7856_ are laid out inside this area.
		this.f_97726_ = 120;
		this.f_97727_ = 156;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/minecraft_phone_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_7333_ paints first, so the super call draws the panel and buttons over
		// it, and m_7025_ runs last, so its output lands on top of everything.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// These three calls run before any image is drawn, and m_69461_ runs only after both
		// images are drawn.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);

		// Second image, drawn over the first: 121 by 157 starting one pixel left of the panel, so
		// it is one pixel wider and taller than the 120 by 156 panel. Its ResourceLocation is
		// built anew on each call instead of being held in a static field like texture.
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/minecraftbackgroundgui.png"));
		this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_, 0, 0, 121, 157, 121, 157);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled through the player's m_6915_ and reported as consumed; every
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
		// The label sits at (28, 140), over the bottom edge of the PattyClicker button (y 121 to
		// 141).
		this.f_96547_.m_92883_(poseStack, "PhoneDev", 28, 140, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Clears the flag that m_7856_ sets, so it is on only while this screen is open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);		
		// Button indexes 0 to 12 are the only link between a button and its action. The same
		// number goes into the server message and into the local handleButtonAction call, so any
		// renumbering must be matched in MinecraftPhoneGUIButtonMessage. Positions are panel
		// offsets: Music spans x 81 to 111 of the 120-wide panel.
		this.m_142416_(new Button(this.f_97735_ + 81, this.f_97736_ + 31, 30, 20, new TextComponent("Music"), e -> {
			// The message is sent first and the local handler runs right after with the same
			// index, so each click is acted on both on the server and on the client.
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIButtonMessage(0, x, y, z));
			MinecraftPhoneGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 46, this.f_97736_ + 31, 30, 20, new TextComponent("About"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIButtonMessage(1, x, y, z));
			MinecraftPhoneGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 31, 35, 20, new TextComponent("Calc"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIButtonMessage(2, x, y, z));
			MinecraftPhoneGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 49, this.f_97736_ + 78, 35, 20, new TextComponent("Cords"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIButtonMessage(3, x, y, z));
			MinecraftPhoneGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 85, this.f_97736_ + 78, 30, 20, new TextComponent("Eats"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIButtonMessage(4, x, y, z));
			MinecraftPhoneGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 2, this.f_97736_ + 78, 45, 20, new TextComponent("Bank"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIButtonMessage(5, x, y, z));
			MinecraftPhoneGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		
		// BuyItems starts at x 50, just past Appstore's 4 to 49, and the two share row 53.
		this.m_142416_(new Button(this.f_97735_ + 50, this.f_97736_ + 53, 65, 20, new TextComponent("BuyItems"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIButtonMessage(6, x, y, z));
			MinecraftPhoneGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		
		// PlayTimer (x 2 to 52) and Weather (x 65 to 115) share row 100, leaving a 13-pixel gap
		// between them.
		this.m_142416_(new Button(this.f_97735_ + 2, this.f_97736_ + 100, 50, 20, new TextComponent("PlayTimer"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIButtonMessage(7, x, y, z));
			MinecraftPhoneGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
		
		this.m_142416_(new Button(this.f_97735_ + 65, this.f_97736_ + 100, 50, 20, new TextComponent("Weather"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIButtonMessage(8, x, y, z));
			MinecraftPhoneGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}));
		
		// The top row is at y 7: BackGround spans x 6 to 61 and Teleport x 62 to 112.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 7, 55, 20, new TextComponent("BackGround"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIButtonMessage(9, x, y, z));
			MinecraftPhoneGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}));
		
		this.m_142416_(new Button(this.f_97735_ + 4, this.f_97736_ + 53, 45, 20, new TextComponent("Appstore"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIButtonMessage(10, x, y, z));
			MinecraftPhoneGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 62, this.f_97736_ + 7, 50, 20, new TextComponent("Teleport"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIButtonMessage(11, x, y, z));
			MinecraftPhoneGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 22, this.f_97736_ + 121, 70, 20, new TextComponent("PattyClicker"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIButtonMessage(12, x, y, z));
			MinecraftPhoneGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}));
	}
}
