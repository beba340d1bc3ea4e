package app.dialog;

import a.b.k.x;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Dialog click listener that passes its context to x.a together with false.
 */
public final class ClearDialogListener implements DialogInterface.OnClickListener {
    /**
     * dialog and which are ignored, so every button makes the same x.a(context, false) call.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        x.a(context, false);

    }

    public  ClearDialogListener (Context context) {
        this.context=context;
    }

    public final Context context;
}
