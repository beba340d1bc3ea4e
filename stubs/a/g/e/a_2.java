package a.g.e;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for androidx's ContextCompat under its shrunk name.
 */
public final class a_2 {
    /** getColor */
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
