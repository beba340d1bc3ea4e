package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import app.calculator.core.CalculationHistory;

/**
 * Dialog click listener that passes its context to CalculationHistory.clear together with false.
 */
public final class ClearDialogListener implements DialogInterface.OnClickListener {
    /**
     * dialog and which are ignored, so every button makes the same
     * CalculationHistory.clear(context, false) call.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        CalculationHistory.clear(context, false);

    }

    public  ClearDialogListener (Context context) {
        this.context=context;
    }

    public final Context context;
}
