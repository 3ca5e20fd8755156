/*
 * Accepts a dependency map and returns without reading it or changing any state.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

public class OnCalculatorNumberClickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
