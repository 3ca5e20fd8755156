/*
 * Shows a 125 by 165 panel with an overlay image, a text line read from the player's capability
 * data, and one "B" button. The button sends NetherCalInTheNetherButtonMessage index 0 with the
 * menu's coordinates to the server and also runs
 * NetherCalInTheNetherButtonMessage.handleButtonAction locally with the same arguments. m_7027_
 * reads the capability on every call, so the shown text follows cordOutput as it changes. m_7856_
 * turns f_91068_.m_90926_ on and m_7379_ turns it off.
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
import net.calvirex.justaphone.network.NetherCalInTheNetherButtonMessage;
import net.calvirex.justaphone.world.inventory.NetherCalInTheNetherMenu;

public class NetherCalInTheNetherScreen extends AbstractContainerScreen<NetherCalInTheNetherMenu> {
	private final Level world;
	private final int x, y, z;
	/**
	 * Kept from the menu because m_7027_ reads cordOutput from this player's capability on each
	 * call, and the button handler passes it to handleButtonAction.
	 */
	private final Player entity;

	public NetherCalInTheNetherScreen(NetherCalInTheNetherMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/nether_cal_in_the_nether.png");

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
		// The overlay used here is overworldcordgui.png, while NetherCalScreen binds
		// nethercordgui.png; it is placed at 5, 6 compared with 5, 5 there.
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/overworldcordgui.png"));
		this.m_93133_(ms, this.f_97735_ + 5, this.f_97736_ + 6, 0, 0, 115, 152, 115, 152);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the player and stops there by returning true; any other
		// key goes to the superclass.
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
		// If the player lacks the capability, a fresh PlayerVariables is used, so its default
		// cordOutput is drawn instead of failing. The + "" draws a null cordOutput as "null".
		// Drawn at y 75, while NetherCalScreen uses 67.
		this.f_96547_.m_92883_(poseStack,

				(entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).cordOutput + "", 7, 75, -1);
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
		// The single button uses index 0, so the handler only has one case to tell apart; it spans
		// x 5 to 35 and y 138 to 158 relative to f_97735_ and f_97736_.
		this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 138, 30, 20, new TextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new NetherCalInTheNetherButtonMessage(0, x, y, z));
			NetherCalInTheNetherButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
