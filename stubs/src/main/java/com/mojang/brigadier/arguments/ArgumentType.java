// Stand-in for brigadier's ArgumentType: reads an argument from the start of the remaining input.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	/**
	 * The value read, and in length how much of the input it took.
	 */
	T parse(String remaining, int[] length);
}
