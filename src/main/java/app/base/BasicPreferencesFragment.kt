/*
 * Builds the basic calculator's settings screen from XML and vets edits to it. onCreatePreferences
 * must run first: it sets globalViewModel, makes this fragment the change listener of three
 * numeric settings and the click listener of the history-clear entry, and removes icon
 * indentation. The two callbacks then use the view model's history DAO, one to resize and one to
 * wipe the history.
 */
package app.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import calculator.data.dao.CalculationDaoImpl
import app.calculator.core.CalculatorViewModel
import org.pelvodor.calculator.night.R
import java.util.HashMap

/**
 * The preference screen for the basic calculator.
 *
 */
class BasicPreferencesFragment : PreferenceFragmentCompat(),
        Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    lateinit var globalViewModel: CalculatorViewModel

    var viewCache: HashMap<Any, Any>? = null

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }

    /**
     * callback for creating the preference screen
     */
    override fun onCreatePreferences(bundle: Bundle?, s: String?) {
        // ViewModelProviders.of(this) scopes the view model to this fragment's own store, not the
        // activity's.
        globalViewModel = ViewModelProviders.of(this).get(CalculatorViewModel::class.java)

        // inflate the preference screen from xml
        addPreferencesFromResource(R.xml.basic_calculator_preferences)

        // validate changes of these preferences
        val prefs = listOf<Preference?>(findPreference(getString(R.string.prefs_basic_calculator_decimal_places_key)),
                findPreference(getString(R.string.prefs_basic_calculator_history_length_key)),
                findPreference(getString(R.string.prefs_basic_calculator_precision_key))
        )
        // findPreference returns null for a key missing from the inflated XML, and the safe call
        // then leaves that entry without a listener.
        for (pref in prefs) {
            pref?.setOnPreferenceChangeListener(this)
        }

        // registers onPreferenceClickListener to clear the history
        val historyClearButton: Preference? = findPreference(getString(R.string.prefs_basic_calculator_history_clear_key))

        // handle the clear button
        for (pref in listOf(historyClearButton)) {
            pref?.setOnPreferenceClickListener(this)
        }

        // iterate through all categories and their preferences
        val preferenceScreen = preferenceScreen
        val count = preferenceScreen.preferenceCount
        for (i in 0 until count) {
            val preferenceCategory = preferenceScreen.getPreference(i)
            if (preferenceCategory != null) {
                preferenceCategory.isIconSpaceReserved = false
                // Every top-level entry is assumed to be a PreferenceCategory, since any other
                // type makes this cast throw. Only two levels are visited, so deeper preferences
                // keep their icon space.
                val category = preferenceCategory as PreferenceCategory
                val childCount = category.preferenceCount
                for (j in 0 until childCount) {
                    val preference = category.getPreference(j)
                    preference?.isIconSpaceReserved = false
                }
            }
        }

    }

    /**
     * callback for the clear button, clears the calculation history
     */

    override fun onPreferenceClick(preference: Preference?): Boolean {
        var calculatorHistoryDao = globalViewModel.historyDao as CalculationDaoImpl
        // The same constant 1 goes to setHistoryLength below, so clearing and resizing target the
        // same history. Returning true marks the click as handled.
        calculatorHistoryDao.clearHistory(1)
        return true
    }

    /**
     * callback for preference change, rejects negative numbers and passes a new history length on
     */
    override fun onPreferenceChange(preference: Preference?, o: Any?): Boolean {
        // Returning false makes the preference discard the new value instead of storing it. A
        // non-String value or non-numeric text throws and is caught below as a rejection, so "abc"
        // is refused while "0" passes.
        try {
            when (preference?.key) {
                getString(R.string.prefs_basic_calculator_decimal_places_key) -> {
                    return (o as String).toInt() >= 0
                }
                getString(R.string.prefs_basic_calculator_history_length_key) -> {
                    val valid = (o as String).toInt() >= 0
                    if (!valid) return false
                    var calculatorHistoryDao = globalViewModel.historyDao as CalculationDaoImpl
                    // This runs before the value is stored. "12" calls setHistoryLength(1, 12) and
                    // then returns true, while "-1" returns false without touching the DAO.
                    calculatorHistoryDao.setHistoryLength(1, o.toInt())
                }
                getString(R.string.prefs_basic_calculator_precision_key) -> {
                    if ((o as String).toInt() < 0) return false
                }
            }
        } catch (e: Exception) {
            // may fail due to invalid input
            return false
        }
        // Reached for a valid history length or precision, and for any other key, including a null
        // preference.
        return true
    }
}
