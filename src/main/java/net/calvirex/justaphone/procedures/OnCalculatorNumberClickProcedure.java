/*
 * Provides an execute method that takes no arguments and performs no action.
 */
package net.calvirex.justaphone.procedures;

public class OnCalculatorNumberClickProcedure {
 public static void execute() {
  }
}
