/*
 * Client screen for PhoneguiMenu that draws a phone frame texture, insets a second background
 * texture inside it, and adds app buttons laid out relative to f_97735_ and f_97736_. The buttons
 * with ids 0 to 11 each report their id, with the menu's x, y, z, to the server through
 * JustaphoneMod.PACKET_HANDLER. Each then passes the same values to
 * PhoneguiButtonMessage.handleButtonAction on the client, so one click reaches both sides with one
 * id. m_7856_ switches m_90926_ on when the screen builds, and m_7379_ switches it off when the
 * screen goes away.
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
import net.calvirex.justaphone.network.PhoneguiButtonMessage;
import net.calvirex.justaphone.world.inventory.PhoneguiMenu;

public class PhoneguiScreen extends AbstractContainerScreen<PhoneguiMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public PhoneguiScreen(PhoneguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The position and player are copied from the menu once into final fields. The buttons
		// therefore always send the coordinates the menu held when this screen was built.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values serve in m_7286_ as both the drawn size and the full texture size of
		// phonegui.png. The whole 127x164 image is therefore drawn once, unscaled.
		this.f_97726_ = 127;
		this.f_97727_ = 164;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/phonegui.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// The order matters: m_7333_ runs before super.m_6305_ and m_7025_ after it. That fixes
		// what is layered beneath and what is layered above what the superclass draws.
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
		this.m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);

		// The second texture is offset by 3 and 2 and is 121x157. Inside the 127x164 frame this
		// leaves 3 pixels on the right (127-3-121) and 5 at the bottom (164-2-157).
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/minecraftbackgroundgui.png"));
		this.m_93133_(poseStack, this.f_97735_ + 3, this.f_97736_ + 2, 0, 0, 121, 157, 121, 157);

		// This call closes the state opened by the m_69478_ call at the start of this method. The
		// pairing keeps the setup from leaking into later drawing.
		RenderSystem.m_69461_();

	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the player's m_6915_ runs and true is returned, so the
		// superclass never sees that key. Every other key goes to super.m_7933_.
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
		// The label uses fixed coordinates, -147 and 188, that do not depend on the frame's
		// 127x164 size.
		this.f_96547_.m_92883_(poseStack, "PhoneDev", -147, 188, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This undoes the m_90926_(true) from m_7856_. Keeping the two calls paired stops that
		// setting from outliving the screen.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_ runs first, so the button offsets below are added to whatever f_97735_ and
		// f_97736_ hold after it.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 114, 30, 20, new TextComponent("Music"), e -> {
			// The server message goes out first, and then the same id runs locally. Here the
			// "Music" button sends id 0, "Cords" sends 1, and so on up to "Calculator" with 11.
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiButtonMessage(0, x, y, z));
			PhoneguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 84, this.f_97736_ + 114, 35, 20, new TextComponent("Cords"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiButtonMessage(1, x, y, z));
			PhoneguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 47, 45, 20, new TextComponent("Bank"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiButtonMessage(2, x, y, z));
			PhoneguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 57, this.f_97736_ + 68, 65, 20, new TextComponent("BuyItems"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiButtonMessage(3, x, y, z));
			PhoneguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 72, this.f_97736_ + 5, 50, 20, new TextComponent("PlayTimer"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiButtonMessage(4, x, y, z));
			PhoneguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 70, this.f_97736_ + 90, 50, 20, new TextComponent("Weather"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiButtonMessage(5, x, y, z));
			PhoneguiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 68, 45, 20, new TextComponent("Appstore"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiButtonMessage(6, x, y, z));
			PhoneguiButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 26, 50, 20, new TextComponent("Teleport"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiButtonMessage(7, x, y, z));
			PhoneguiButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
		// This is the only negative offset, -19, which puts "Lock" on the opposite side of
		// f_97736_ from every other button.
		this.m_142416_(new Button(this.f_97735_ + 43, this.f_97736_ - 19, 45, 20, new TextComponent("Lock"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiButtonMessage(8, x, y, z));
			PhoneguiButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 5, 65, 20, new TextComponent("PattyClicker"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiButtonMessage(9, x, y, z));
			PhoneguiButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 57, this.f_97736_ + 26, 65, 20, new TextComponent("Settings"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiButtonMessage(10, x, y, z));
			PhoneguiButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 62, this.f_97736_ + 47, 60, 20, new TextComponent("Calculator"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiButtonMessage(11, x, y, z));
			PhoneguiButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 91, 40, 20, new TextComponent("Respawn"), e -> {
		}));
	}
}
