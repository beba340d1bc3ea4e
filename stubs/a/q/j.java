/*
 * Creates tables and runs onCreate without recording the identity hash, and always throws on
 * upgrade, where Room's RoomOpenHelper may migrate or recreate.
 */
package a.q;

/**
 * Stand-in for Room's RoomOpenHelper under its short name: the callback of the open helper, which
 * creates the tables through the generated delegate.
 */
public class j {
    public final a_2 delegate;

    public j(a.q.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        this.delegate = delegate;
    }

    public void onCreate(a.s.a.b_2 database) {
        delegate.a(database);
        delegate.c(database);
    }

    /** This database has no migrations, so an older version can't be opened. */
    public void onUpgrade(a.s.a.b_2 database, int oldVersion, int newVersion) {
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
    }

    /** Delegate */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** createAllTables */
        public abstract void a(a.s.a.b_2 database);

        /** dropAllTables */
        public abstract void b(a.s.a.b_2 database);

        /** onCreate */
        public abstract void c(a.s.a.b_2 database);

        /** onPreMigrate */
        public abstract void d(a.s.a.b_2 database);

        /** validateMigration */
        public abstract void e(a.s.a.b_2 database);
    }
}
