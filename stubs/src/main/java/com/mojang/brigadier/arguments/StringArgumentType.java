// Stand-in for brigadier's StringArgumentType; only the greedy kind, which takes all that is left.
package com.mojang.brigadier.arguments;

public class StringArgumentType implements ArgumentType<String> {
	private StringArgumentType() {
	}

	public static StringArgumentType greedyString() {
		return new StringArgumentType();
	}

	@Override
	public int parse(String remaining) {
		return remaining.isEmpty() ? -1 : remaining.length();
	}
}
