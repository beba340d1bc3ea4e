/*
 * Lazily creates one CalculatorDatabase per process and returns the same holder afterwards.
 */
package app.calculator.core.database;

import android.content.Context;

/**
 * This singleton holds the calculator's settings.
 */
public final class AppDatabaseHolder {
    /**
     * Public and non-final, so CalculatorScreen.reset can null it between tests.
     */
    public static AppDatabaseHolder instance;

    public final CalculatorDatabase calculatorDatabase;

    private AppDatabaseHolder(Context context) {
        this.calculatorDatabase = new CalculatorDatabase(context);
    }

    public static synchronized AppDatabaseHolder getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, not the caller's, so a passed Activity is not
            // retained.
            instance = new AppDatabaseHolder(context.getApplicationContext());
        }
        return instance;
    }
}
