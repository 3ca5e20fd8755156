/*
 * Chooses which phone menu to open when a player uses the phone in the main hand, based on two
 * boolean flags in the phone's item tag. With no modidHasPassword it opens the set-password menu;
 * with a password and modidLockEnabled it opens the unlock menu; with a password but the lock off,
 * or with any other item, it does nothing.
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
import net.calvirex.justaphone.world.inventory.SetPasswordMenu;
import net.calvirex.justaphone.world.inventory.UnlockPhoneMenu;

public class PhoneRightClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getItem() == JustaphoneModItems.PHONE) {
			// A phone without a tag, or without the key, reads as false here, so a fresh phone
			// goes to the set-password menu.
			if (!(entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("modidHasPassword")) {
				// Only a server-side player opens a menu; on the client this branch does nothing.
				if (entity instanceof ServerPlayer) {
					// Coordinates are truncated to ints, and the same position is sent to the
					// client with the open request and written into the buffer the server menu is
					// built from.
					BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
					NetworkHooks.openGui((ServerPlayer) entity, new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return new TextComponent("SetPassword");
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new SetPasswordMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			} else {
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("modidLockEnabled")) {
					if (entity instanceof ServerPlayer) {
						BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
						NetworkHooks.openGui((ServerPlayer) entity, new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return new TextComponent("UnlockPhone");
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new UnlockPhoneMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				}
			}
		}
	}
}
