/*
 * Unit tests of ExpressionEvaluator with an inline Settings stub. They check rounding, precision,
 * negation, every keyboard function, and blank or invalid input.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.settings.Settings;

import org.junit.Test;

public class ExpressionEvaluatorTest {
    /**
     * The parameter order is decimal places, precision, round up, negate, which differs from the
     * order of the Settings methods.
     */
    private static ExpressionEvaluator evaluator(int decimalPlaces, int precision, boolean roundUp, boolean negate) {
        return new ExpressionEvaluator(new Settings() {
            public boolean negateCustomFunctions() { return negate; }
            public int precision() { return precision; }
            public boolean roundUp() { return roundUp; }
            public int decimalPlaces() { return decimalPlaces; }
        });
    }

    /**
     * Ten decimal places, fifteen significant digits, no rounding up and no negation. Most
     * expected values below are cut to ten decimals, e.g. π gives 3.1415926535.
     */
    private static final ExpressionEvaluator DEFAULT = evaluator(10, 15, false, false);

    @Test
    public void decimalPlacesRoundDownOrUpAndStripZeros() {
        // 2.456 at two places gives 2.45 when rounding down and 2.46 when rounding up. Trailing
        // zeros are dropped, so 2.500 gives 2.5.
        assertEquals("2.45", evaluator(2, 15, false, false).evaluate("2.456"));
        assertEquals("2.46", evaluator(2, 15, true, false).evaluate("2.456"));
        assertEquals("2.5", DEFAULT.evaluate("2.500"));
        assertEquals("42", DEFAULT.evaluate("7*6"));
    }

    @Test
    public void precisionLimitsTheDigits() {
        // Precision 3 keeps three significant digits: 1/3 gives 0.333 and sin(1) gives 0.841. With
        // the default settings, the ten decimal places limit 1/3 first.
        assertEquals("0.333", evaluator(10, 3, false, false).evaluate("1/3"));
        assertEquals("0.3333333333", DEFAULT.evaluate("1/3"));
        assertEquals("0.841", evaluator(10, 3, false, false).evaluate("sin(1)"));
    }

    @Test
    public void negationTurnsEachFunctionsSign() {
        assertEquals("-1", evaluator(10, 15, false, true).evaluate("sin(\u03c0/2)"));
        // With negation, atan(1) gives minus π/4, cut to ten places.
        assertEquals("-0.7853981633", evaluator(10, 15, false, true).evaluate("atan(1)"));
    }

    @Test
    public void everyFunctionGivesItsValue() {
        String[][] cases = {
                {"sin(\u03c0/2)", "1"}, {"cos(0)", "1"}, {"tan(1)", "1.5574077246"}, {"cot(1)", "0.6420926159"},
                {"asin(1)", "1.5707963267"}, {"acos(0)", "1.5707963267"}, {"atan(1)", "0.7853981633"}, {"acot(1)", "0.7853981633"},
                {"sinh(1)", "1.1752011936"}, {"cosh(1)", "1.5430806348"}, {"tanh(1)", "0.7615941559"}, {"coth(1)", "1.3130352854"},
                {"asinh(1)", "0.881373587"}, {"acosh(2)", "1.3169578969"}, {"atanh(0.5)", "0.5493061443"}, {"acoth(2)", "0.5493061443"},
                {"\u03c0", "3.1415926535"}, {"!(5)", "120"}, {"\u221a(16)", "4"}, {"ln(1)", "0"}, {"lg(1000)", "3"},
                {"sin(asin(0.5))+asinh(0)", "0.5"},
        };
        for (String[] c : cases) {
            // The expression doubles as the assertion message, so a failure names its case.
            assertEquals(c[0], c[1], DEFAULT.evaluate(c[0]));
        }
    }

    @Test
    public void blankGivesNothingAndInvalidThrows() {
        // Blank input returns an empty string, which CalculatorFragment treats as nothing to show
        // or save. An incomplete expression and an argument outside a function's domain both
        // throw.
        assertEquals("", DEFAULT.evaluate("  "));
        assertThrows(RuntimeException.class, () -> DEFAULT.evaluate("7+"));
        assertThrows(RuntimeException.class, () -> DEFAULT.evaluate("asin(2)"));
    }
}
