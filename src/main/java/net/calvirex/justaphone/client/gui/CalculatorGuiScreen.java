/*
 * Builds a 125 by 165 calculator panel on top of a CalculatorGuiMenu. The constructor copies the
 * menu's world, block position and player. m_7286_ paints two stacked textures, m_7027_ prints the
 * player's calculatorDisplay value, and m_7856_ adds seventeen buttons. Every button press does
 * two things with one integer id: it sends a CalculatorGuiButtonMessage carrying that id and the
 * stored x, y, z to the server, then calls CalculatorGuiButtonMessage.handleButtonAction on the
 * client with the same arguments. m_7856_ passes true to f_91068_.m_90926_ and m_7379_ passes
 * false, so those two calls bracket the screen's life.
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
import net.calvirex.justaphone.network.CalculatorGuiButtonMessage;
import net.calvirex.justaphone.network.JustaphoneModVariables;
import net.calvirex.justaphone.world.inventory.CalculatorGuiMenu;

public class CalculatorGuiScreen extends AbstractContainerScreen<CalculatorGuiMenu> {
	private final Level world;
	/**
	 * Copied once from the menu and never changed; every button message carries these three values
	 * as they are.
	 */
	private final int x, y, z;
	private final Player entity;

	public CalculatorGuiScreen(CalculatorGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes are read back in m_7286_ as every size argument of the first m_93133_
		// call, so changing them also changes that draw.
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/calculator_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order is fixed: m_7333_ runs before the superclass pass and m_7025_ after it, so
		// their output lands below and above it respectively.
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
		// Draws the panel texture at f_97735_, f_97736_, with a region and texture size both equal
		// to 125 by 165, so the image maps one to one.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/calgui2.png"));
		// The second texture sits 5 right and 3 down inside the panel. It uses 115 by 152 for both
		// the region and the texture size.
		this.m_93133_(ms, this.f_97735_ + 5, this.f_97736_ + 3, 0, 0, 115, 152, 115, 152);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape is consumed here and true is returned, so the superclass never sees it; every
			// other key falls through to super.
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
		// Reads the player's capability. If it is absent, a fresh PlayerVariables is used instead,
		// so the default value of calculatorDisplay is shown rather than nothing. The "" + turns
		// the value into a string before it is drawn at (10, 16).
		this.f_96547_.m_92883_(poseStack, "" +
				(entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).calculatorDisplay,
				10, 16, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs first, so the buttons below are placed from the f_97735_ and
		// f_97736_ values it leaves.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Digit buttons form two 30 by 20 columns at +7 (even digits) and +41 (odd digits), with
		// rows rising from +118 for 0 and 1 up to +28 for 8 and 9. Each digit sends its own value
		// as the id.
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 118, 30, 20, new TextComponent("0"), e -> {
			// The message goes to the server first, then the same action runs locally at once
			// without waiting for any reply. Both sides receive an identical id and position.
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiButtonMessage(0, x, y, z));
			CalculatorGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 41, this.f_97736_ + 118, 30, 20, new TextComponent("1"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiButtonMessage(1, x, y, z));
			CalculatorGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 94, 30, 20, new TextComponent("2"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiButtonMessage(2, x, y, z));
			CalculatorGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 41, this.f_97736_ + 94, 30, 20, new TextComponent("3"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiButtonMessage(3, x, y, z));
			CalculatorGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 71, 30, 20, new TextComponent("4"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiButtonMessage(4, x, y, z));
			CalculatorGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 41, this.f_97736_ + 71, 30, 20, new TextComponent("5"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiButtonMessage(5, x, y, z));
			CalculatorGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 49, 30, 20, new TextComponent("6"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiButtonMessage(6, x, y, z));
			CalculatorGuiButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 41, this.f_97736_ + 49, 30, 20, new TextComponent("7"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiButtonMessage(7, x, y, z));
			CalculatorGuiButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 28, 30, 20, new TextComponent("8"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiButtonMessage(8, x, y, z));
			CalculatorGuiButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 41, this.f_97736_ + 28, 30, 20, new TextComponent("9"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiButtonMessage(9, x, y, z));
			CalculatorGuiButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}));
		// Non-digit ids continue after 9: B is 10, placed low on the left at (+4, +139).
		this.m_142416_(new Button(this.f_97735_ + 4, this.f_97736_ + 139, 30, 20, new TextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiButtonMessage(10, x, y, z));
			CalculatorGuiButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}));
		// Operators share the +89 column. + is 11, - is 12, x is 13 and ÷ is 14, so pressing x
		// sends CalculatorGuiButtonMessage(13, x, y, z).
		this.m_142416_(new Button(this.f_97735_ + 89, this.f_97736_ + 112, 30, 20, new TextComponent("+"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiButtonMessage(11, x, y, z));
			CalculatorGuiButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 89, this.f_97736_ + 86, 30, 20, new TextComponent("-"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiButtonMessage(12, x, y, z));
			CalculatorGuiButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 89, this.f_97736_ + 59, 30, 20, new TextComponent("x"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiButtonMessage(13, x, y, z));
			CalculatorGuiButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 89, this.f_97736_ + 32, 30, 20, new TextComponent("\u00f7"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiButtonMessage(14, x, y, z));
			CalculatorGuiButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}));
		// = takes id 15 at the bottom of the column (+135), and C takes id 16 at the top (+7).
		this.m_142416_(new Button(this.f_97735_ + 89, this.f_97736_ + 135, 30, 20, new TextComponent("="), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiButtonMessage(15, x, y, z));
			CalculatorGuiButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 89, this.f_97736_ + 7, 30, 20, new TextComponent("C"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiButtonMessage(16, x, y, z));
			CalculatorGuiButtonMessage.handleButtonAction(entity, 16, x, y, z);
		}));
	}
}
