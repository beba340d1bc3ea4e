/*
 * A read-only settings contract implemented by CalculatorDatabase and by the test stubs.
 */
package app.settings;

/**
 * The settings that ExpressionEvaluator follows.
 */
public interface Settings {
    boolean negateCustomFunctions();

    int precision();

    boolean roundUp();

    int decimalPlaces();
}
