/*
 * Holds one lazily created database instance for the application. getInstance builds it on the
 * first call from the application context: it assembles a configuration for the file global.db,
 * loads the generated GlobalDatabase_Impl class by reflection, passes it the configuration through
 * b, and caches it in the shared static field, which later calls return directly. Subclasses
 * supply the CalculationDao accessor.
 */
package org.pelvodor.calculator;

import a.q.i;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;

import calculator.data.dao.CalculationDao;

import java.util.concurrent.Executor;

import kotlin._Assertions;

/**
 * This singleton database stores global information,
 * like a users calculations
 */
public abstract class GlobalDatabase extends i{
    public abstract CalculationDao getCalculationDao();

    public static GlobalDatabase instance;

    /**
     * Single holder whose getInstance is the entry point, since the abstract class itself cannot
     * be constructed.
     */
    public static final Companion companion = new Companion();

    public static final class Companion{
        public final GlobalDatabase getInstance(Context context){
            if(instance == null) {
                // Taking the application context keeps the long-lived cached instance from
                // referring to the caller's possibly short-lived context.
                Context applicationContext = context.getApplicationContext();
                if ("global.db".trim().length() == 0) {
                    throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                }
                i.b_2 journalMode = i.b_2.AUTOMATIC;
                i.c_2 migrationContainer = new i.c_2();
                if (applicationContext == null) {
                    throw new IllegalArgumentException("Cannot provide null context for the database.");
                }
                // The same IO thread executor fills both executor positions of the configuration.
                Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
                a.s.a.g.c_2 openHelperFactory = new a.s.a.g.c_2();
                a.q.a_2 configuration = new a.q.a_2(applicationContext, "global.db", openHelperFactory, migrationContainer, null, true,
                        journalMode.a(applicationContext), ioExecutor, ioExecutor, false, true, false, null);

                // The generated implementation is named <Class>_Impl in the same package
                String packageName = GlobalDatabase.class.getPackage().getName();
                String canonicalName = GlobalDatabase.class.getCanonicalName();
                // Package org.pelvodor.calculator and class GlobalDatabase give
                // GlobalDatabase_Impl. Dots of nested class names become underscores.
                String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                        .replace('.', '_') + "_Impl";
                Object database;
                try {
                    // newInstance needs an accessible no-argument constructor; each reflective
                    // failure is rethrown as an unchecked RuntimeException naming the class.
                    database = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException("cannot find implementation for " + GlobalDatabase.class.getCanonicalName()
                            + ". " + implName + " does not exist");
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Cannot access the constructor" + GlobalDatabase.class.getCanonicalName());
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to create an instance of " + GlobalDatabase.class.getCanonicalName());
                }
                i roomDatabase = (i) database;
                // The configuration is handed over before the instance is published in the static
                // field, so later calls only ever get an object that has already received it.
                roomDatabase.b(configuration);
                instance = (GlobalDatabase) roomDatabase;
            }
            // The check runs only when assertions are enabled.
            if (_Assertions.ENABLED && instance == null) {
                throw new AssertionError("Assertion failed");
            }
            return instance;
        }
    }
}
