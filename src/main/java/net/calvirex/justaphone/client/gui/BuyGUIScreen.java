/*
 * A 125 by 165 screen for BuyGUIMenu. It shows the player's bankAccountMoney and offers six
 * buttons. m_7286_ draws buy_gui.png and then a second texture inset over it. m_7027_ reads the
 * money from the player's PLAYER_VARIABLES_CAPABILITY each frame it is drawn, so the figure
 * follows the stored value. Five buttons send a BuyGUIButtonMessage with ids 0 to 4 or 6 plus the
 * menu's x, y, z to the server, then call BuyGUIButtonMessage.handleButtonAction with the same
 * values on the client. As in the item screens, m_7856_ passes true to f_91068_.m_90926_ and
 * m_7379_ passes false.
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
import net.calvirex.justaphone.network.BuyGUIButtonMessage;
import net.calvirex.justaphone.network.JustaphoneModVariables;
import net.calvirex.justaphone.world.inventory.BuyGUIMenu;

public class BuyGUIScreen extends AbstractContainerScreen<BuyGUIMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public BuyGUIScreen(BuyGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This panel is narrower than the 176-wide item screens, so every button and label below
		// is placed within 125 by 165.
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/buy_gui.png");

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
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The inset image is drawn at offset (4, 6) with size 115 by 152, so it ends at 119 and
		// 158, inside the 125 by 165 panel. Binding it replaces the background texture, so it must
		// come after the first m_93133_.
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/mineazonp1.png"));
		this.m_93133_(ms, this.f_97735_ + 4, this.f_97736_ + 6, 0, 0, 115, 152, 115, 152);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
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
		// If the capability is absent, orElse supplies a new PlayerVariables so this never reads
		// from null. The (int) cast drops any fraction, so a stored 12.75 would show as 12.
		this.f_96547_.m_92883_(poseStack,
				"" + (int) (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney, 10, 7, -12829636);
		// The "$" sits at x 4, and the number starts at x 10 right after it.
		this.f_96547_.m_92883_(poseStack, "$", 4, 7, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Button "B" at the bottom-left corner (2, 142) sends id 0.
		this.m_142416_(new Button(this.f_97735_ + 2, this.f_97736_ + 142, 30, 20, new TextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BuyGUIButtonMessage(0, x, y, z));
			BuyGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// The four "Buy" buttons share x 83 and width 40, ending at 123 on the 125-wide panel. Ids
		// rise from the bottom up: y 119 sends 1, 90 sends 2, 60 sends 3 and 30 sends 4.
		this.m_142416_(new Button(this.f_97735_ + 83, this.f_97736_ + 119, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BuyGUIButtonMessage(1, x, y, z));
			BuyGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 83, this.f_97736_ + 90, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BuyGUIButtonMessage(2, x, y, z));
			BuyGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 83, this.f_97736_ + 60, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BuyGUIButtonMessage(3, x, y, z));
			BuyGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 83, this.f_97736_ + 30, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BuyGUIButtonMessage(4, x, y, z));
			BuyGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 92, this.f_97736_ + 6, 30, 20, new TextComponent("?"), e -> {
		}));
		// The bottom-right "?" at (92, 142) sends id 6.
		this.m_142416_(new Button(this.f_97735_ + 92, this.f_97736_ + 142, 30, 20, new TextComponent("?"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BuyGUIButtonMessage(6, x, y, z));
			BuyGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
	}
}
