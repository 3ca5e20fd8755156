/*
 * Opens the purchase screen for the teleport app unless the player already owns it. Ownership
 * comes from the boughtTpApp flag in the player-variables capability. An owner gets a chat text
 * instead, and only a ServerPlayer can have the menu opened.
 */
package net.calvirex.justaphone.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.calvirex.justaphone.network.JustaphoneModVariables;
import net.calvirex.justaphone.world.inventory.BuyTpAppMenu;

public class OpenBuyAppTpProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Without the capability, a new PlayerVariables is read in its place.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).boughtTpApp == true) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("You All Ready Own The TP App!"), (false));
		} else if (entity instanceof ServerPlayer _ent) {
			// The double coordinates are cast to int, which truncates toward zero, so (5.9, 64.0,
			// -3.7) becomes (5, 64, -3).
			BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
			NetworkHooks.openGui(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("BuyTpApp");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The menu receives a fresh buffer holding the same block position that is
					// handed to openGui.
					return new BuyTpAppMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
