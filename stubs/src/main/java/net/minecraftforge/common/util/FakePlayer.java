// Stand-in for Forge's FakePlayer: a server player with no client, for code that needs a player.
package net.minecraftforge.common.util;

import host.Connection;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, String name) {
		super(level, name, Connection.NONE, null);
	}
}
