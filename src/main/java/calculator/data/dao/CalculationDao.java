/*
 * A storage contract for calculation history, keyed by the integer type that CalculationHistory
 * and the fragments' getPageIndex pass in.
 */
package calculator.data.dao;

import org.pelvodor.calculator.Calculation;

import java.util.List;

/**
 * The saved calculations of each calculator (type 1 basic, 2 scientific).
 */
public interface CalculationDao {
    void insert(Calculation calculation);

    /**
     * The calculations of one type, newest first.
     */
    List<Calculation> getCalculations(int type);

    /**
     * Deletes every row of the given type.
     */
    void clearHistory(int type);

    /**
     * Keeps only the newest length calculations of the type.
     */
    void setHistoryLength(int type, int length);
}
