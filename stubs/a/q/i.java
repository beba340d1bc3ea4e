/*
 * Opens the database at once in init, where Room's RoomDatabase only builds the open helper there
 * and opens the database on first use.
 */
package a.q;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Stand-in for Room's RoomDatabase under its short name (Room keeps this contract private): it
 * opens the database through the open helper that the generated class makes.
 */
public abstract class i {
    /** the open database */
    public volatile a.s.a.b_2 a_4;
    /** the callbacks */
    public List h;

    /** init: opens the database that the configuration names */
    public void b(a_2 configuration) {
        a_4 = a(configuration).getWritableDatabase();
    }

    /** createOpenHelper */
    public abstract a.s.a.c_2 a(a_2 configuration);

    /** createInvalidationTracker */
    public abstract g d();

    /** JournalMode */
    public enum b_2 {
        AUTOMATIC, TRUNCATE, WRITE_AHEAD_LOGGING;

        /** resolve: AUTOMATIC is write-ahead logging unless the device is low on memory */
        public b_2 a(Context context) {
            if (this != AUTOMATIC) {
                return this;
            }
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            return manager != null && !manager.isLowRamDevice() ? WRITE_AHEAD_LOGGING : TRUNCATE;
        }
    }

    /** MigrationContainer: this database has no migrations */
    public static class c_2 {
    }
}
