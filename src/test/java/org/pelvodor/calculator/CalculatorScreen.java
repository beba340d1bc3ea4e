/*
 * A test driver that starts MainActivity under Robolectric and works it through its views. press
 * finds buttons by their visible label and clicks them, while display, result and history read the
 * screen back. Each click is followed by idling the main looper, so posted LiveData and view work
 * has run before the next step. The constructor resets singletons first, so each screen starts
 * with a fresh database and view model factory.
 */
package org.pelvodor.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.calculator.core.database.AppDatabaseHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.pelvodor.calculator.night.R;
import org.robolectric.Robolectric;

/**
 * MainActivity as a user sees it: keys pressed by their labels, the display, the result and the
 * history page's lines.
 */
public final class CalculatorScreen {
    public final MainActivity activity;

    public CalculatorScreen() {
        reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /**
     * Each test has an Application of its own: the singletons that hold the last one start again.
     */
    public static void reset() {
        // A leftover instance would still hold the previous test's Application.
        GlobalDatabase.instance = null;
        AppDatabaseHolder.instance = null;
        try {
            // The shared AndroidViewModelFactory lives in the private static field sInstance.
            // Clearing it by reflection makes the next factory bind to the new Application, and a
            // reflection failure becomes an AssertionError that fails the test at once.
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public CalculatorScreen press(String keys) {
        // A string of several labels separated by whitespace presses them in order. Each label
        // must equal a button's text exactly, or an IllegalArgumentException names it.
        for (String label : keys.trim().split("\\s+")) {
            Button key = findKey((ViewGroup) activity.findViewById(R.id.keyboard), label);
            if (key == null) {
                throw new IllegalArgumentException("no key " + label);
            }
            key.performClick();
            idle();
        }
        return this;
    }

    /**
     * A depth-first search through nested groups that returns the first button whose text equals
     * the label, or null when none does.
     */
    private static Button findKey(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && ((Button) child).getText().toString().equals(label)) {
                return (Button) child;
            }
            Button key = child instanceof ViewGroup ? findKey((ViewGroup) child, label) : null;
            if (key != null) {
                return key;
            }
        }
        return null;
    }

    public String display() {
        return ((TextView) activity.findViewById(R.id.display)).getText().toString();
    }

    public String result() {
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }

    /**
     * Reads the adapter's items, not the drawn rows, so lines scrolled out of view are included.
     */
    public List<String> history() {
        ListView list = activity.findViewById(R.id.history_list);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            lines.add(list.getAdapter().getItem(i).toString());
        }
        return lines;
    }
}
