// Stand-in for Forge's IEventBus (written from the mod's callers; not Forge code).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/**
	 * Registers the static handlers of a class, or the instance handlers of an object.
	 */
	void register(Object target);

	<T extends Event> T post(T event);
}
