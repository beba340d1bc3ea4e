/*
 * Forwards taps to KeyboardFragment.onButtonClicked. keyArgs must hold an Int first and a String
 * or null second, or the casts throw.
 */
package app.base

import android.view.View
import android.widget.TableLayout
import android.widget.TableRow
import org.pelvodor.calculator.basic.KeyboardFragment

class KeyboardButtonTapListener(private val keyArgs: ArrayList<Any?>, row: TableRow?, private val keyboard: KeyboardFragment, layout: TableLayout, column: Int, rowIndex: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        keyboard.onButtonClicked(keyArgs[0] as Int, keyArgs[1] as String?);
    }
}
