package a.q.p;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stand-in for Room's TableInfo under its short name: a table's shape as read from SQLite.
 * Indices take part in equals only where both sides could read them.
 */
public record a_2(String name, Map<String, a_3> columns, Set<b_2> foreignKeys, Set<d_2> indices) {

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) o;
        // Columns compare by every record field, raw type text included, where Room's Column
        // compares type affinity, so INT and INTEGER differ here.
        return name.equals(other.name) && columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    /** Reads the foreign-key mappings of PRAGMA foreign_key_list, ordered by id and sequence. */
    public static List<c_2> a(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int sequenceIndex = cursor.getColumnIndex("seq");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        List<c_2> mappings = new ArrayList<>();
        for (int position = 0; position < cursor.getCount(); position++) {
            cursor.moveToPosition(position);
            mappings.add(new c_2(cursor.getInt(idIndex), cursor.getInt(sequenceIndex), cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        Collections.sort(mappings);
        return mappings;
    }

    /** Reads an index, or gives null if its columns can't be read. */
    public static d_2 a(a.s.a.g.a_2 database, String name, boolean unique) {
        Cursor cursor = database.a("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int sequenceIndex = cursor.getColumnIndex("seqno");
            int columnIdIndex = cursor.getColumnIndex("cid");
            int nameIndex = cursor.getColumnIndex("name");
            if (sequenceIndex == -1 || columnIdIndex == -1 || nameIndex == -1) {
                return null;
            }
            TreeMap<Integer, String> columns = new TreeMap<>();
            while (cursor.moveToNext()) {
                // a negative cid is the row id that every index holds
                if (cursor.getInt(columnIdIndex) >= 0) {
                    columns.put(cursor.getInt(sequenceIndex), cursor.getString(nameIndex));
                }
            }
            return new d_2(name, unique, new ArrayList<>(columns.values()));
        } finally {
            cursor.close();
        }
    }

    /** Column */
    public record a_3(String name, String type, boolean notNull, int primaryKeyPosition) {
    }

    /** ForeignKey */
    public record b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
    }

    /** ForeignKeyWithSequence */
    public static final class c_2 implements Comparable<c_2> {
        /** id */
        public final int d;
        /** sequence */
        public final int e;
        /** from */
        public final String f;
        /** to */
        public final String g;

        public c_2(int id, int sequence, String from, String to) {
            this.d = id;
            this.e = sequence;
            this.f = from;
            this.g = to;
        }

        @Override
        public int compareTo(c_2 other) {
            return d != other.d ? d - other.d : e - other.e;
        }
    }

    /** Index */
    public record d_2(String name, boolean unique, List<String> columns) {
    }
}
