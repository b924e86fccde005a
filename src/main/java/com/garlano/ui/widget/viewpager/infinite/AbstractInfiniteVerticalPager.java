/*
 * Pages through an unbounded sequence using a small set of child views. When a page is selected, a
 * delayed callback drops the child at the far end and asks the subclass's createPageView for the
 * next neighbour. After the next layout pass it scrolls back to child 1. currentPage holds the
 * logical page number of the middle child, and each neighbour's number is computed from it.
 */
package com.garlano.ui.widget.viewpager.infinite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.garlano.ui.widget.viewpager.core.VerticalPager;

public abstract class AbstractInfiniteVerticalPager extends VerticalPager implements VerticalPager.OnPageChangeListener {
    public int currentPage = 0;
    public AbstractInfiniteVerticalPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    abstract public View createPageView(int page);

    public void scrollAfterLayout(final int shift) {

        // The scroll waits for a global layout because the views just added have no positions yet.
        // The listener removes itself, so it fires only once.
        getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeGlobalOnLayoutListener(this);

                scrollToPage(shift, 0);
            }
        });
    }

    // Keeps three pages loaded; when the first or last one is selected, the window moves and the middle page is shown again.
    public final void shiftPage(int position) {
        if (position == 0) {
            currentPage -= 1;
            if (getChildAt(2) != null)
                removeViewAt(2);
            addView(createPageView(currentPage - 1), 0);
            scrollAfterLayout(1);
        } else if (position == 2) {
            currentPage += 1;
            removeViewAt(0);
            addView(createPageView(currentPage + 1), 2);
            scrollAfterLayout(1);
        }
    }

    private void doShiftPage(int position) {
        shiftPage(position);
    }

    @Override
    public void onPageSelected(final int position) {
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                doShiftPage(position);
            }
        }, 300);
    }
}
