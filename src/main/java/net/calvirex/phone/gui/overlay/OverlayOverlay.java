/*
 * Draws a text overlay after the HELMET overlay element, showing the player's bank money and the
 * X, Y and Z values stored in the player-variables capability. The handler finds the centre of the
 * scaled window and passes the client player to ShowOverlayProProcedure to decide whether to draw
 * anything. Each label and value is then placed at a fixed pixel offset from that centre, all in
 * the same colour value.
 */
package net.calvirex.phone.gui.overlay;

import com.google.common.collect.ImmutableMap;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.calvirex.phone.JustaphoneModVariables;
import net.calvirex.phone.procedures.ShowOverlayProProcedure;

@Mod.EventBusSubscriber
public class OverlayOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent.Post event) {
		// The Post event fires once per overlay element, so filtering on HELMET makes this text
		// draw once per frame instead of once per element.
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			int w = event.getWindow().func_198107_o();
			int h = event.getWindow().func_198087_p();
			// Every position below is relative to this centre point; for example, a 480x270 scaled
			// window gives posX 240 and posY 135, which puts "Money In Bank:" at (30, 16).
			int posX = w / 2;
			int posY = h / 2;
			World world = null;
			double x = 0;
			double y = 0;
			double z = 0;

			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			if (entity != null) {
				world = entity.field_70170_p;
				x = entity.func_226277_ct_();
				y = entity.func_226278_cu_();
				z = entity.func_226281_cx_();
			}
			// Nothing is drawn unless the procedure returns true for this player.
			if (ShowOverlayProProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "Money In Bank:", (posX - 210),
						(posY - 119), -12829636);

				// The balance is cast to int, so 1234.9 shows as "1234"; when the capability is
				// absent, a fresh PlayerVariables supplies the value shown instead.
				Minecraft.func_71410_x().field_71466_p
						.func_238421_b_(event.getMatrixStack(),
								"" + (int) (entity
										.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney
										+ "",
								(posX - 136), (posY - 119), -12829636);

				// The three labels share one row 85 pixels below the centre, and each value starts
				// 9 to 12 pixels to the right of its label.
				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "X:", (posX - 89),
						(posY + 85), -12829636);

				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "Y:", (posX - 40),
						(posY + 85), -12829636);

				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "Z:", (posX + 7),
						(posY + 85), -12829636);

				// These numbers come from the capability's stored x, y and z fields, not from the
				// entity position read earlier, and each is truncated to an int.
				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
						"" + (int) (entity
								.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JustaphoneModVariables.PlayerVariables())).z + "",
						(posX + 16), (posY + 85), -12829636);

				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
						"" + (int) (entity
								.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JustaphoneModVariables.PlayerVariables())).y + "",
						(posX - 30), (posY + 85), -12829636);

				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
						"" + (int) (entity
								.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JustaphoneModVariables.PlayerVariables())).x + "",
						(posX - 77), (posY + 85), -12829636);
			}
		}
	}
}
