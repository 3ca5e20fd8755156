/*
 * Opens a menu for a server player based on the entity's current dimension and converts x and z by
 * a factor of 8. The converted coordinates are then stored as text in the entity's synced player
 * variables. In dimension Level.f_46428_ it opens NetherCalMenu and divides by 8. In
 * Level.f_46429_ it opens NetherCalInTheNetherMenu and multiplies by 8. The coordinate is computed
 * and stored even when the entity is not a ServerPlayer.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.calvirex.justaphone.network.JustaphoneModVariables;
import net.calvirex.justaphone.world.inventory.NetherCalInTheNetherMenu;
import net.calvirex.justaphone.world.inventory.NetherCalMenu;

public class CheckDimesionProcedure {
	public static void execute(LevelAccessor world, double x_input, double y_input, double z_input, Entity entity) {
		if (entity == null)
			return;
		// x and z stay 0 when the entity is in neither checked dimension, so the stored text then
		// reads "X 0.0, Y<y>, Z 0.0" with y unchanged.
		double x = 0;
		double z = 0;
		if (entity.f_19853_.m_46472_() == Level.f_46428_) {
			if (entity instanceof ServerPlayer _ent) {
				// The int casts truncate toward zero. The position goes into the menu's extra data
				// so the menu on both sides gets the same block.
				BlockPos _bpos = new BlockPos((int) x_input, (int) y_input, (int) z_input);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("NetherCal");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new NetherCalMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			// Division keeps the fraction, so x_input 100 gives x 12.5; y is never scaled.
			x = x_input / 8;
			z = z_input / 8;
		} else if (entity.f_19853_.m_46472_() == Level.f_46429_) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x_input, (int) y_input, (int) z_input);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("NetherCalInTheNether");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new NetherCalInTheNetherMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			// The reverse factor, so x_input 12.5 gives x 100.0.
			x = x_input * 8;
			z = z_input * 8;
		}
		// Doubles print with a decimal point and there is no space after Y. For example x 12.5,
		// y_input 64 and z -3 give "X 12.5, Y64.0, Z -3.0".
		String _cord = ("X " + x + ", " + "Y" + y_input + ", " + "Z " + z);
		// The text is stored and synced only if the entity has the capability; otherwise nothing
		// is saved.
		entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.cordOutput = _cord;
			capability.syncPlayerVariables(entity);
		});
	}
}
