/*
 * Builds the purple phone's menu panel on the client. The panel is 120 by 156, drawn from two
 * stacked textures, with thirteen buttons placed at fixed offsets from its top-left corner. The
 * constructor copies the world, block position and player from the PurplePhoneGUIMenu, and the
 * button lambdas created in m_7856_ read x, y, z and entity from those fields. A click sends a
 * PurplePhoneGUIButtonMessage with the button's index to the server and also runs
 * PurplePhoneGUIButtonMessage.handleButtonAction locally with the same arguments. m_7856_ calls
 * m_90926_(true) on f_91068_ and m_7379_ calls m_90926_(false), so the two stay paired.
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
import net.calvirex.justaphone.network.PurplePhoneGUIButtonMessage;
import net.calvirex.justaphone.world.inventory.PurplePhoneGUIMenu;

public class PurplePhoneGUIScreen extends AbstractContainerScreen<PurplePhoneGUIMenu> {
	private final Level world;
	/**
	 * Block position copied once from the menu; every button message sends these three values
	 * unchanged.
	 */
	private final int x, y, z;
	private final Player entity;

	public PurplePhoneGUIScreen(PurplePhoneGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size of 120 wide and 156 tall. m_7286_ uses these as both the drawn size and the
		// texture size of the first texture. Button offsets in m_7856_ fit inside it: for example,
		// Music at x+81 with width 30 ends at 111, under 120.
		this.f_97726_ = 120;
		this.f_97727_ = 156;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/purple_phone_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass call and m_7025_ after it, so whatever they draw lies
		// below and above the superclass's output respectively.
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
		// The second texture is drawn at the same corner after the first, so it covers the first
		// wherever it is opaque. At 121 by 157 it is one pixel larger each way than the 120 by 156
		// panel.
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/purplebackgroundgui.png"));
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, 121, 157, 121, 157);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_'s f_91074_ and true is
		// returned, so the superclass never sees that key. All other keys go to the superclass.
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
		// The "PhoneDev" text sits at (28, 140) relative to the panel, 16 pixels above the bottom
		// of the 156-tall panel.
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
		// The flag is set before any button is added; m_7379_ sets it back to false.
		this.f_96541_.f_91068_.m_90926_(true);
		// Buttons sit in rows at offsets 7, 31, 53, 78, 100 and 121 from the panel top, each 20
		// tall. The index 0 to 12 given to the message and to handleButtonAction is the only value
		// that tells buttons apart there. Renumbering therefore changes which action runs, not
		// just the label; Music is 0.
		this.m_142416_(new Button(this.f_97735_ + 81, this.f_97736_ + 31, 30, 20, new TextComponent("Music"), e -> {
			// The message is sent to the server first, then the same index and position are
			// handled on the client, so both sides process the click.
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PurplePhoneGUIButtonMessage(0, x, y, z));
			PurplePhoneGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 46, this.f_97736_ + 31, 30, 20, new TextComponent("About"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PurplePhoneGUIButtonMessage(1, x, y, z));
			PurplePhoneGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 31, 35, 20, new TextComponent("Calc"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PurplePhoneGUIButtonMessage(2, x, y, z));
			PurplePhoneGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 49, this.f_97736_ + 78, 35, 20, new TextComponent("Cords"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PurplePhoneGUIButtonMessage(3, x, y, z));
			PurplePhoneGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 85, this.f_97736_ + 78, 30, 20, new TextComponent("Eats"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PurplePhoneGUIButtonMessage(4, x, y, z));
			PurplePhoneGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 2, this.f_97736_ + 78, 45, 20, new TextComponent("Bank"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PurplePhoneGUIButtonMessage(5, x, y, z));
			PurplePhoneGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 50, this.f_97736_ + 53, 65, 20, new TextComponent("BuyItems"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PurplePhoneGUIButtonMessage(6, x, y, z));
			PurplePhoneGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 2, this.f_97736_ + 100, 50, 20, new TextComponent("PlayTimer"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PurplePhoneGUIButtonMessage(7, x, y, z));
			PurplePhoneGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 65, this.f_97736_ + 100, 50, 20, new TextComponent("Weather"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PurplePhoneGUIButtonMessage(8, x, y, z));
			PurplePhoneGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 7, 55, 20, new TextComponent("BackGround"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PurplePhoneGUIButtonMessage(9, x, y, z));
			PurplePhoneGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 4, this.f_97736_ + 53, 45, 20, new TextComponent("Appstore"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PurplePhoneGUIButtonMessage(10, x, y, z));
			PurplePhoneGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 62, this.f_97736_ + 7, 50, 20, new TextComponent("Teleport"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PurplePhoneGUIButtonMessage(11, x, y, z));
			PurplePhoneGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}));
		// Lowest button: from y offset 121, its height of 20 reaches 141, still inside the
		// 156-tall panel. The red screen puts the same button at (24, 120).
		this.m_142416_(new Button(this.f_97735_ + 21, this.f_97736_ + 121, 70, 20, new TextComponent("PattyClicker"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PurplePhoneGUIButtonMessage(12, x, y, z));
			PurplePhoneGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}));
	}
}
