// Stand-in for Minecraft's Direction (the side argument of getCapability).
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
