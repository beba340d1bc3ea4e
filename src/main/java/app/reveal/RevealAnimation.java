/*
 * Declares the hide and show reveal operations; both callback types are empty marker interfaces.
 */
package app.reveal;

import android.graphics.Point;
import android.view.View;

public interface RevealAnimation {

    void hide(View view, Point centerPoint, long duration, HideCallback listener);

    void show(View view, Point centerPoint, long duration, ShowCallback listener);

    interface HideCallback {
    }

    interface ShowCallback {
    }

}
