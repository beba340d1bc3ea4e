/*
 * Robolectric tests that press calculator keys by their labels through CalculatorScreen and check
 * the expression display, the result line and the saved history. They cover evaluation, the clear
 * key, the second key page, blank and invalid input, and the history clear dialog, whose effect is
 * also checked in the database.
 */
package org.pelvodor.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvodor.calculator.night.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void typesEvaluatesAndSavesNewestFirst() {
        CalculatorScreen screen = new CalculatorScreen().press("7 × 6 =");
        // After = the display still holds the typed expression, with × shown as *, while the
        // result line gets 42.
        assertEquals("7*6", screen.display());
        assertEquals("42", screen.result());
        screen.press("C 1 ÷ 4 =");
        assertEquals("0.25", screen.result());
        // History lists newest first and pairs each expression with its result, so 1/4 from the
        // second run comes ahead of 7*6.
        assertEquals(Arrays.asList("1/4 = 0.25", "7*6 = 42"), screen.history());
    }

    @Test
    public void clearEmptiesTheDisplay() {
        CalculatorScreen screen = new CalculatorScreen().press("1 2 +");
        assertEquals("12+", screen.display());
        screen.press("C");
        assertEquals("", screen.display());
    }

    @Test
    public void switchPageShowsTheFunctionKeys() {
        CalculatorScreen screen = new CalculatorScreen().press("2nd asin 2nd 1 ) =");
        assertEquals("asin(1)", screen.display());
        // asin(1) is π/2, about 1.57079632679; the expected text stops at ten places with no
        // rounding up from the next digit 9.
        assertEquals("1.5707963267", screen.result());
    }

    @Test
    public void blankOrInvalidInputSavesNothing() {
        CalculatorScreen screen = new CalculatorScreen().press("=");
        assertEquals("", screen.result());
        screen.press("7 + =");
        assertEquals(screen.activity.getString(R.string.error), screen.result());
        assertEquals(Collections.emptyList(), screen.history());
    }

    @Test
    public void historyClearButtonAsksThenClears() {
        CalculatorScreen screen = new CalculatorScreen().press("1 + 1 =");
        assertEquals(Collections.singletonList("1+1 = 2"), screen.history());
        screen.activity.findViewById(R.id.history_clear).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CalculatorScreen.idle();
        assertTrue(screen.history().isEmpty());
        // The rows are read straight from the DAO so the clear is seen in storage too; 2 is the
        // number whose rows the scientific history clear empties in SettingsScreensTest.
        assertTrue(GlobalDatabase.companion.getInstance(screen.activity).getCalculationDao().getCalculations(2).isEmpty());
    }
}
