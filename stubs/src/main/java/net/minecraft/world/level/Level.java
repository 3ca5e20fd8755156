// Stand-in for Minecraft's Level: a dimension with its entities, on one side of the game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.LevelData;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.create("minecraft:overworld"); // OVERWORLD
	public static final ResourceKey<Level> f_46429_ = ResourceKey.create("minecraft:the_nether"); // NETHER
	private final ResourceKey<Level> dimension;
	private final LevelData levelData;
	private final boolean clientSide;
	private final Random random = new Random();
	protected final List<Entity> entities = new ArrayList<>();

	protected Level(ResourceKey<Level> dimension, LevelData levelData, boolean clientSide) {
		this.dimension = dimension;
		this.levelData = levelData;
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public boolean isClientSide() {
		return m_5776_();
	}

	/**
	 * The server this level runs on; null on the client.
	 */
	public MinecraftServer m_142572_() {
		return null;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	@Override
	public Random m_5822_() {
		return random;
	}

	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		// Always the same instance; Minecraft's depends on the world's difficulty, day time, moon
		// phase and how long the chunk has been inhabited.
		return DifficultyInstance.NORMAL;
	}

	@Override
	public LevelData getLevelData() {
		return levelData;
	}

	public List<Entity> getEntities() {
		entities.removeIf(Entity::isRemoved);
		return List.copyOf(entities);
	}
}
