package app.calculator.core;

import a.l.u;

import android.app.Application;

import calculator.data.dao.CalculationDao;

import org.pelvodor.calculator.GlobalDatabase;

/**
 * ViewModel that gives the calculators' saved history.
 */
public final class CalculatorViewModel extends u {

    public CalculatorViewModel(Application application) {
        super(application);
    }

    public CalculationDao getHistoryDao() {
        return GlobalDatabase.companion.getInstance(getApplication()).getCalculationDao();
    }
}
