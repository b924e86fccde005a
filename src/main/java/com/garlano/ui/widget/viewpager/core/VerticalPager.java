/*
 * Shows its children as full-size pages stacked vertically and moves between them by scrolling the
 * group itself, so page i sits at scrollY = i * height. onInterceptTouchEvent takes a vertical
 * drag past the touch slop away from the children. onTouchEvent then follows the finger and, on
 * release, picks a page and passes it to scrollToPage. scrollToPage starts the Scroller, and
 * computeScroll applies its positions frame by frame. currentPage is shared by layout, touch
 * handling and scrollToPage.
 */
package com.garlano.ui.widget.viewpager.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Pages stacked top to bottom, each as tall as the pager; a drag moves between them and snaps to
 * the nearest page (or the next one on a fling). Listeners hear each page that becomes current.
 */
public class VerticalPager extends ViewGroup {

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    /**
     * Length of the release snap in milliseconds, as Scroller takes it.
     */
    private static final int SNAP_DURATION = 300;

    private final Scroller scroller;
    /**
     * Distance in pixels a finger must move before the pager takes the gesture from its children.
     */
    private final int touchSlop;
    /**
     * Speed in pixels per second that a release must beat to count as a fling.
     */
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private OnPageChangeListener pageChangeListener;
    private int currentPage = 0;
    /**
     * lastY is the previous finger Y, used for drag steps; downY is where the gesture began, used
     * for the slop test.
     */
    private float lastY;
    private float downY;
    private boolean dragging;

    public VerticalPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes are taken from the specs whatever their mode, and every child is forced to exactly
        // the pager's width and height.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, i * height, r - l, (i + 1) * height);
        }
        // With no snap running, re-pin the scroll to the current page so a height change keeps it
        // aligned: page 2 at height 800 goes to scrollY 1600. This is skipped mid-snap so a
        // running animation is not cut short.
        if (scroller.isFinished()) {
            scrollTo(0, currentPage * height);
        }
    }

    /** Moves to the page (clamped to the pages there are); duration 0 jumps there at once. */
    public void scrollToPage(int page, int duration) {
        // Clamp to the pages there are: with 3 children, 5 becomes 2 and -1 becomes 0. With no
        // children the min gives -1 and the max lifts it to 0.
        int target = Math.max(0, Math.min(page, getChildCount() - 1));
        int dy = target * getHeight() - getScrollY();
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        if (duration <= 0) {
            scrollTo(0, target * getHeight());
        } else {
            // Scroller only computes positions; invalidate triggers a redraw, and each draw calls
            // computeScroll to apply the next position.
            scroller.startScroll(0, getScrollY(), 0, dy, duration);
            invalidate();
        }
        // The listener fires as soon as the target is chosen, before the animation ends, and only
        // when the page actually changes.
        boolean changed = target != currentPage;
        currentPage = target;
        if (changed && pageChangeListener != null) {
            pageChangeListener.onPageSelected(target);
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset stays true while the animation runs; postInvalidate requests frames
        // until it finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                // A touch that lands during a snap is taken at once, so the user can catch the
                // moving page.
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    // Resetting lastY here keeps the first drag step from jumping by the slop
                    // distance.
                    lastY = ev.getY();
                }
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The tracker is created lazily because a gesture taken over by onInterceptTouchEvent can
        // reach this method without a down event.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int maxScroll = Math.max(0, (getChildCount() - 1) * getHeight());
                // A finger moving up scrolls down: lastY 500 and a new Y of 450 add 50 to scrollY.
                // The result is clamped to 0..(children-1)*height.
                int next = (int) (getScrollY() + lastY - ev.getY());
                scrollTo(0, Math.max(0, Math.min(next, maxScroll)));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                int page;
                // A flick moves on one page only if the view was already dragged that way: height
                // 1000, page 1, scrollY 1100 and velocity -2000 go to page 2. Otherwise the scroll
                // rounds to the nearest page: scrollY 1400 stays on page 1, and 1600 gives page 2.
                if (velocity < -minFlingVelocity && getScrollY() > currentPage * getHeight()) {
                    page = currentPage + 1;
                } else if (velocity > minFlingVelocity && getScrollY() < currentPage * getHeight()) {
                    page = currentPage - 1;
                } else {
                    page = getHeight() == 0 ? currentPage : (getScrollY() + getHeight() / 2) / getHeight();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                // scrollToPage clamps, so page + 1 past the last page stays on the last page.
                scrollToPage(page, SNAP_DURATION);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
