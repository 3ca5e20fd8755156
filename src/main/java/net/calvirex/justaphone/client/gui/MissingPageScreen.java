/*
 * Client screen that paints a 125 by 165 panel with an inset image, prints the player's stored url
 * as text and offers one button labelled <. That button sends a MissingPageButtonMessage to the
 * server with index 0 and the menu's x, y, z. It also runs
 * MissingPageButtonMessage.handleButtonAction locally with the same values.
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
import net.calvirex.justaphone.network.MissingPageButtonMessage;
import net.calvirex.justaphone.world.inventory.MissingPageMenu;

public class MissingPageScreen extends AbstractContainerScreen<MissingPageMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public MissingPageScreen(MissingPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/missing_page.png");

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
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);

		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/cantbereached2.png"));
		// Inset image is 115 by 152 and starts 5 pixels in, so it ends at x 120 and y 157 inside
		// the 125 by 165 panel.
		this.m_93133_(ms, this.f_97735_ + 5, this.f_97736_ + 5, 0, 0, 115, 152, 115, 152);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled through the player's m_6915_ and consumed; other keys fall
		// through to the superclass.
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
		// Reads url from the player's capability; if the capability is absent, a newly constructed
		// PlayerVariables supplies its default url. The "" + concatenation turns a null url into
		// the text null instead of throwing, and the text is drawn at panel position (17, 65).
		this.f_96547_.m_92883_(poseStack,
				"" + entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())
						.url, 17, 65, -1);
		
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Switched on here and back off in m_7379_, as in the other phone screens.
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 is the only button on this screen; the server message and the local handler both
		// receive it with the menu's coordinates.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 7, 30, 20, new TextComponent("<"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MissingPageButtonMessage(0, x, y, z));
			MissingPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
