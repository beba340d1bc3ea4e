/*
 * A FrameLayout that animates its own visibility through a CircularRevealAnimator and tracks in
 * revealed whether it is showing. Each show or hide call hands the animator a new listener holding
 * this layout. onRevealShown and onRevealHidden are the hooks that flip the flag. ViewPartsTest
 * shows that a hide followed by a show ends INVISIBLE and then VISIBLE.
 */
package app.reveal;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout that shows and hides itself with a circular reveal around a point.
 */
public class RevealLayout extends FrameLayout {

    /**
     * Kept by the two hooks below, so that a show or hide that is already done does nothing.
     */
    public boolean revealed;

    public final RevealAnimation animator = new CircularRevealAnimator();

    public RevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Follows the initial visibility, so a layout that starts VISIBLE ignores show until it
        // has been hidden.
        revealed = getVisibility() == VISIBLE;
    }

    public void show(Point center, long duration) {
        if (!revealed) {
            animator.show(this, center, duration, new RevealShowListener(this));
        }
    }

    public void hide(Point center, long duration) {
        if (revealed) {
            animator.hide(this, center, duration, new RevealHideListener(this));
        }
    }

    public void onRevealHidden() {
        revealed = false;
    }

    /**
     * Static, unlike onRevealHidden, so it takes the layout whose flag it sets.
     */
    public static void onRevealShown(RevealLayout revealLayout) {
        revealLayout.revealed = true;
    }

    /**
     * Holds only the layout it was made for; each show call creates a new one.
     */
    public static final class RevealShowListener implements RevealAnimation.ShowCallback {
        public final RevealLayout revealLayout;

        public RevealShowListener(RevealLayout revealLayout) {
            this.revealLayout = revealLayout;
        }
    }

    public static final class RevealHideListener implements RevealAnimation.HideCallback {
        public final RevealLayout revealLayout;

        public RevealHideListener(RevealLayout revealLayout) {
            this.revealLayout = revealLayout;
        }
    }
}
