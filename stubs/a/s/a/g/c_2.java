/*
 * Forwards only onCreate and onUpgrade to the callback, where Room's framework helper also
 * forwards configure, open and downgrade.
 */
package a.s.a.g;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for FrameworkSQLiteOpenHelperFactory under its short name: its helpers are android's
 * SQLiteOpenHelper, calling back the configuration's RoomOpenHelper.
 */
public class c_2 {
    /** create */
    public a.s.a.c_2 a(final a.s.a.c_2.b_2 configuration) {
        final SQLiteOpenHelper helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, configuration.callback.delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase database) {
                configuration.callback.onCreate(new a_2(database));
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
                configuration.callback.onUpgrade(new a_2(database), oldVersion, newVersion);
            }
        };
        return () -> new a_2(helper.getWritableDatabase());
    }
}
