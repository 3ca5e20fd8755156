// Stand-in for Minecraft's SavedData: data kept with a level. The stand-in keeps it in memory only.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
	private boolean dirty;

	public void setDirty() {
		dirty = true;
	}

	public boolean isDirty() {
		return dirty;
	}
}
