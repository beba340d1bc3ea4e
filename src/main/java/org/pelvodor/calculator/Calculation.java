/*
 * An immutable value holder for one history row. CalculationDaoImpl builds it from query columns,
 * and CalculatorFragment builds it with id 0 before inserting.
 */
package org.pelvodor.calculator;

/**
 * A row of table Calculation: the expression (title), its result (calculation) and the id of the
 * calculator that made it (type: 1 basic, 2 scientific).
 */
public final class Calculation {
    public final long id;
    public final String title;
    public final String calculation;
    public final int type;

    public Calculation(long id, String title, String calculation, int type) {
        this.id = id;
        this.title = title;
        this.calculation = calculation;
        this.type = type;
    }
}
