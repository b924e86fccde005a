/*
 * ViewPager that ignores all touch input, so pages change only when code sets the current item. It
 * also swaps in a scroller whose animations always last 350 ms. Both constructors replace the
 * scroller right after the superclass is built.
 */
package vn.draririx.core.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager {
    public NonSwipeableViewPager(Context context) {
        super(context);

        replaceScroller();
    }

    public class FixedSpeedScroller extends Scroller {
        public FixedSpeedScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration passed in is ignored, so every page scroll, short or long, takes 350
            // ms.
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }

    // Swaps the pager's internal scroller field so page changes animate with a fixed duration
    public final void replaceScroller() {
        try {
            final Class superClass = ViewPager.class;
            // The field is looked up by its declared name on ViewPager itself. If it is absent or
            // cannot take a Scroller, the exception is printed and the default scroller stays in
            // place.
            final Field scrollAnimator = superClass.getDeclaredField("j");
            scrollAnimator.setAccessible(true);

            final FixedSpeedScroller scroller = new FixedSpeedScroller(getContext());
            scrollAnimator.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here and in onTouchEvent means swipes are never intercepted or handled
        // by the pager. Touches still reach its children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        replaceScroller();
    }
}
