/*
 * Exposes only raw queries without bind arguments.
 */
package a.s.a.g;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for FrameworkSQLiteDatabase under its short name: wraps android's SQLiteDatabase.
 */
public class a_2 implements a.s.a.b_2 {
    public final SQLiteDatabase d;

    public a_2(SQLiteDatabase database) {
        this.d = database;
    }

    /** query */
    public Cursor a(String query) {
        return d.rawQuery(query, null);
    }
}
