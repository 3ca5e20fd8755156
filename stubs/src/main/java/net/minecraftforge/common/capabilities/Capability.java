// Stand-in for Forge's Capability: a named kind of data that objects may carry.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.LazyOptional;

public class Capability<T> {
	private final String name;
	boolean registered;

	Capability(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isRegistered() {
		return registered;
	}

	/**
	 * The given value as this capability's, when other is this capability.
	 */
	public <R> LazyOptional<R> orEmpty(Capability<R> other, LazyOptional<T> value) {
		return this == other ? value.cast() : LazyOptional.empty();
	}
}
