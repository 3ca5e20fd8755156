// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.fmllegacy.network;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
	/**
	 * Opens the menu on the server, and on the client with the position as extra data.
	 */
	public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		player.openMenu(provider, buffer -> buffer.writeBlockPos(pos));
	}
}
