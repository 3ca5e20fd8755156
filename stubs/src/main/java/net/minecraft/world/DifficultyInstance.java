// Stand-in for Minecraft's DifficultyInstance (the local difficulty at a position).
package net.minecraft.world;

public class DifficultyInstance {
	public static final DifficultyInstance NORMAL = new DifficultyInstance();
}
