// Stand-in for Minecraft's Commands: the server's command tree (the mods' commands), plus the few
// vanilla commands the mod performs: kill, playsound and stopsound. Each performed command is
// written to the server log.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class Commands {
	private static final Pattern SELECTOR = Pattern.compile("@([epas])(?:\\[type=([a-z0-9_.:-]+)(?:,tag=([A-Za-z0-9_.+-]+))?])?");
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final MinecraftServer server;

	public Commands(MinecraftServer server) {
		this.server = server;
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/**
	 * Runs a command line as the source; returns 0 when it failed.
	 */
	public int m_82117_(CommandSourceStack source, String command) {
		command = command.startsWith("/") ? command.substring(1) : command;
		String[] words = command.trim().split("\\s+");
		// Only syntax errors are caught; Minecraft also reports other exceptions as an unexpected
		// error.
		try {
			// kill, playsound and stopsound are matched by word here, not through the dispatcher
			// as in Minecraft.
			String result = switch (words[0]) {
				case "kill" -> kill(source, words);
				case "playsound" -> playSound(source, words);
				case "stopsound" -> stopSound(source, words);
				default -> {
					dispatcher.execute(command, source);
					yield null;
				}
			};
			if (result != null) {
				server.log("[Server] " + command + ": " + result);
				source.sendSuccess(new TextComponent(result));
			}
			// Always 1, where Minecraft returns the command's own result.
			return 1;
		} catch (CommandSyntaxException e) {
			server.log("[Server] " + command + ": " + e.getMessage());
			source.sendFailure(new TextComponent(e.getMessage()));
			return 0;
		}
	}

	private String kill(CommandSourceStack source, String[] words) throws CommandSyntaxException {
		List<Entity> targets = select(source, words, 1);
		// A killed player would respawn at once, so players stay.
		targets.stream().filter(target -> !(target instanceof Player)).forEach(Entity::discard);
		return "Killed " + targets.size() + " entities";
	}

	private String playSound(CommandSourceStack source, String[] words) throws CommandSyntaxException {
		// Words after the target are ignored; Minecraft also reads position, volume and pitch.
		if (words.length < 4)
			throw new CommandSyntaxException("Unknown or incomplete command");
		for (Entity target : select(source, words, 3))
			((ServerPlayer) target).f_8906_.playSound(words[1], words[2]);
		return "Played sound " + words[1];
	}

	private String stopSound(CommandSourceStack source, String[] words) throws CommandSyntaxException {
		// Source and sound words are ignored, so all sounds stop.
		for (Entity target : select(source, words, 1))
			((ServerPlayer) target).f_8906_.stopSounds();
		return "Stopped all sounds";
	}

	/**
	 * The entities named by the selector at words[index]: @e (all, or of one [type=...], with a
	 * [...,tag=...] those of it that carry the tag), @a (all players), @p (the nearest player) or @s
	 * (the source's entity).
	 */
	private List<Entity> select(CommandSourceStack source, String[] words, int index) throws CommandSyntaxException {
		// Only type, then tag, in that order; Minecraft takes many more options in any order.
		Matcher matcher = SELECTOR.matcher(words.length > index ? words[index] : "");
		if (!matcher.matches())
			throw new CommandSyntaxException("Unknown or incomplete command");
		List<Entity> found = new ArrayList<>();
		for (ServerLevel level : server.getAllLevels()) {
			for (Entity entity : level.getEntities()) {
				boolean player = entity instanceof Player;
				boolean match = switch (matcher.group(1)) {
					case "e" -> (matcher.group(2) == null || String.valueOf(entity.getType().getRegistryName()).equals(matcher.group(2)))
							&& (matcher.group(3) == null || entity.getTags().contains(matcher.group(3)));
					case "s" -> entity == source.m_81373_();
					default -> player;
				};
				if (match)
					found.add(entity);
			}
		}
		if (matcher.group(1).equals("p")) {
			Vec3 at = source.m_81371_();
			found.sort(Comparator.comparingDouble(e -> Math.pow(e.m_20185_() - at.m_7096_(), 2) + Math.pow(e.m_20186_() - at.m_7098_(), 2) + Math.pow(e.m_20189_() - at.m_7094_(), 2)));
			found = found.isEmpty() ? found : found.subList(0, 1);
		}
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}
}
