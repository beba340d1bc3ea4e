/*
 * Shared view-model state that links a calculator's keyboard, display and history: the keyboard
 * writes keyPressed, CalculatorFragment observes it and writes calculationSaved, and
 * HistoryBaseFragment observes that to reload its list.
 */
package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.calculator.core.database.CalculatorDatabase

/**
 * Base of a calculator's view model: the keyboard hands its key presses to the display through
 * keyPressed (label string id, text the key inserts or null), and the display tells the history
 * page through calculationSaved that it saved a calculation.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * A SingleLiveEvent, so each press reaches only one observer, once; ViewPartsTest shows a
     * second observer receives nothing.
     */
    val keyPressed = SingleLiveEvent<Pair<Int, String?>>()

    val calculationSaved = MutableLiveData<Int>()

    abstract fun getRepository(): ExpressionEvaluator

    abstract fun getDatabase(): CalculatorDatabase
}
