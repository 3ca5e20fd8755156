/*
 * Draws a text HUD before the full game overlay renders, but only when
 * ShowOverlayProProcedure.execute approves the local player. It prints a bank-money label and
 * value, then X, Y and Z labels and values. Each number is read from the player's
 * PLAYER_VARIABLES_CAPABILITY, and every position is an offset from half of the two window values.
 */
package net.calvirex.justaphone.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.calvirex.justaphone.network.JustaphoneModVariables;
import net.calvirex.justaphone.procedures.ShowOverlayProProcedure;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class OverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent.Pre event) {
		// Only the ALL element type passes, so the text is drawn once per overlay pass instead of
		// once for each element.
		if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
			int w = event.getWindow().m_85445_();
			int h = event.getWindow().m_85446_();
			int posX = w / 2;
			int posY = h / 2;
			Level world = null;
			double x = 0;
			double y = 0;
			double z = 0;
			// When there is no player, entity stays null, the coordinate locals stay 0, and
			// execute receives null.
			Player entity = Minecraft.m_91087_().f_91074_;
			if (entity != null) {
				world = entity.f_19853_;
				x = entity.m_20185_();
				y = entity.m_20186_();
				z = entity.m_20189_();
			}
			if (ShowOverlayProProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
						"Money In Bank:", posX - 210,
						posY - 119, -12829636);
				// The int cast drops any fraction toward zero, so 12.9 shows as 12. A missing
				// capability falls back to a fresh PlayerVariables. The value starts 74 pixels
				// right of its label (posX-136 versus posX-210).
				Minecraft.m_91087_().f_91062_.m_92883_(
						event.getMatrixStack(),
						"" + (int) (entity
								.getCapability(
										JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney,
						posX - 136, posY - 119, -12829636);
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
						"X:", posX - 89, posY + 85,
						-12829636);
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
						"Y:", posX - 40, posY + 85,
						-12829636);
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
						"Z:", posX + 7, posY + 85,
						-12829636);
				// Values are drawn in the order z, y, x, yet their positions lay them out left to
				// right as X, Y, Z. Each value sits 9 to 12 pixels after its label; for example,
				// X: is at posX-89 and its value at posX-77.
				Minecraft.m_91087_().f_91062_.m_92883_(
						event.getMatrixStack(),
						"" + (int) (entity
								.getCapability(
										JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new JustaphoneModVariables.PlayerVariables())).z,
						posX + 16, posY + 85, -12829636);
				Minecraft.m_91087_().f_91062_.m_92883_(
						event.getMatrixStack(),
						"" + (int) (entity
								.getCapability(
										JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new JustaphoneModVariables.PlayerVariables())).y,
						posX - 30, posY + 85, -12829636);
				Minecraft.m_91087_().f_91062_.m_92883_(
						event.getMatrixStack(),
						"" + (int) (entity
								.getCapability(
										JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new JustaphoneModVariables.PlayerVariables())).x,
						posX - 77, posY + 85, -12829636);
			}
		}
	}
}
