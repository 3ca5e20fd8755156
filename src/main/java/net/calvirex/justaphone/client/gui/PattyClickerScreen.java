/*
 * Client screen that shows two counters from the player's capability on a 125 by 165 panel, with
 * B, Buy Upgrades and Click buttons. m_7286_ draws the panel and phone background. m_7027_
 * re-reads currentCookie and pattyPerSecond each time the labels are drawn, so they follow the
 * capability's current values. Each button press sends a PattyClickerButtonMessage with its index
 * and position to the server and also calls handleButtonAction locally.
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
import net.calvirex.justaphone.network.JustaphoneModVariables;
import net.calvirex.justaphone.network.PattyClickerButtonMessage;
import net.calvirex.justaphone.world.inventory.PattyClickerMenu;

public class PattyClickerScreen extends AbstractContainerScreen<PattyClickerMenu> {
	private final Level world;
	private final int x, y, z;
	/**
	 * This is the player whose capability the counters are read from and who is passed to
	 * handleButtonAction.
	 */
	private final Player entity;

	public PattyClickerScreen(PattyClickerMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 125;
		// m_7286_ uses these as both the drawn and texture size of the panel, so it is drawn
		// unscaled at 125 by 165.
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/patty_clicker.png");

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
		// The phone background is drawn second, so it covers the panel texture; it is inset by 2
		// and 3 pixels and ends at 123 by 160.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/phonebackground.png"));
		this.m_93133_(ms, this.f_97735_ + 2, this.f_97736_ + 3, 0, 0, 121, 157, 121, 157);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling m_6915_ on the player and returning true. Other keys
		// fall through to the superclass.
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
		// Both counters are cast to int, which drops any fraction toward zero (41.8 shows as 41).
		// A missing capability falls back to a fresh PlayerVariables. This value follows the $
		// sign (x 15 versus 7), and the per-second value sits at x 71 on the Per Second row at y
		// 22.
		this.f_96547_.m_92883_(poseStack, "" + (int) (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie, 15, 10, -12829636);
		this.f_96547_.m_92883_(poseStack, "$", 7, 10, -12829636);
		this.f_96547_.m_92883_(poseStack, "Per Second", 7, 22, -12829636);
		this.f_96547_.m_92883_(poseStack, "" + (int) (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).pattyPerSecond, 71, 22, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This is set true here and false in m_7379_, so the two calls must stay paired.
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 is B, 1 is Buy Upgrades and 2 is Click, and each goes both to the server and to
		// the local handler. B and Buy Upgrades share the row at y 141, ending at x 32 and 122.
		// Click sits above them at y 114 and ends at 134.
		this.m_142416_(new Button(this.f_97735_ + 2, this.f_97736_ + 141, 30, 20, new TextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyClickerButtonMessage(0, x, y, z));
			PattyClickerButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 37, this.f_97736_ + 141, 85, 20, new TextComponent("Buy Upgrades"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyClickerButtonMessage(1, x, y, z));
			PattyClickerButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 46, this.f_97736_ + 114, 35, 20, new TextComponent("Click"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyClickerButtonMessage(2, x, y, z));
			PattyClickerButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
