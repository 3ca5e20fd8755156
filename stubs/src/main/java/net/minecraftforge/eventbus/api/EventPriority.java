// Stand-in for Forge's EventPriority; HIGHEST handlers run first.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, NORMAL
}
