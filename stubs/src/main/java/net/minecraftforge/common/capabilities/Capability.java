// Stand-in for Forge's Capability: a named kind of data that objects may carry.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	boolean registered;

	public boolean isRegistered() {
		return registered;
	}
}
