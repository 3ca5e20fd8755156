// Stand-in for Minecraft's SavedData: data kept with a level. The stand-in keeps no saves, so data
// lives in memory only.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
	/**
	 * Marks the data to be saved; with no saves, nothing follows.
	 */
	public void setDirty() {
	}
}
