/*
 * Gives BaseViewModel a CalculatorDatabase from AppDatabaseHolder and an ExpressionEvaluator built
 * on a database read from the same holder. Both are final and set once in the constructor, and
 * getDatabase and getRepository return them.
 */
package app.calculator.ui;

import android.app.Application;

import app.base.BaseViewModel;
import app.base.ExpressionEvaluator;
import app.calculator.core.database.AppDatabaseHolder;
import app.calculator.core.database.CalculatorDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel of the scientific calculator. It holds the CalculatorDatabase and an
 * ExpressionEvaluator built on it.
 */
public final class ScientificViewModel extends BaseViewModel {

    @Override
    public ExpressionEvaluator getRepository() {
        return this.repository;
    }

    @Override
    public CalculatorDatabase getDatabase() {
        return this.database;
    }

    public final CalculatorDatabase database;
    public final ExpressionEvaluator repository;

    public ScientificViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");

        this.database = AppDatabaseHolder.getInstance(application).calculatorDatabase;
        // The evaluator takes calculatorDatabase from a second getInstance call rather than from
        // the database field.
        this.repository = new ExpressionEvaluator(AppDatabaseHolder.getInstance(application).calculatorDatabase);
    }
}
