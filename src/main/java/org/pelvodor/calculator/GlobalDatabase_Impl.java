/*
 * Concrete database class for GlobalDatabase with a single Calculation table. a builds the open
 * callback that creates, drops and checks that table over SQLite and hands it, with the configured
 * context and name, to the object in the configuration's a field; d describes the tracked tables;
 * getCalculationDao lazily creates one DAO bound to this database. The two static helpers write
 * and read inherited fields of a given instance.
 */
package org.pelvodor.calculator;

import a.q.g;
import a.q.j;

import android.content.Context;
import android.database.Cursor;

import calculator.data.dao.CalculationDao;
import calculator.data.dao.CalculationDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GlobalDatabase_Impl extends GlobalDatabase {
    /**
     * volatile makes a DAO written inside the lock visible to the unlocked read in
     * getCalculationDao.
     */
    public volatile CalculationDao _calculationDao;

    @Override
    public a.s.a.c_2 a(a.q.a_2 _configuration) {
        // The first of the two strings after the callback is the same identity_hash value that
        // method a stores in room_master_table row 42.
        final j _openCallback = new j(_configuration, new j.a_2(2) {
            @Override
            public void a(a.s.a.b_2 database) {
                a.s.a.g.a_2 frameworkDatabase = (a.s.a.g.a_2) database;
                // Both CREATE statements use IF NOT EXISTS, so rerunning on an existing file
                // leaves tables in place; id autoincrements and every column is NOT NULL.
                frameworkDatabase.d.execSQL("CREATE TABLE IF NOT EXISTS `Calculation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `calculation` TEXT NOT NULL, `type` INTEGER NOT NULL)");
                frameworkDatabase.d.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row in room_master_table,
                // overwriting the stored hash instead of adding rows.
                frameworkDatabase.d.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '36e8df9950003e33604f7e097a1829e1')");
            }

            // Removes the Calculation table and all its rows; IF EXISTS makes this a no-op when
            // the table is absent.
            @Override
            public void b(a.s.a.b_2 database) {
                ((a.s.a.g.a_2) database).d.execSQL("DROP TABLE IF EXISTS `Calculation`");
            }

            @Override
            public void d(a.s.a.b_2 database) {
                // Drop the triggers used to keep FTS content tables in sync
                List<String> triggers = new ArrayList<>();
                a.s.a.g.a_2 frameworkDatabase = (a.s.a.g.a_2) database;
                // Names are collected and the cursor closed before any DROP runs, so the schema is
                // not changed while sqlite_master is still being read.
                Cursor cursor = frameworkDatabase.a("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        triggers.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                for (String trigger : triggers) {
                    // Only triggers with this prefix are dropped; any other trigger in the file
                    // stays.
                    if (trigger.startsWith("room_fts_content_sync_")) {
                        frameworkDatabase.d.execSQL("DROP TRIGGER IF EXISTS " + trigger);
                    }
                }
            }

            // Checks the table found on disk against the schema this class expects and throws
            // IllegalStateException with both descriptions when they differ.
            @Override
            public void e(a.s.a.b_2 database) {
                final HashMap<String, a.q.p.a_2.a_3> _columnsCalculation = new HashMap<String, a.q.p.a_2.a_3>(4);
                _columnsCalculation.put("id", new a.q.p.a_2.a_3("id", "INTEGER", true, 1));
                _columnsCalculation.put("title", new a.q.p.a_2.a_3("title", "TEXT", true, 0));
                _columnsCalculation.put("calculation", new a.q.p.a_2.a_3("calculation", "TEXT", true, 0));
                _columnsCalculation.put("type", new a.q.p.a_2.a_3("type", "INTEGER", true, 0));
                // Both sets are empty because the CREATE statement in a declares no foreign keys
                // or indices.
                final HashSet<a.q.p.a_2.b_2> _foreignKeysCalculation = new HashSet<a.q.p.a_2.b_2>(0);
                final HashSet<a.q.p.a_2.d_2> _indicesCalculation = new HashSet<a.q.p.a_2.d_2>(0);
                final a.q.p.a_2 _infoCalculation = new a.q.p.a_2("Calculation", _columnsCalculation, _foreignKeysCalculation, _indicesCalculation);

                // Read the columns of the existing table
                a.s.a.g.a_2 frameworkDatabase = (a.s.a.g.a_2) database;
                Cursor columnCursor = frameworkDatabase.a("PRAGMA table_info(`Calculation`)");
                Map<String, a.q.p.a_2.a_3> existingColumns = new HashMap<>();
                try {
                    if (columnCursor.getColumnCount() > 0) {
                        int nameIndex = columnCursor.getColumnIndex("name");
                        int typeIndex = columnCursor.getColumnIndex("type");
                        int notNullIndex = columnCursor.getColumnIndex("notnull");
                        int primaryKeyIndex = columnCursor.getColumnIndex("pk");
                        while (columnCursor.moveToNext()) {
                            String name = columnCursor.getString(nameIndex);
                            String type = columnCursor.getString(typeIndex);
                            // Any nonzero notnull value counts as NOT NULL.
                            boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                            int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
                            existingColumns.put(name, new a.q.p.a_2.a_3(name, type, notNull, primaryKeyPosition));
                        }
                    }
                } finally {
                    columnCursor.close();
                }

                // Read the foreign keys of the existing table
                Set<a.q.p.a_2.b_2> existingForeignKeys = new HashSet<>();
                Cursor foreignKeyCursor = frameworkDatabase.a("PRAGMA foreign_key_list(`Calculation`)");
                try {
                    int idIndex = foreignKeyCursor.getColumnIndex("id");
                    int sequenceIndex = foreignKeyCursor.getColumnIndex("seq");
                    int tableIndex = foreignKeyCursor.getColumnIndex("table");
                    int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
                    int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
                    List<a.q.p.a_2.c_2> mappings = a.q.p.a_2.a(foreignKeyCursor);
                    int count = foreignKeyCursor.getCount();
                    for (int position = 0; position < count; position++) {
                        foreignKeyCursor.moveToPosition(position);
                        // foreign_key_list returns one row per column of each key, numbered by
                        // seq; only seq 0 starts a key, and every mapping with the same id
                        // supplies its from and to columns. A two-column key with id 0 thus yields
                        // one entry with two columns in each list.
                        if (foreignKeyCursor.getInt(sequenceIndex) == 0) {
                            int id = foreignKeyCursor.getInt(idIndex);
                            List<String> fromColumns = new ArrayList<>();
                            List<String> toColumns = new ArrayList<>();
                            for (a.q.p.a_2.c_2 mapping : mappings) {
                                if (mapping.d == id) {
                                    fromColumns.add(mapping.f);
                                    toColumns.add(mapping.g);
                                }
                            }
                            existingForeignKeys.add(new a.q.p.a_2.b_2(foreignKeyCursor.getString(tableIndex),
                                    foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                                    fromColumns, toColumns));
                        }
                    }
                } finally {
                    foreignKeyCursor.close();
                }

                // Read the indices of the existing table, null if they can't be read
                Set<a.q.p.a_2.d_2> existingIndices = null;
                Cursor indexCursor = frameworkDatabase.a("PRAGMA index_list(`Calculation`)");
                try {
                    int nameIndex = indexCursor.getColumnIndex("name");
                    int originIndex = indexCursor.getColumnIndex("origin");
                    int uniqueIndex = indexCursor.getColumnIndex("unique");
                    // If any of the three columns is missing, existingIndices stays null.
                    if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                        Set<a.q.p.a_2.d_2> indices = new HashSet<>();
                        while (indexCursor.moveToNext()) {
                            // Origin c marks indices made by CREATE INDEX; ones SQLite creates for
                            // UNIQUE or PRIMARY KEY constraints are skipped.
                            if (!"c".equals(indexCursor.getString(originIndex))) {
                                continue;
                            }
                            a.q.p.a_2.d_2 index = a.q.p.a_2.a(frameworkDatabase, indexCursor.getString(nameIndex),
                                    indexCursor.getInt(uniqueIndex) == 1);
                            // One unreadable index makes the whole set null and stops the scan.
                            if (index == null) {
                                indices = null;
                                break;
                            }
                            indices.add(index);
                        }
                        existingIndices = indices;
                    }
                } finally {
                    indexCursor.close();
                }

                final a.q.p.a_2 _existingCalculation = new a.q.p.a_2("Calculation", existingColumns, existingForeignKeys, existingIndices);
                if (!_infoCalculation.equals(_existingCalculation)) {
                    throw new IllegalStateException("Migration didn't properly handle Calculation(org.pelvodor.calculator.Calculation).\n"
                            + " Expected:\n" + _infoCalculation + "\n"
                            + " Found:\n" + _existingCalculation);
                }
            }

            @Override
            public void c(a.s.a.b_2 database) {

            }
        }, "36e8df9950003e33604f7e097a1829e1", "07e2ce17ed2f01686104d42daa718df1");
        Context context = _configuration.b;
        String name = _configuration.c;
        // Only the context is checked; name is passed on as found.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final a.s.a.c_2.b_2 _sqliteConfig = new a.s.a.c_2.b_2(context, name, _openCallback);
        // The cast requires the configuration's a field to hold an a.s.a.g.c_2, otherwise a
        // ClassCastException is thrown.
        return ((a.s.a.g.c_2) _configuration.a).a(_sqliteConfig);
    }

    /**
     * Stores database in the instance's inherited a_4 field and returns that same object.
     */
    public static a.s.a.b_2 setDatabase(GlobalDatabase_Impl impl, a.s.a.b_2 database) {
        impl.a_4 = database;
        return database;
    }

    public static List getCallbacks(GlobalDatabase_Impl impl) {
        // Gives code outside the class the inherited h list of the given instance.
        return impl.h;
    }

    @Override
    public g d() {
        // There are no shadow tables or views, so both maps are empty and Calculation is the only
        // table named.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new g(this, _shadowTablesMap,_viewTables, "Calculation");
    }

    @Override
    public CalculationDao getCalculationDao() {
        // Double-checked locking: the common path reads the volatile field without locking, and
        // the second check inside synchronized makes concurrent first callers create only one
        // CalculationDaoImpl.
        if (_calculationDao != null) {
            return _calculationDao;
        } else {
            synchronized(this) {
                if(_calculationDao == null) {
                    _calculationDao = new CalculationDaoImpl(this);
                }
                return _calculationDao;
            }
        }
    }
}
