/*
 * Runs each DAO operation directly on the SQLiteDatabase reached through GlobalDatabase_Impl,
 * fetching it again on every call through sqlite().
 */
package calculator.data.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.pelvodor.calculator.Calculation;
import org.pelvodor.calculator.GlobalDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the queries of CalculationDao on the database that GlobalDatabase opened.
 */
public final class CalculationDaoImpl implements CalculationDao {
    public final GlobalDatabase_Impl database;

    public CalculationDaoImpl(GlobalDatabase_Impl database) {
        this.database = database;
    }

    private SQLiteDatabase sqlite() {
        return ((a.s.a.g.a_2) database.a_4).d;
    }

    @Override
    public void insert(Calculation calculation) {
        // Id is left out, so the database assigns it and the id of the given Calculation is
        // ignored. insertOrThrow raises SQLException on failure instead of returning -1.
        ContentValues values = new ContentValues();
        values.put("title", calculation.title);
        values.put("calculation", calculation.calculation);
        values.put("type", calculation.type);
        sqlite().insertOrThrow("Calculation", null, values);
    }

    @Override
    public List<Calculation> getCalculations(int type) {
        List<Calculation> calculations = new ArrayList<>();
        // Type is a bound argument. ORDER BY id DESC gives newest first, which relies on ids
        // growing with each insert.
        Cursor cursor = sqlite().rawQuery("SELECT id, title, calculation, type FROM Calculation WHERE type = ? ORDER BY id DESC",
                new String[]{String.valueOf(type)});
        try {
            while (cursor.moveToNext()) {
                calculations.add(new Calculation(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3)));
            }
        } finally {
            // Closes the cursor even when reading a row throws.
            cursor.close();
        }
        return calculations;
    }

    @Override
    public void clearHistory(int type) {
        sqlite().delete("Calculation", "type = ?", new String[]{String.valueOf(type)});
    }

    @Override
    public void setHistoryLength(int type, int length) {
        // For type 2 rows with ids 1, 2 and 3 and length 2, the subquery keeps 3 and 2, so 1 is
        // deleted; other types are untouched. Type is passed twice, once for each placeholder.
        // Length 0 deletes every row of the type, while a negative LIMIT means no limit in SQLite
        // and deletes nothing.
        sqlite().execSQL("DELETE FROM Calculation WHERE type = ? AND id NOT IN (SELECT id FROM Calculation WHERE type = ? ORDER BY id DESC LIMIT ?)",
                new Object[]{type, type, length});
    }
}
