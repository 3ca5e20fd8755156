// Stand-in for Minecraft's LevelData: the day time and weather that all levels share.
package net.minecraft.world.level.storage;

public class LevelData {
	private long dayTime;
	private boolean raining, thundering;

	public long getDayTime() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	public boolean isRaining() {
		return raining;
	}

	public void setRaining(boolean raining) {
		this.raining = raining;
	}

	public boolean isThundering() {
		return thundering;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}
}
