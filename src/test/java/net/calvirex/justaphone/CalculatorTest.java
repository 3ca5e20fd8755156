/*
 * Presses the calculator's digit, operator and = buttons one at a time, then checks the display
 * value the server keeps, which holds the result written as a Java double, so 12 + 30 reads 42.0.
 */
package net.calvirex.justaphone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CalculatorTest extends GameTest {
	/**
	 * Clicks each character of left, then the operator, then each character of right, then =, so a
	 * number like 12 is entered as 1 then 2.
	 */
	private void calculate(String left, String operator, String right) {
		for (char digit : left.toCharArray())
			click(String.valueOf(digit));
		click(operator);
		for (char digit : right.toCharArray())
			click(String.valueOf(digit));
		click("=");
	}

	@Test
	void calculatorAddsAndClears() {
		setUpPhone("1");
		openApp("Calculator");
		calculate("12", "+", "30");
		assertEquals("42.0", vars().calculatorDisplay);
		assertTrue(game.screen().contains("text \"42.0\" at 161,53"));
		click("C");
		assertEquals("", vars().calculatorDisplay);
		calculate("2", "+", "2");
		assertEquals("4.0", vars().calculatorDisplay);
	}

	@Test
	void operatorsApplyToBothSides() {
		setUpPhone("1");
		openApp("Calculator");
		// Each pair is an operator label and the expected display for 5 and 3; C clears between
		// pairs so every sum starts fresh.
		String[][] cases = {{"-", "2.0"}, {"x", "15.0"}, {"\u00f7", "1.6666666666666667"}};
		for (String[] c : cases) {
			calculate("5", c[0], "3");
			assertEquals(c[1], vars().calculatorDisplay, c[0]);
			click("C");
		}
		// Division by zero follows double arithmetic and shows Infinity rather than failing.
		calculate("5", "\u00f7", "0");
		assertEquals("Infinity", vars().calculatorDisplay);
	}

	@Test
	void resetCalculatorCommandClearsIt() {
		setUpPhone("1");
		openApp("Calculator");
		calculate("7", "+", "1");
		game.key("ESCAPE");
		// The command clears display, left side and operator, so the next sum, 1 + 1, starts from
		// nothing.
		game.command("resetcalculator");
		assertEquals("", vars().calculatorDisplay);
		assertEquals("", vars().leftSide);
		assertEquals("", vars().oporaters);
		openApp("Calculator");
		calculate("1", "+", "1");
		assertEquals("2.0", vars().calculatorDisplay);
	}
}
