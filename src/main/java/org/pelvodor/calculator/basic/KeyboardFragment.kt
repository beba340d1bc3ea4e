/*
 * Builds a keyboard table from a KeyLayout and forwards each click into the shared keyPressed
 * event as (label id, inserted text).
 */
package org.pelvodor.calculator.basic

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TableLayout
import android.widget.TableRow
import androidx.fragment.app.Fragment
import app.base.BaseViewModel
import app.base.KeyLayout
import app.base.KeyboardButtonClickListener

/**
 * A keyboard of buttons in a TableLayout, one row per row of its KeyLayout; a key press goes to
 * the view model.
 */
abstract class KeyboardFragment : Fragment() {
    lateinit var viewModel: BaseViewModel

    lateinit var keyboard: TableLayout

    abstract fun styleButton(btn: Button, buttonText: Int, height: Int, width: Int, borderWidth: Int, textSize: Float)

    abstract fun clearViewCache()

    fun applyKeyLayout(view: View, layout: KeyLayout) {
        val table = view as TableLayout
        // Clears the old rows first, so applying another page replaces the keys instead of adding
        // to them.
        table.removeAllViews()
        var keyIndex = 0
        for ((rowIndex, keys) in layout.rows.withIndex()) {
            val row = TableRow(requireContext())
            for ((column, keyArgs) in keys.withIndex()) {
                val btn = Button(requireContext())
                // keyArgs[0] must be the Int label id that KeyLayout's key() builds, or the cast
                // throws.
                styleButton(btn, keyArgs[0] as Int, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 3, 20f)
                // keyIndex counts across rows while column restarts at 0. For example, the first
                // key of the second row of a five-column page gets keyIndex 5 and column 0.
                btn.setOnClickListener(KeyboardButtonClickListener(keyArgs, row, this, table, column, rowIndex, keyIndex++))
                row.addView(btn)
            }
            table.addView(row)
        }
    }

    fun onButtonClicked(viewId: Int, tag: String?) {
        onKeyClick(viewId, tag)
    }

    /**
     * Open, so a subclass can intercept a key before it reaches the view model.
     */
    open fun onKeyClick(viewId: Int, tag: String?) {
        viewModel.keyPressed.value = Pair(viewId, tag)
    }
}
