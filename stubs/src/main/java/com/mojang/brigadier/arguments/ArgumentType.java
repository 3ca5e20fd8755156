// Stand-in for brigadier's ArgumentType: reads an argument from the start of the remaining input.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	/**
	 * How much of the input the argument takes, or -1 when it cannot read one.
	 */
	int parse(String remaining);
}
