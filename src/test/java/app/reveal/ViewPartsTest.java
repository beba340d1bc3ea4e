/*
 * Robolectric tests of small view pieces: RevealLayout's hide and show, ExtendedViewPager's swipe
 * switch, the circle and rectangle highlights' size and drawing, and SingleLiveEvent's delivery to
 * one observer. The tests share an activity built per test instance. They advance the main looper
 * by hand, so animations and layout have finished before the asserts.
 */
package app.reveal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import app.base.SingleLiveEvent;
import app.highlight.CircleHighlight;
import app.highlight.RectHighlight;
import app.highlight.target.ViewTarget;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvodor.calculator.customviews.ExtendedViewPager;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPartsTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own activity that has
     * been set up.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void revealLayoutHidesAndShowsItself() {
        RevealLayout layout = new RevealLayout(activity, null);
        activity.setContentView(layout, new ViewGroup.LayoutParams(300, 500));
        // The layout starts VISIBLE, so revealed is true and hide runs. Idling 200 ms lets the 100
        // ms animation end.
        layout.hide(new Point(150, 250), 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.INVISIBLE, layout.getVisibility());
        // This show only runs because the finished hide cleared revealed.
        layout.show(new Point(150, 250), 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, layout.getVisibility());
    }

    @Test
    public void pagerSwipesOnlyWhileAllowed() {
        ExtendedViewPager pager = new ExtendedViewPager(activity, null);
        pager.setAdapter(new PagerAdapter() {
            public int getCount() { return 2; }
            public boolean isViewFromObject(View view, Object object) { return view == object; }
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }
        });
        activity.setContentView(pager, new ViewGroup.LayoutParams(400, 400));
        // Lets the pager lay out and create its pages before any touch events arrive.
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        // A press at x 300, y 10, inside the 400 by 400 pager.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 10, 0);
        pager.setCanSwipe(false);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
        // Drags left in 50-pixel steps from x 250 to 50, with times rising from now+50 to now+250,
        // then lifts at now+300. Normally this would turn the page, but with swiping off the pager
        // must stay at scroll 0 on page 0.
        for (int x = 250; x >= 50; x -= 50) pager.onTouchEvent(MotionEvent.obtain(now, now + 300 - x, MotionEvent.ACTION_MOVE, x, 10, 0));
        pager.onTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 50, 10, 0));
        assertEquals(0, pager.getScrollX());
        assertEquals(0, pager.getCurrentItem());
        pager.setCanSwipe(true);
        // Once swiping is allowed, the same down event is consumed.
        assertTrue(pager.onTouchEvent(down));
    }

    @Test
    public void highlightsTakeTheTargetsSizeAndDrawCentred() {
        View view = new View(activity);
        // Measured to 300 by 120 without a layout pass; the asserts below show the circle takes
        // the width as its size and the rect takes the height.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        List<String> drawn = new ArrayList<>();
        // This Canvas records each draw call as text instead of drawing, so the asserts can
        // compare coordinates.
        Canvas canvas = new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                drawn.add("circle " + cx + " " + cy + " " + radius);
            }

            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                drawn.add("rect " + left + " " + top + " " + right + " " + bottom);
            }
        };
        CircleHighlight circle = new CircleHighlight(new ViewTarget(view));
        // Created without a target and given one afterwards through updateTarget.
        RectHighlight rect = new RectHighlight(0, 0);
        rect.updateTarget(new ViewTarget(view));
        circle.draw(canvas, new Paint(), 500, 400);
        rect.draw(canvas, new Paint(), 500, 400);
        assertEquals(300, circle.getSize());
        assertEquals(120, rect.getSize());
        // Both shapes are drawn around the point 500, 400. The circle's radius is 150, half the
        // 300 width. The rect spans 300 by 120 around that point: x from 350 to 650 and y from 340
        // to 460.
        assertEquals(List.of("circle 500.0 400.0 150.0", "rect 350.0 340.0 650.0 460.0"), drawn);
    }

    @Test
    public void singleLiveEventHandsEachValueToOneObserverOnce() {
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> received = new ArrayList<>();
        // Both observers use the activity, already resumed by setup(), as their lifecycle owner,
        // so both are active.
        event.observe(activity, received::add);
        event.observe(activity, value -> received.add("second " + value));
        event.setValue("7");
        // Only the first observer receives the value; the second gets nothing.
        assertEquals(List.of("7"), received);
    }
}
