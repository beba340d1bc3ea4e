/*
 * Turns a calculator display string into a formatted number with the EvalEx parser. evaluate
 * rewrites display symbols to parser function names and wraps trigonometric and hyperbolic calls
 * with a sign factor taken from Settings. It then evaluates at the configured precision and scales
 * and trims the result to the configured decimal places.
 */
package app.base

import app.settings.Settings
import com.udojava.evalex.Expression
import java.math.BigDecimal
import java.math.MathContext

class ExpressionEvaluator(private val settings: Settings) {
    fun evaluate(expression: String): String {
        var expr = expression
        // translate display symbols to the parser's function names
        val replacementList = mapOf<String, String>("\u03c0" to "pi", "!(" to "fact(", "\u221a(" to "sqrt(", "ln(" to "log(", "lg(" to "log10(")
        for (entry in replacementList) expr = expr.replace(entry.key, entry.value)

        // route trigonometric and hyperbolic functions to the custom implementations
        var replaceWithDefined: Array<String> = arrayOf("sin(", "cos(", "tan(", "cot(", "asin(", "acos(", "atan(", "acot(", "sinh(", "cosh(", "tanh(", "coth(", "asinh(", "acosh(", "atanh(", "acoth(")
        var factor = 1
        if (settings.negateCustomFunctions()) factor = -1
        // The lookbehind skips matches preceded by a letter or underscore, so "sin(" misses
        // "asin(" and an already rewritten "custom_sin(". With negation off, "sin(30)" becomes
        // "custom_sin(1,30)".
        for (function in replaceWithDefined) expr = expr.replace(Regex("(?<![a-z_])" + Regex.escape(function)), "custom_" + function + factor + ",")

        // An empty or whitespace-only input returns an empty string before any parsing.
        if (expr.isBlank() || expr.isEmpty()) return ""
        // There is no try here, so parse and arithmetic errors from eval() reach the caller.
        var exp = Expression(expr) // Parser

        exp.setPrecision(settings.precision())
        exp.addFunction(MathOperators.sin)
        exp.addFunction(MathOperators.asin)
        exp.addFunction(MathOperators.sinh)
        exp.addFunction(MathOperators.asinh)
        exp.addFunction(MathOperators.cos)
        exp.addFunction(MathOperators.acos)
        exp.addFunction(MathOperators.cosh)
        exp.addFunction(MathOperators.acosh)
        exp.addFunction(MathOperators.tan)
        exp.addFunction(MathOperators.atan)
        exp.addFunction(MathOperators.tanh)
        exp.addFunction(MathOperators.atanh)
        exp.addFunction(MathOperators.cot)
        exp.addFunction(MathOperators.acot)
        exp.addFunction(MathOperators.coth)
        exp.addFunction(MathOperators.acoth)

        // the result is rounded to the same precision as every value that the evaluation makes
        var eval = exp.eval().round(MathContext(settings.precision()))

        var scaleMode = BigDecimal.ROUND_DOWN
        if (settings.roundUp()) scaleMode = BigDecimal.ROUND_UP
        // ROUND_DOWN truncates toward zero and ROUND_UP rounds away from it, so 2.345 at two
        // places gives 2.34 or 2.35. toPlainString avoids exponent form. The loop below turns
        // "2.500" into "2.5" and "3.000" into "3", while "100" keeps its zeros because it has no
        // point.
        var result = eval.setScale(settings.decimalPlaces(), scaleMode).toPlainString()

        // strip trailing zeros and a trailing decimal point
        while (result.contains(".") && (result.endsWith(".") || result.endsWith("0"))) result = result.substring(0, result.length - 1)
        return result.toString()
    }

}
