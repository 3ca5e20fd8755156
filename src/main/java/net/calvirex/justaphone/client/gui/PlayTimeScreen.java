/*
 * Client screen for PlayTimeMenu that draws two textures and prints four numbers read from the
 * player's JustaphoneModVariables capability: timeDay, timeHour, timeMin and timeSec. The values
 * are looked up again on each m_7027_ call, so the text shows whatever the capability holds at
 * that moment. A "B" button sends id 0, with the menu's x, y, z, to the server through
 * JustaphoneMod.PACKET_HANDLER. It then runs PlayTimeButtonMessage.handleButtonAction locally with
 * the same values.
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
import net.calvirex.justaphone.network.PlayTimeButtonMessage;
import net.calvirex.justaphone.world.inventory.PlayTimeMenu;

public class PlayTimeScreen extends AbstractContainerScreen<PlayTimeMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public PlayTimeScreen(PlayTimeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		// entity is copied from the menu here, and m_7027_ later reads its capability on every
		// label draw.
		this.entity = container.entity;
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/play_time.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before super.m_6305_ and m_7025_ after it, so this order decides layering
		// relative to the superclass's drawing.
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

		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/playtime.png"));
		// The overlay is inset by 5 on both axes at 115x152. That leaves 5 pixels on the right
		// (125-5-115) and 8 at the bottom (165-5-152).
		this.m_93133_(poseStack, this.f_97735_ + 5, this.f_97736_ + 5, 0, 0, 115, 152, 115, 152);

		RenderSystem.m_69461_();

	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed after calling the player's m_6915_. All other keys are handed
		// to super.m_7933_.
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
		// If the capability is absent, orElse supplies a fresh PlayerVariables, so the field read
		// still succeeds. The (int) cast drops any fraction, so a value of 59.9 would print as 59,
		// and the "" prefix turns the number into a String.
		this.f_96547_.m_92883_(poseStack, ""
				+ (int) entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).timeSec,
				54, 143, -1);
		// Each label repeats the full capability lookup rather than reusing the one above. The
		// rows climb the screen, with seconds at y 143, minutes at 114, hours at 85 and days at
		// 59, each shifting one pixel left.
		this.f_96547_.m_92883_(poseStack, ""
				+ (int) entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).timeMin,
				53, 114, -1);
		this.f_96547_.m_92883_(poseStack, ""
				+ (int) entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).timeHour,
				52, 85, -1);
		this.f_96547_.m_92883_(poseStack, ""
				+ (int) entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables()).timeDay,
				51, 59, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This is the counterpart of the m_90926_(true) call in m_7856_, so the setting is
		// switched off when this screen is removed.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The "B" button's top is at offset 138 and its height is 20, so it ends at 158, inside
		// the 165-high frame.
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 138, 30, 20, new TextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PlayTimeButtonMessage(0, x, y, z));
			PlayTimeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
