/*
 * The display half of a calculator screen. onViewCreated subscribes to the shared keyPressed event
 * and edits the display text. evaluate turns that text into a result, stores it through the
 * history DAO, trims the history to the configured length and signals calculationSaved. A subclass
 * must set both lateinit view models before onViewCreated runs, or the first access throws.
 */
package app.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.calculator.core.CalculatorViewModel
import org.pelvodor.calculator.Calculation
import org.pelvodor.calculator.customviews.ExtendedEditText
import org.pelvodor.calculator.night.R

/**
 * Base of a calculator's display: it takes the key presses of the keyboard, evaluates the
 * expression on "=" and saves each result in the history of its calculator (getPageIndex()).
 */
abstract class CalculatorFragment : Fragment() {
    lateinit var calculatorViewModel: CalculatorViewModel

    lateinit var baseViewModel: BaseViewModel

    abstract fun getPageIndex(): Int

    abstract fun clearViewCache()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val display = view.findViewById<ExtendedEditText>(R.id.display)!!
        val result = view.findViewById<TextView>(R.id.result)!!
        // Tied to viewLifecycleOwner, so the subscription ends when the view is destroyed rather
        // than when the fragment is.
        baseViewModel.keyPressed.observe(viewLifecycleOwner, Observer { (viewId, text) ->
            when {
                viewId == R.string.math_clear -> display.text.clear()
                viewId == R.string.math_equals -> evaluate(display.text.toString(), result)
                text != null -> {
                    // insert at the cursor, or in place of the selection
                    val start = minOf(display.selectionStart, display.selectionEnd).coerceAtLeast(0)
                    display.text.replace(start, maxOf(display.selectionStart, display.selectionEnd, start), text)
                    // Puts the cursor after the inserted text, e.g. start 1 plus "sin(" gives 5.
                    display.setSelection(start + text.length)
                }
            }
        })
    }

    private fun evaluate(expression: String, result: TextView) {
        // Any exception from the evaluator shows the error string, and nothing is saved.
        val value = try {
            baseViewModel.getRepository().evaluate(expression)
        } catch (e: Exception) {
            result.setText(R.string.error)
            return
        }
        // An empty value, which the evaluator returns for blank input, leaves the previous result
        // shown and saves nothing.
        if (value.isEmpty()) return
        result.text = value
        val historyDao = calculatorViewModel.historyDao
        // Id 0 is a placeholder; the DAO insert leaves id out, so the database assigns it.
        historyDao.insert(Calculation(0, expression, value, getPageIndex()))
        // Trims after inserting, so the new row is counted in the kept length.
        historyDao.setHistoryLength(getPageIndex(), baseViewModel.getDatabase().historyLength())
        baseViewModel.calculationSaved.value = getPageIndex()
    }
}
