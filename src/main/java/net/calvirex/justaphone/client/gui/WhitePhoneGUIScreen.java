/*
 * Shows the phone's home screen for a WhitePhoneGUIMenu, copying the menu's level, player and x,
 * y, z when built, so later clicks need no menu lookup. The panel is 120 by 156, two textures are
 * laid on its top-left corner, and every button and the string sit at fixed offsets from f_97735_
 * and f_97736_, so the whole layout moves with that corner. A click first sends the message to the
 * server, then runs WhitePhoneGUIButtonMessage.handleButtonAction on this side with the same id
 * and position.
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
import net.calvirex.justaphone.network.WhitePhoneGUIButtonMessage;
import net.calvirex.justaphone.world.inventory.WhitePhoneGUIMenu;

/**
 * Phone home screen with thirteen buttons. Each sends an index-tagged WhitePhoneGUIButtonMessage
 * to the server and then runs the same action here.
 */
public class WhitePhoneGUIScreen extends AbstractContainerScreen<WhitePhoneGUIMenu> {
	private final Level world;
	/**
	 * These are the menu's position, sent unchanged in every button message so the server acts at
	 * the spot the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	public WhitePhoneGUIScreen(WhitePhoneGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Every button fits inside these bounds: the rightmost edges are 85 + 30 = 115 for Eats
		// and 50 + 65 = 115 for BuyItems, under the 120 width, and the lowest row ends at 120 + 20
		// = 140, under 156.
		this.f_97726_ = 120;
		this.f_97727_ = 156;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/white_phone_gui.png");

	@Override
	public void  m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in this order, so super's work comes after m_7333_ and m_7025_ gets
		// the last pass with the mouse position.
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

		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/whitebackgroundgui.png"));
		// The second image is given 121 by 157, one pixel more each way than the 120 by 156 of the
		// first, at the same corner.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, 121, 157, 121, 157);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true here means super never sees key 256.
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
		// The string sits at y 140, right where the PattyClicker row ends (120 + 20).
		this.f_96547_.m_92883_(poseStack, "ExampleDev", 28, 140, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false to m_90926_, the opposite of the true passed in m_7856_, so the two calls
		// bracket the time the screen is open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);

		// The number in each message is the button id that handleButtonAction branches on; ids 0
		// to 12 follow creation order, and the same number goes both to the server and to the
		// local call, so changing one here changes which action both sides run.
		this.m_142416_(new Button(this.f_97735_ + 81, this.f_97736_ + 31, 30, 20, new TextComponent("Music"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIButtonMessage(0, x, y, z));
			WhitePhoneGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 46, this.f_97736_ + 31, 30, 20, new TextComponent("About"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIButtonMessage(1, x, y, z));
			WhitePhoneGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 31, 35, 20, new TextComponent("Calc"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIButtonMessage(2, x, y, z));
			WhitePhoneGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 49, this.f_97736_ + 78, 35, 20, new TextComponent("Cords"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIButtonMessage(3, x, y, z));
			WhitePhoneGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 85, this.f_97736_ + 78, 30, 20, new TextComponent("Eats"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIButtonMessage(4, x, y, z));
			WhitePhoneGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 2, this.f_97736_ + 78, 45, 20, new TextComponent("Bank"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIButtonMessage(5, x, y, z));
			WhitePhoneGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 50, this.f_97736_ + 53, 65, 20, new TextComponent("BuyItems"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIButtonMessage(6, x, y, z));
			WhitePhoneGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 2, this.f_97736_ + 100, 50, 20, new TextComponent("PlayTimer"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIButtonMessage(7, x, y, z));
			WhitePhoneGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 65, this.f_97736_ + 100, 50, 20, new TextComponent("Weather"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIButtonMessage(8, x, y, z));
			WhitePhoneGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}));

		// BackGround and Teleport share the top row at y 7, spanning 6 to 61 and 62 to 112 across
		// the panel.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 7, 55, 20, new TextComponent("BackGround"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIButtonMessage(9, x, y, z));
			WhitePhoneGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 4, this.f_97736_ + 53, 45, 20, new TextComponent("Appstore"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIButtonMessage(10, x, y, z));
			WhitePhoneGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 62, this.f_97736_ + 7, 50, 20, new TextComponent("Teleport"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIButtonMessage(11, x, y, z));
			WhitePhoneGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}));

		// At 70 wide from offset 24, this button spans 24 to 94 of the 120-pixel width.
		this.m_142416_(new Button(this.f_97735_ + 24, this.f_97736_ + 120, 70, 20, new TextComponent("PattyClicker"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIButtonMessage(12, x, y, z));
			WhitePhoneGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}));
	}
	
}
