/*
 * Draws a 16x16 icon over the pause screen after that screen has drawn, but only when
 * PhoneOverlayDisplayOverlayIngameProcedure.execute returns true for the local player. The handler
 * is registered for the client side only and runs at the highest event priority. Within one call
 * it sets up RenderSystem state, optionally draws the icon, and then restores state.
 */
package net.calvirex.justaphone.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.calvirex.justaphone.procedures.PhoneOverlayDisplayOverlayIngameProcedure;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class PhoneOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(GuiScreenEvent.DrawScreenEvent.Post event) {
		// Every other screen type falls through untouched, so the icon can only ever appear on
		// PauseScreen.
		if (event.getGui() instanceof PauseScreen) {
			int w = event.getGui().f_96543_;
			int h = event.getGui().f_96544_;
			// posX and posY are the integer halves of the f_96543_ and f_96544_ fields. With
			// values of 320 and 240 they become 160 and 120, and the -40/-50 offsets below put the
			// icon's corner at (120, 70).
			int posX = w / 2;
			int posY = h / 2;
			Level world = null;
			double x = 0;
			double y = 0;
			double z = 0;
			// This stays null when there is no local player. In that case world and x, y, z keep
			// their defaults, and the null is still passed to execute.
			Player entity = Minecraft.m_91087_().f_91074_;
			if (entity != null) {
				world = entity.f_19853_;
				x = entity.m_20185_();
				y = entity.m_20186_();
				z = entity.m_20189_();
			}
			RenderSystem.m_69465_();
			RenderSystem.m_69458_(false);
			RenderSystem.m_69478_();
			RenderSystem.m_157427_(GameRenderer::m_172817_);
			RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
					GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
			// The texture bind and the blit happen only on a true result, so a false result leaves
			// nothing drawn but still runs the restore steps.
			if (PhoneOverlayDisplayOverlayIngameProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/tpico.png"));
				Gui.m_93133_(event.getMatrixStack(), posX - 40, posY - 50, 0F, 0F, 16, 16, 16, 16);
			}
			RenderSystem.m_69458_(true);
			RenderSystem.m_69453_();
			RenderSystem.m_69482_();
			RenderSystem.m_69461_();
			RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
		}
	}
}
