/*
 * Plays circular reveal animations on a view around a given center. hide shrinks the clip circle
 * from the view's larger side down to 0 and, when it ends, makes the callback's revealLayout
 * invisible and calls onRevealHidden. show grows the circle from 0 to that size and, when it
 * starts, makes revealLayout visible and reports it shown. Each callback is cast to the matching
 * RevealLayout listener type to reach its revealLayout field.
 */
package app.reveal;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.graphics.Point;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * take care of hiding and showing the RevealLayout.
 */
public class CircularRevealAnimator implements RevealAnimation {

    public CircularRevealAnimator() {
        new AccelerateDecelerateInterpolator();
    }

    @TargetApi(21)
    @Override
    public void hide(final View view, Point centerPoint, long duration, HideCallback listener) {
        // Example: a view 300 wide and 500 high gives radius 500. When width equals height, height
        // is used.
        int radius = (view.getWidth() > view.getHeight()) ? view.getWidth() : view.getHeight();

        // The arguments are start radius radius and end radius 0, so the visible circle closes
        // toward centerPoint.
        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerPoint.x, centerPoint.y, radius, 0);
        animator.setDuration(duration).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            // Android calls onAnimationEnd after a cancel as well, so the layout is hidden even
            // when the animation is cut short.
            @Override
            public void onAnimationEnd(Animator animation) {
                ((RevealLayout.RevealHideListener) listener).revealLayout.setVisibility(View.INVISIBLE);
                ((RevealLayout.RevealHideListener) listener).revealLayout.onRevealHidden();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    @TargetApi(21)
    @Override
    public void show(View view, Point centerPoint, long duration, ShowCallback listener) {
        int radius = (view.getWidth() > view.getHeight()) ? view.getWidth() : view.getHeight();

        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerPoint.x, centerPoint.y, 0, radius);
        animator.setDuration(duration).addListener(new Animator.AnimatorListener() {
            // The view is made visible at start, since a reveal played on an invisible view would
            // not be seen while the circle grows.
            @Override
            public void onAnimationStart(Animator animation) {
                ((RevealLayout.RevealShowListener) listener).revealLayout.setVisibility(View.VISIBLE);
                RevealLayout.onRevealShown(((RevealLayout.RevealShowListener) listener).revealLayout);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

    }
}
