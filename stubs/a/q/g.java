/*
 * Ignores its arguments, which Room's InvalidationTracker uses to map tables for observers.
 */
package a.q;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Room's InvalidationTracker under its short name. Nothing here observes tables, so
 * it keeps nothing.
 */
public class g {
    public g(i database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
    }
}
