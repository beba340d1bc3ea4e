package a.b.k;

import a.l.u;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import org.pelvodor.calculator.GlobalDatabase;

/**
 * Static helpers of the app, under the names that its code calls.
 */
public final class x {

    /**
     * Gives the view models whose owner is the fragment.
     */
    public static Provider a(Fragment fragment) {
        return new Provider(ViewModelProviders.of(fragment));
    }

    /**
     * Gives the view models whose owner is the activity.
     */
    public static Provider a(FragmentActivity activity) {
        return new Provider(ViewModelProviders.of(activity));
    }

    /**
     * The value of the initializer, made on first use.
     */
    public static c.f_2 a(c.m.b.a_2 initializer) {
        return new c.f_2(initializer);
    }

    /**
     * Clears the saved history of the basic calculator (id 1) when basic is true, else of the
     * scientific one (id 2).
     */
    public static void a(Context context, boolean basic) {
        GlobalDatabase.companion.getInstance(context).getCalculationDao().clearHistory(basic ? 1 : 2);
    }

    public static final class Provider {
        public final ViewModelProvider provider;

        public Provider(ViewModelProvider provider) {
            this.provider = provider;
        }

        public <T extends u> T a(Class<T> modelClass) {
            return provider.get(modelClass);
        }
    }
}
