/*
 * An Android view model that exposes the calculation DAO of the app-wide GlobalDatabase, looked up
 * through the Application.
 */
package app.calculator.core;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import calculator.data.dao.CalculationDao;

import org.pelvodor.calculator.GlobalDatabase;

/**
 * ViewModel that gives the calculators' saved history.
 */
public final class CalculatorViewModel extends AndroidViewModel {

    public CalculatorViewModel(Application application) {
        super(application);
    }

    /**
     * Looked up on each call, not stored; CalculationDaoTest shows repeated lookups return the
     * same DAO.
     */
    public CalculationDao getHistoryDao() {
        return GlobalDatabase.companion.getInstance(getApplication()).getCalculationDao();
    }
}
