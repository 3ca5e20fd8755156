/*
 * Client-side screen for BluePhoneGUIMenu that draws two textured layers and a fixed caption, then
 * offers thirteen labelled buttons. Each button sends its index and the menu's x, y, z to the
 * server through JustaphoneMod.PACKET_HANDLER and also passes them at once to
 * BluePhoneGUIButtonMessage.handleButtonAction on the client. The constructor copies position and
 * player from the menu so the button lambdas can reach them later. m_7856_ builds the buttons and
 * calls m_90926_(true), m_7379_ calls m_90926_(false), and the two calls must stay paired.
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
import net.calvirex.justaphone.network.BluePhoneGUIButtonMessage;
import net.calvirex.justaphone.world.inventory.BluePhoneGUIMenu;

public class BluePhoneGUIScreen extends AbstractContainerScreen<BluePhoneGUIMenu> {
	private final Level world;
	/**
	 * Copied once from the menu; every button sends these three values unchanged alongside its own
	 * index.
	 */
	private final int x, y, z;
	/**
	 * Player handed to handleButtonAction for the client-side run of each action.
	 */
	private final Player entity;
	
	public BluePhoneGUIScreen(BluePhoneGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these same two fields to m_93133_ in place of fixed numbers, so changing
		// them alters how the main texture is drawn as well as the frame size.
		this.f_97726_ = 120;
		this.f_97727_ = 156;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/blue_phone_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_7333_ runs first so later drawing lands over it, and m_7025_ runs last
		// so its output sits on top of everything the superclass drew.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Colour and blend state set here cover both m_93133_ calls below and are turned off again
		// by m_69461_ at the end, so any new drawing belongs between them.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/bluebackgroundgui.png"));
		// The second layer is shifted by -1 and +1 from the frame corner and uses a hard-coded 121
		// by 157, one more than the 120 by 156 frame in each direction, so it does not follow
		// changes to f_97726_ or f_97727_.
		this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_ + 1, 0, 0, 121, 157, 121, 157);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the player's m_6915_ is called and true is returned, so
		// the superclass never sees that key, while every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Adds no behaviour beyond the superclass.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Fixed text at 28, 140 with colour -1; unlike the buttons, these coordinates do not add
		// f_97735_ or f_97736_.
		this.f_96547_.m_92883_(poseStack, "QuietLlama", 28, 140, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) made in m_7856_, reaching the handler through the static
		// Minecraft.m_91087_() rather than f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// Runs before any button is built, so the positions below read f_97735_ and f_97736_ only
		// after the superclass has run.
		super.m_7856_();
		f_96541_.f_91068_.m_90926_(true);
		// Every button repeats the same two steps with its own index, so an action can take effect
		// on both the server and the client. Indices 0 to 12 follow creation order, not screen
		// position, and any handler keyed on these numbers must change with them. For example,
		// Music is index 0 at offset 81, 31 with a size of 30 by 20.
		this.m_142416_(new Button(this.f_97735_ + 81, this.f_97736_ + 31, 30, 20, new TextComponent("Music"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIButtonMessage(0, x, y, z));
			BluePhoneGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 46, this.f_97736_ + 31, 30, 20, new TextComponent("About"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIButtonMessage(1, x, y, z));
			BluePhoneGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 31, 35, 20, new TextComponent("Calc"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIButtonMessage(2, x, y, z));
			BluePhoneGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 49, this.f_97736_ + 78, 35, 20, new TextComponent("Cords"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIButtonMessage(3, x, y, z));
			BluePhoneGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 85, this.f_97736_ + 78, 30, 20, new TextComponent("Eats"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIButtonMessage(4, x, y, z));
			BluePhoneGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 2, this.f_97736_ + 78, 45, 20, new TextComponent("Bank"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIButtonMessage(5, x, y, z));
			BluePhoneGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		// Offset 50 plus width 65 puts the right edge at 115, inside the 120-wide frame.
		this.m_142416_(new Button(this.f_97735_ + 50, this.f_97736_ + 53, 65, 20, new TextComponent("BuyItems"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIButtonMessage(6, x, y, z));
			BluePhoneGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 2, this.f_97736_ + 100, 50, 20, new TextComponent("PlayTimer"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIButtonMessage(7, x, y, z));
			BluePhoneGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 65, this.f_97736_ + 100, 50, 20, new TextComponent("Weather"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIButtonMessage(8, x, y, z));
			BluePhoneGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 7, 55, 20, new TextComponent("BackGround"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIButtonMessage(9, x, y, z));
			BluePhoneGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 4, this.f_97736_ + 53, 45, 20, new TextComponent("Appstore"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIButtonMessage(10, x, y, z));
			BluePhoneGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 62, this.f_97736_ + 7, 50, 20, new TextComponent("Teleport"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIButtonMessage(11, x, y, z));
			BluePhoneGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}));
		// Index 12, the last one. It spans x 25 to 95 and y 121 to 141, below every other button.
		this.m_142416_(new Button(this.f_97735_ + 25, this.f_97736_ + 121, 70, 20, new TextComponent("PattyClicker"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIButtonMessage(12, x, y, z));
			BluePhoneGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}));
	}
}
