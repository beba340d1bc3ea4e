/*
 * Clears one calculator's stored calculations through the shared GlobalDatabase's DAO, deleting
 * only rows of the matching type and leaving the other calculator's rows.
 */
package app.calculator.core;

import android.content.Context;

import org.pelvodor.calculator.GlobalDatabase;

/**
 * The saved histories of the calculators.
 */
public final class CalculationHistory {

    /**
     * Clears the saved history of the basic calculator (id 1) when basic is true, else of the
     * scientific one (id 2).
     */
    public static void clear(Context context, boolean basic) {
        GlobalDatabase.companion.getInstance(context).getCalculationDao().clearHistory(basic ? 1 : 2);
    }
}
