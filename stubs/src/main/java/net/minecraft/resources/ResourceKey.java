// Stand-in for Minecraft's ResourceKey: one instance per name, so keys compare with ==.
package net.minecraft.resources;

import java.util.HashMap;
import java.util.Map;

public class ResourceKey<T> {
	private static final Map<String, ResourceKey<?>> KEYS = new HashMap<>();
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation location) {
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	public static <T> ResourceKey<T> create(String name) {
		// One key per name across all registries, unlike Minecraft.
		return (ResourceKey<T>) KEYS.computeIfAbsent(name, n -> new ResourceKey<>(new ResourceLocation(n)));
	}

	@Override
	public String toString() {
		return location.toString();
	}
}
