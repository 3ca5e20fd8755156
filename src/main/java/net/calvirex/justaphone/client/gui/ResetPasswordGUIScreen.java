/*
 * Shows a small 147 by 70 panel with one text box and a Reset Password button. m_7856_ creates the
 * box and registers it in ResetPasswordGUIMenu.guistate under "text:password". The button sends a
 * ResetPasswordGUIButtonMessage with index 0 and the position to the server and also runs
 * handleButtonAction locally. The password field is only assigned in m_7856_, and m_6305_, m_7933_
 * and m_181908_ all dereference it, so they rely on m_7856_ having run first.
 */
package net.calvirex.justaphone.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.JustaphoneMod;
import net.calvirex.justaphone.network.ResetPasswordGUIButtonMessage;
import net.calvirex.justaphone.world.inventory.ResetPasswordGUIMenu;

public class ResetPasswordGUIScreen extends AbstractContainerScreen<ResetPasswordGUIMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Replaced by a fresh box on each m_7856_ call, and the guistate entry is overwritten with it.
	 */
	EditBox password;

	public ResetPasswordGUIScreen(ResetPasswordGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 147;
		this.f_97727_ = 70;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/reset_password_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The box gets the same arguments after everything else in this method, so its output
		// lands on top.
		password.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// When m_93696_ reports true for the box, the key goes only to the box and the box's
		// result is returned. The superclass then never sees it, but key 256 is still handled
		// above.
		if (password.m_93696_())
			return password.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Forwards each m_181908_ call to the box's m_94120_.
		password.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack, "Phone", 60, 7, -12829636);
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
		password = new EditBox(this.f_96547_, this.f_97735_ + 16, this.f_97736_ + 22, 120, 20, new TextComponent("Password")) {
			{
				m_94167_("Password");
			}

			@Override
			public void m_94164_(String text) {
				// super runs first so that m_94155_ below returns the new text; the hint is then
				// set to "Password" when empty or cleared to null otherwise.
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_("Password");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				// Same hint rule after moving to position pos, so the hint matches the text
				// whichever of these two calls changes it.
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_("Password");
				else
					m_94167_(null);
			}
		};
		// Published in the menu's static map so other code can reach this box by the key
		// "text:password".
		ResetPasswordGUIMenu.guistate.put("text:password", password);
		// 32767 is passed to m_94199_ before the box is added to the screen.
		password.m_94199_(32767);
		this.m_7787_(this.password);
		// A single action with index 0; the 85-wide button at x+34 spans 34 to 119, inside the
		// 147-wide panel.
		this.m_142416_(new Button(this.f_97735_ + 34, this.f_97736_ + 44, 85, 20, new TextComponent("Reset Password"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new ResetPasswordGUIButtonMessage(0, x, y, z));
			ResetPasswordGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
