/*
 * Keeps only context, name and helper factory; Room's DatabaseConfiguration also keeps every other
 * argument.
 */
package a.q;

import android.content.Context;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stand-in for Room's DatabaseConfiguration under its short name.
 */
public class a_2 {
    /** the open helper factory */
    public final Object a;
    /** the context */
    public final Context b;
    /** the database name */
    public final String c;

    public a_2(Context context, String name, Object sqliteOpenHelperFactory, i.c_2 migrationContainer, List callbacks,
               boolean allowMainThreadQueries, i.b_2 journalMode, Executor queryExecutor, Executor transactionExecutor,
               boolean multiInstanceInvalidation, boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade,
               Set<Integer> migrationNotRequiredFrom) {
        this.a = sqliteOpenHelperFactory;
        this.b = context;
        this.c = name;
    }
}
