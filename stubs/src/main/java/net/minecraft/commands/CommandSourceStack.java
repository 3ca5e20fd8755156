// Stand-in for Minecraft's CommandSourceStack: where, by whom and with what permission a command
// runs.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 position;
	private final ServerLevel level;
	private final int permission;
	private final Entity entity;
	private final boolean silent;

	/**
	 * Rotation, name, display name and server are dropped, which Minecraft keeps.
	 */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String name, Component displayName, MinecraftServer server, Entity entity) {
		this(source, position, level, permission, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 position, ServerLevel level, int permission, Entity entity, boolean silent) {
		this.source = source;
		this.position = position;
		this.level = level;
		this.permission = permission;
		this.entity = entity;
		this.silent = silent;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(source, position, level, permission, entity, true);
	}

	public CommandSourceStack withPermission(int permission) {
		return new CommandSourceStack(source, position, level, permission, entity, silent);
	}

	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public Vec3 m_81371_() {
		return position;
	}

	public Entity m_81373_() {
		return entity;
	}

	public void sendSuccess(Component message) {
		if (!silent)
			source.sendMessage(message);
	}

	/**
	 * Sent even when silent, unlike Minecraft, which suppresses failures too.
	 */
	public void sendFailure(Component message) {
		source.sendMessage(message);
	}
}
