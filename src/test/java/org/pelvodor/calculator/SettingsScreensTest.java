/*
 * Robolectric tests of the scientific and basic settings screens opened from the main menu.
 * Numeric fields must refuse negative and non-numeric text, scientific settings must reshape later
 * results and history, and each history clear button must empty only its own rows. Values go
 * through each preference's change listener as a user's entry would, so a value is stored only if
 * the listener accepts it.
 */
package org.pelvodor.calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvodor.calculator.night.R;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private static PreferenceFragmentCompat open(CalculatorScreen screen, int menuItem) {
        // The menu click starts a fragment transaction, so the test idles before looking the
        // settings fragment up in the content container.
        shadowOf(screen.activity).clickMenuItem(menuItem);
        CalculatorScreen.idle();
        return (PreferenceFragmentCompat) screen.activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** What the screen does with a value that the user enters. */
    private static void enter(PreferenceFragmentCompat settings, int key, Object value) {
        Preference preference = settings.findPreference(settings.getString(key));
        if (preference.callChangeListener(value)) {
            // Switches take a Boolean and the other fields a String, so the value must suit the
            // preference or the cast throws.
            if (preference instanceof TwoStatePreference) {
                ((TwoStatePreference) preference).setChecked((Boolean) value);
            } else {
                ((androidx.preference.EditTextPreference) preference).setText((String) value);
            }
        }
    }

    @Test
    public void numbersMustBeNonNegative() {
        CalculatorScreen screen = new CalculatorScreen();
        // Each row is a menu item followed by the decimal places, precision and history length
        // keys of that screen, so the inner loop starts at 1.
        int[][] screens = {
                {R.id.scientific_settings, R.string.prefs_scientific_calculator_decimal_places_key,
                        R.string.prefs_scientific_calculator_precision_key, R.string.prefs_scientific_calculator_history_length_key},
                {R.id.basic_settings, R.string.prefs_basic_calculator_decimal_places_key,
                        R.string.prefs_basic_calculator_precision_key, R.string.prefs_basic_calculator_history_length_key}};
        for (int[] keys : screens) {
            PreferenceFragmentCompat settings = open(screen, keys[0]);
            for (int i = 1; i < keys.length; i++) {
                Preference preference = settings.findPreference(settings.getString(keys[i]));
                // A negative and a non-number are both refused, while a plain non-negative number
                // is accepted.
                assertEquals(false, preference.callChangeListener("-1"));
                assertEquals(false, preference.callChangeListener("two"));
                assertEquals(true, preference.callChangeListener("3"));
            }
            screen.activity.onBackPressed();
        }
    }

    @Test
    public void scientificSettingsActOnTheCalculator() {
        // Two calculations are saved first so that a history length of 1 has one to drop.
        CalculatorScreen screen = new CalculatorScreen().press("1 + 1 = C 2 + 2 =");
        PreferenceFragmentCompat settings = open(screen, R.id.scientific_settings);
        enter(settings, R.string.prefs_scientific_calculator_history_length_key, "1");
        enter(settings, R.string.prefs_scientific_calculator_decimal_places_key, "2");
        enter(settings, R.string.prefs_scientific_calculator_round_up_key, true);
        screen.activity.onBackPressed();
        CalculatorScreen.idle();
        // Idling after back lets the settings take effect; with length 1 only the newer 2+2 stays.
        assertEquals(List.of("2+2 = 4"), screen.history());

        screen.press("C 1 ÷ 3 =");
        // 1/3 is 0.333…; at two places with round up it becomes 0.34, where ordinary rounding
        // would give 0.33.
        assertEquals("0.34", screen.result());
        assertEquals(List.of("1/3 = 0.34"), screen.history());

        settings = open(screen, R.id.scientific_settings);
        enter(settings, R.string.prefs_scientific_calculator_negate_key, true);
        enter(settings, R.string.prefs_scientific_calculator_precision_key, "0");
        screen.activity.onBackPressed();
        CalculatorScreen.idle();
        screen.press("C 2nd cos 2nd 0 ) =");
        // cos(0) is 1, so -1 shows the negate setting flipping the sign.
        assertEquals("-1", screen.result());
        screen.press("C 1 ÷ 3 =");
        // With precision 0 the non-whole 1/3 is expected to give the error text, while the whole
        // -1 above still showed.
        assertEquals(screen.activity.getString(R.string.error), screen.result());
    }

    @Test
    public void clearButtonsEmptyTheirOwnHistory() {
        CalculatorScreen screen = new CalculatorScreen().press("1 + 1 =");
        calculator.data.dao.CalculationDao dao = GlobalDatabase.companion.getInstance(screen.activity).getCalculationDao();
        // A row with 1 as its last argument sits beside the saved 1+1, so each clear can be seen
        // emptying one group while sparing the other.
        dao.insert(new Calculation(0, "basic", "0", 1));
        PreferenceFragmentCompat basic = open(screen, R.id.basic_settings);
        basic.findPreference(basic.getString(R.string.prefs_basic_calculator_history_clear_key)).performClick();
        assertEquals(0, dao.getCalculations(1).size());
        assertEquals(1, dao.getCalculations(2).size());
        screen.activity.onBackPressed();
        PreferenceFragmentCompat scientific = open(screen, R.id.scientific_settings);
        scientific.findPreference(scientific.getString(R.string.prefs_scientific_calculator_history_clear_key)).performClick();
        assertEquals(0, dao.getCalculations(2).size());
    }
}
