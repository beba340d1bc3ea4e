/*
 * Offers only getWritableDatabase of SupportSQLiteOpenHelper's methods.
 */
package a.s.a;

import android.content.Context;

/**
 * Stand-in for SupportSQLiteOpenHelper under its short name.
 */
public interface c_2 {
    a.s.a.b_2 getWritableDatabase();

    /** Configuration */
    class b_2 {
        public final Context context;
        public final String name;
        public final a.q.j callback;

        public b_2(Context context, String name, a.q.j callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }
}
