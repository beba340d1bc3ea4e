/*
 * Edit field that keeps the system soft keyboard from opening on focus, using whichever method the
 * running Android version supports.
 */
package org.pelvodor.calculator.customviews;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText has an option ([showSoftInputOnFocus]) in [LOLLIPOP]
 * to disable default keyboard
 */
public final class ExtendedEditText extends EditText {

    public ExtendedEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setShowSoftInputOnFocus(false);
        } else {
            // Before Lollipop, an input type of 0 is used instead to keep the keyboard hidden.
            setInputType(0);
        }
    }
}
