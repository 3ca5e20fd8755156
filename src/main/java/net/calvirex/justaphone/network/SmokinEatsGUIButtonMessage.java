/*
 * Handles the first Smokin Eats page. ID 0 runs SpawnSmokinEatsProcedure, and IDs 1 to 3 order
 * cake, cooked cod and carrots. ID 4 hands off to OpenPhoneProcedure, and ID 5 opens the
 * SmokinEatsGUI2 page, which links back here through its own ID 6. Both constructors register this
 * handler.
 */
package net.calvirex.justaphone.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.init.JustaphoneModMenus;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;
import net.calvirex.justaphone.procedures.OrderCakeProcedure;
import net.calvirex.justaphone.procedures.OrderCarrotsProcedure;
import net.calvirex.justaphone.procedures.OrderCookedCodProcedure;
import net.calvirex.justaphone.procedures.SpawnSmokinEatsProcedure;

public class SmokinEatsGUIButtonMessage extends ButtonMessage {
	public SmokinEatsGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z, SmokinEatsGUIButtonMessage::handleButtonAction);
	}

	public SmokinEatsGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer, SmokinEatsGUIButtonMessage::handleButtonAction);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The level goes only to OpenPhoneProcedure. Unlisted IDs fall through and do nothing.
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			SpawnSmokinEatsProcedure.execute(entity);
		} else if (buttonID == 1) {
			OrderCakeProcedure.execute(entity);
		} else if (buttonID == 2) {
			OrderCookedCodProcedure.execute(entity);
		} else if (buttonID == 3) {
			OrderCarrotsProcedure.execute(entity);
		} else if (buttonID == 4) {
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 5) {
			openMenu(entity, x, y, z, JustaphoneModMenus.SMOKIN_EATS_GUI_2, "SmokinEatsGUI2");
		}
	}
}
