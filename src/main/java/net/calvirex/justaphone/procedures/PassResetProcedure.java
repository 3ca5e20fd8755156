/*
 * Opens the reset-password menu for a player whose main hand holds the phone item, and otherwise
 * sends the player a chat message asking them to hold one. The menu is opened only for a
 * server-side player. The given coordinates go to the client as the menu's extra data and are also
 * packed into the buffer that the server menu is built from.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.calvirex.justaphone.init.JustaphoneModItems;
import net.calvirex.justaphone.world.inventory.ResetPasswordGUIMenu;

public class PassResetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getItem() == JustaphoneModItems.PHONE) {
			if (entity instanceof ServerPlayer) {
				// Casting truncates toward zero, so x = -0.7 becomes 0, not -1.
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui((ServerPlayer) entity, new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return new TextComponent("ResetPasswordGUI");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new ResetPasswordGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		} else {
			// Anyone holding something other than the phone gets this notice, sent only from the
			// server side; on the client nothing happens in either branch.
			if (entity instanceof Player && !entity.level.isClientSide()) {
				((Player) entity).displayClientMessage(new TextComponent("" + ("Please Hold A Phone In Your Hand You Want To Password Reset")), (false));
			}
		}
	}
}
