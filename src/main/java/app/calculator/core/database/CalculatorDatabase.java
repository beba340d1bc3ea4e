/*
 * Reads the scientific calculator's settings from the default SharedPreferences on every call, so
 * a change on the settings screen applies to the next evaluation. Keys and defaults are string
 * resources. The numeric settings are stored as strings and parsed by number.
 */
package app.calculator.core.database;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.settings.Settings;

import org.pelvodor.calculator.night.R;

/**
 * The scientific calculator's settings, as its preference screen stores them.
 */
public final class CalculatorDatabase implements Settings {
    public final Context context;
    public final SharedPreferences preferences;

    public CalculatorDatabase(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Both arguments are string resource ids. A stored "10" gives 10; a stored value or default
     * that is not an integer makes parseInt throw NumberFormatException.
     */
    private int number(int key, int defaultValue) {
        return Integer.parseInt(preferences.getString(context.getString(key), context.getString(defaultValue)));
    }

    @Override
    public boolean negateCustomFunctions() {
        return preferences.getBoolean(context.getString(R.string.prefs_scientific_calculator_negate_key), false);
    }

    @Override
    public int precision() {
        return number(R.string.prefs_scientific_calculator_precision_key, R.string.prefs_precision_default);
    }

    @Override
    public boolean roundUp() {
        return preferences.getBoolean(context.getString(R.string.prefs_scientific_calculator_round_up_key), false);
    }

    @Override
    public int decimalPlaces() {
        return number(R.string.prefs_scientific_calculator_decimal_places_key, R.string.prefs_decimal_places_default);
    }

    /**
     * Not part of Settings; CalculatorFragment passes it to setHistoryLength after each save.
     */
    public int historyLength() {
        return number(R.string.prefs_scientific_calculator_history_length_key, R.string.prefs_history_length_default);
    }
}
