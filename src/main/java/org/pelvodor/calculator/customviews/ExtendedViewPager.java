/*
 * A view pager whose page swiping can be turned on or off at runtime through the canSwipe flag.
 * Both touch entry points check the flag before handing the event to ViewPager. A static companion
 * instance exposes the default page index and the constant one.
 */
package org.pelvodor.calculator.customviews;

import androidx.viewpager.widget.ViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

// pager whose swiping can be turned off
public final class ExtendedViewPager extends ViewPager {

    public static final int defaultPage = 0;

    public static final Companion companion;

    static {
        companion = new Companion(null);
    }

    /**
     * Swiping starts enabled, and callers change it through setCanSwipe.
     */
    public boolean canSwipe = true;

    public final boolean getCanSwipe() {
        return this.canSwipe;
    }

    public final void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    // the event is only passed on and handled while swiping is allowed
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When canSwipe is false, the short-circuit skips super and returns false, so the pager
        // never takes the gesture away from its child views.
        return canSwipe && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here without delegating means a drag that reaches the pager itself is
        // not consumed, so no page change starts.
        return canSwipe && super.onTouchEvent(event);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final int getOne() {
        return 1;
    }

    public static final class Companion {
        public final int getDefaultPage() {
            return ExtendedViewPager.defaultPage;
        }

        public final int getOne() {
            // The value returned by the static method is not used, and 1 is returned directly.
            ExtendedViewPager.getOne();
            return 1;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
