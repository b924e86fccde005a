/*
 * Nested scroll view with flinging turned off that reports touch down and up events to an optional
 * TouchExListener before normal dispatch.
 */
package vn.draririx.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public interface TouchExListener {
        void onUp(MotionEvent ev);

        void onDown(MotionEvent ev);
    }

    public TouchExListener touchListener;

    public NestedScrollView(Context context) {
        super(context);
        initView(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener only observes: the event always goes on to the superclass afterward, and
        // other actions such as move or cancel are not reported.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (touchListener != null) {
                    touchListener.onDown(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchListener != null) {
                    touchListener.onUp(ev);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    // Flinging is disabled.
    @Override
    public void fling(int velocityY) {
    }

    /**
     * Returning false skips offering the fling to a nested scrolling parent, so with the empty
     * fling override the content stops where the drag ended.
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    public void setOnTouchExListener(TouchExListener listener) {
        this.touchListener = listener;
    }
}
