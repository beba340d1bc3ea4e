/*
 * The history half of a calculator screen. showHistory queries the DAO for this page's type and
 * rebuilds a simple list adapter of "expression = result" lines. The list is rebuilt when the view
 * is created, on each calculationSaved signal, and whenever the clear dialog closes, whichever
 * button closed it.
 */
package app.base

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.calculator.core.CalculatorViewModel
import app.dialog.ClearDialogListener
import org.pelvodor.calculator.night.R

/**
 * Base of a calculator's history page: lists its saved calculations, newest first, and clears
 * them after asking.
 */
abstract class HistoryBaseFragment : Fragment() {
    lateinit var calculatorViewModel: CalculatorViewModel

    lateinit var baseViewModel: BaseViewModel

    abstract fun getPageIndex(): Int

    abstract fun clearViewCache()

    abstract fun findCachedViewById(i: Int): View?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showHistory()
        // The page index carried by the event is ignored, so a save from either calculator reloads
        // this list.
        baseViewModel.calculationSaved.observe(viewLifecycleOwner, Observer { showHistory() })
        // The subclass's view cache must hold the clear button, or the !! throws.
        findCachedViewById(R.id.history_clear)!!.setOnClickListener {
            AlertDialog.Builder(requireContext())
                    .setMessage(R.string.history_clear_question)
                    .setPositiveButton(R.string.history_clear, ClearDialogListener(requireContext()))
                    .setNegativeButton(android.R.string.cancel, null)
                    .setOnDismissListener { showHistory() }
                    .show()
        }
    }

    private fun showHistory() {
        // The DAO returns rows newest first, so the top line is the last saved, e.g. "7*6 = 42".
        val lines = calculatorViewModel.historyDao.getCalculations(getPageIndex()).map { "${it.title} = ${it.calculation}" }
        (findCachedViewById(R.id.history_list) as ListView).adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, lines)
    }
}
