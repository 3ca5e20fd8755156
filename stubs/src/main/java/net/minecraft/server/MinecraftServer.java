// Stand-in for Minecraft's integrated server: its levels, commands and players. It writes what
// it logs to the game's output.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class MinecraftServer {
	private final LevelData levelData = new LevelData();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Commands commands = new Commands(this);
	private final Consumer<String> log;

	public MinecraftServer(Consumer<String> log) {
		this.log = log;
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, levelData));
		levels.put(Level.f_46429_, new ServerLevel(this, Level.f_46429_, levelData));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerLevel overworld() {
		return levels.get(Level.f_46428_);
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public LevelData getLevelData() {
		return levelData;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public void log(String line) {
		log.accept(line);
	}

	/**
	 * One game tick: each level with its entities, then the day clock.
	 */
	public void tick() {
		// No ServerTickEvent is posted, unlike Forge, which posts one before and after each tick.
		for (ServerLevel level : levels.values())
			level.tick();
		// Day time always advances here; Minecraft checks the daylight-cycle rule first.
		levelData.setDayTime(levelData.getDayTime() + 1);
	}
}
