// Stand-in for Minecraft's LevelAccessor: what procedures may ask of either side's level.
package net.minecraft.world.level;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	boolean m_7967_(Entity entity);

	Random m_5822_();

	DifficultyInstance m_6436_(BlockPos pos);

	LevelData getLevelData();

	default long dayTime() {
		return getLevelData().getDayTime();
	}
}
