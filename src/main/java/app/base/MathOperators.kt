/*
 * Builds EvalEx function objects, each named custom_ plus the function name and taking two
 * arguments, that compute in double precision.
 */
package app.base

import com.udojava.evalex.AbstractFunction
import java.math.BigDecimal
import kotlin.math.*

/**
 * The trigonometric and hyperbolic functions that ExpressionEvaluator routes to: custom_f(factor, x)
 * gives factor × f(x), with x in radians.
 */
object MathOperators {
    // Element 0 is a BigDecimal factor and element 1 is converted to double. For example,
    // custom_sin(2, π/2) gives 2 × 1 = 2. A NaN or infinite f(x), such as asin(2) or cot(0), makes
    // BigDecimal.valueOf throw NumberFormatException.
    private fun function(name: String, f: (Double) -> Double) = object : AbstractFunction("custom_$name", 2) {
        override fun eval(parameters: List<BigDecimal>): BigDecimal =
                parameters[0].multiply(BigDecimal.valueOf(f(parameters[1].toDouble())))
    }

    val sin = function("sin") { sin(it) }
    val asin = function("asin") { asin(it) }
    val sinh = function("sinh") { sinh(it) }
    val asinh = function("asinh") { asinh(it) }
    val cos = function("cos") { cos(it) }
    val acos = function("acos") { acos(it) }
    val cosh = function("cosh") { cosh(it) }
    val acosh = function("acosh") { acosh(it) }
    val tan = function("tan") { tan(it) }
    val atan = function("atan") { atan(it) }
    val tanh = function("tanh") { tanh(it) }
    val atanh = function("atanh") { atanh(it) }
    val cot = function("cot") { 1 / tan(it) }
    val acot = function("acot") { atan(1 / it) }
    val coth = function("coth") { 1 / tanh(it) }
    val acoth = function("acoth") { atanh(1 / it) }
}
