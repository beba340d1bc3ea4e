/*
 * A static description of the keyboard. Each key is a two-element list read by
 * KeyboardFragment.applyKeyLayout, which casts element 0 to the Int label and hands both elements
 * to the click listener. Keys without text are clear, equals and page switch. CalculatorFragment
 * matches clear and equals by label id, and the page-switch key falls through every branch of its
 * observer.
 */
package app.base

import org.pelvodor.calculator.night.R

/**
 * A key: its label string id and the text it inserts, or null for the keys that act instead.
 */
private fun key(label: Int, text: String? = null) = arrayListOf<Any?>(label, text)

/**
 * The rows of keys of each keyboard page.
 */
enum class KeyLayout(val rows: List<List<ArrayList<Any?>>>) {
    // Both pages have five columns; FIRST_PAGE has four rows and SECOND_PAGE five. Function keys
    // insert their name with an opening bracket, and the closing ")" key exists only on
    // FIRST_PAGE.
    FIRST_PAGE(listOf(
            listOf(key(R.string.math_7, "7"), key(R.string.math_8, "8"), key(R.string.math_9, "9"), key(R.string.math_divide, "/"), key(R.string.math_clear)),
            listOf(key(R.string.math_4, "4"), key(R.string.math_5, "5"), key(R.string.math_6, "6"), key(R.string.math_multiply, "*"), key(R.string.math_bracket_open, "(")),
            listOf(key(R.string.math_1, "1"), key(R.string.math_2, "2"), key(R.string.math_3, "3"), key(R.string.math_minus, "-"), key(R.string.math_bracket_close, ")")),
            listOf(key(R.string.math_0, "0"), key(R.string.math_point, "."), key(R.string.math_equals), key(R.string.math_plus, "+"), key(R.string.math_switch_page)))),
    SECOND_PAGE(listOf(
            listOf(key(R.string.math_sin, "sin("), key(R.string.math_cos, "cos("), key(R.string.math_tan, "tan("), key(R.string.math_cot, "cot("), key(R.string.math_clear)),
            listOf(key(R.string.math_asin, "asin("), key(R.string.math_acos, "acos("), key(R.string.math_atan, "atan("), key(R.string.math_acot, "acot("), key(R.string.math_power, "^")),
            listOf(key(R.string.math_sinh, "sinh("), key(R.string.math_cosh, "cosh("), key(R.string.math_tanh, "tanh("), key(R.string.math_coth, "coth("), key(R.string.math_pi, "\u03c0")),
            listOf(key(R.string.math_asinh, "asinh("), key(R.string.math_acosh, "acosh("), key(R.string.math_atanh, "atanh("), key(R.string.math_acoth, "acoth("), key(R.string.math_factorial, "!(")),
            listOf(key(R.string.math_sqrt, "\u221a("), key(R.string.math_ln, "ln("), key(R.string.math_lg, "lg("), key(R.string.math_equals), key(R.string.math_switch_page))))
}
