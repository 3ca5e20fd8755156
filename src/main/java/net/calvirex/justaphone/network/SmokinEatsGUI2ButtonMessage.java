/*
 * Handles the second Smokin Eats page. IDs 0 to 3 each place one food order for the sending
 * player: melon, baked potatoes, pumpkin pie and golden carrot. ID 4 hands off to
 * OpenPhoneProcedure, and ID 6 opens the first SmokinEatsGUI page through openMenu. Both
 * constructors register this handler.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;
import net.calvirex.justaphone.procedures.OrderBakedPotatoesProcedure;
import net.calvirex.justaphone.procedures.OrderGoldenCarrotProcedure;
import net.calvirex.justaphone.procedures.OrderMelonProcedure;
import net.calvirex.justaphone.procedures.OrderPumpkinPieProcedure;

public class SmokinEatsGUI2ButtonMessage extends ButtonMessage {
	public SmokinEatsGUI2ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, SmokinEatsGUI2ButtonMessage::handleButtonAction);
	}

	public SmokinEatsGUI2ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, SmokinEatsGUI2ButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only ID 4 uses the level. IDs with no branch, such as 5, fall through with no effect.
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			OrderMelonProcedure.execute(entity);
		} else if (buttonID == 1) {
			OrderBakedPotatoesProcedure.execute(entity);
		} else if (buttonID == 2) {
			OrderPumpkinPieProcedure.execute(entity);
		} else if (buttonID == 3) {
			OrderGoldenCarrotProcedure.execute(entity);
		} else if (buttonID == 4) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 6) {
			openMenu(entity, x, y, z, JustaphoneModMenus.SMOKIN_EATS_GUI, "SmokinEatsGUI");
		}
	}
}
