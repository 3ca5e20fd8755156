/*
 * Charges 100 bank money and then opens the TelepotGui menu at the given position. A balance of at
 * least 100 is reduced and synced, and a success message is sent. For a ServerPlayer,
 * NetworkHooks.openGui then shows a MenuProvider whose menu is a TelepotGuiMenu built from a
 * buffer carrying that position. A lower balance only sends a not-enough-money message and opens
 * nothing.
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
import net.calvirex.justaphone.world.inventory.TelepotGuiMenu;

public class BuyTeleportProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The check is inclusive, so exactly 100 passes. Without the capability, orElse supplies a
		// default PlayerVariables for the check, and the ifPresent write has no effect.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 100) {
			{
				// Re-reads the balance; 250 becomes 150.
				double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 100;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bankAccountMoney = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Purchase Successsful"), false);
			// The menu needs a ServerPlayer; any other entity still pays but gets no menu.
			if (entity instanceof ServerPlayer _ent) {
				// The casts truncate toward zero, so x = -3.7 gives -3 and x = 2.9 gives 2.
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				// openGui also receives _bpos. The provider's m_5446_ gives the title, and m_7208_
				// builds the menu from the window id and inventory passed to it.
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("TelepotGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// Each call allocates a new unpooled buffer, writes _bpos with m_130064_,
						// and hands the buffer to TelepotGuiMenu.
						return new TelepotGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("You Dont Have Enough Money Purchase Failed"), false);
		}
	}
}
