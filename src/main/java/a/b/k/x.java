package a.b.k;

import android.content.Context;

import org.pelvodor.calculator.GlobalDatabase;

/**
 * Static helpers of the app, under the names that its code calls.
 */
public final class x {

    /**
     * Clears the saved history of the basic calculator (id 1) when basic is true, else of the
     * scientific one (id 2).
     */
    public static void a(Context context, boolean basic) {
        GlobalDatabase.companion.getInstance(context).getCalculationDao().clearHistory(basic ? 1 : 2);
    }

}
