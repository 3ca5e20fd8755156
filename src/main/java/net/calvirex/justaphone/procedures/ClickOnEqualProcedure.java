/*
 * Finishes a two-operand calculation for an entity. It reads the stored operator word, parses the
 * stored left and right operand strings as doubles, applies the matching arithmetic, writes the
 * result as text into calculatorDisplay and syncs it. Operator words other than plus, minus, times
 * and divide leave everything unchanged.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class ClickOnEqualProcedure {
	/**
	 * Returns at once for a null entity. When the capability is missing, reads come from a fresh
	 * PlayerVariables supplied by orElse, but the ifPresent write does nothing, so the display is
	 * not changed.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).oporaters.equals("plus")) {
			// The parentheses make the sum numeric before it is joined to the empty string;
			// without them "" + 2.0 + 3.0 would give "2.03.0" instead of "5.0".
			final String _setval = ""
					+ (new Object() {
						// Trims the text and parses it as a double, and any parse failure yields
						// 0. So " 12 " becomes 12.0, while "abc" or a blank string becomes 0.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JustaphoneModVariables.PlayerVariables())).leftSide)
							+ new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JustaphoneModVariables.PlayerVariables())).rightSide));
			// Stores the result and syncs it in one step. A double is rendered with Java's
			// double-to-string rules, so 7 - 2 shows as "5.0" and large results use exponent form
			// such as "1.0E7".
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.calculatorDisplay = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).oporaters.equals("minus")) {
			// Same pattern as plus. The parentheses are required here too, since string
			// concatenation and subtraction have equal precedence and are evaluated left to right.
			final String _setval = ""
					+ (new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JustaphoneModVariables.PlayerVariables())).leftSide)
							- new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JustaphoneModVariables.PlayerVariables())).rightSide));
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.calculatorDisplay = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).oporaters.equals("times")) {
			// Multiplication binds tighter than string concatenation, so no parentheses are
			// needed: "" + 4 * 2.5 gives "10.0".
			final String _setval = ""
					+ new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JustaphoneModVariables.PlayerVariables())).leftSide)
							* new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JustaphoneModVariables.PlayerVariables())).rightSide);
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.calculatorDisplay = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).oporaters.equals("divide")) {
			// Division by a zero or unparseable right side follows double rules: 5 / 0 shows
			// "Infinity", -5 / 0 shows "-Infinity" and 0 / 0 shows "NaN".
			final String _setval = ""
					+ new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JustaphoneModVariables.PlayerVariables())).leftSide)
							/ new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JustaphoneModVariables.PlayerVariables())).rightSide);
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.calculatorDisplay = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
