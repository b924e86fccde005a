package com.garlano.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The rating bar of com.garlano.ui.widget.rating, under the name the layouts and bindings use.
 * Adds what the rating screens call: a float rating set from code, a listener that gets this bar,
 * and whether the last change came from a touch.
 */
public class CustomRatingBar extends com.garlano.ui.widget.rating.CustomRatingBar {

    private boolean changedByUser = false;

    public CustomRatingBar(Context context) {
        super(context);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Selects the first stars up to the whole part of rating (4.5 shows four). The listener hears
     * only touches, so a listener may set the rating without being called again.
     */
    public void setRating(float rating) {
        changedByUser = false;
        clearSelection();
        for (int i = 0; i < Math.min((int) rating, getChildCount()); i++) {
            View child = getChildAt(i);
            child.setPressed(true);
            child.setSelected(true);
        }
    }

    /**
     * A disabled bar (setEnabled(false)) shows its rating but ignores touches.
     */
    public boolean isTouchEnabled() {
        return isEnabled();
    }

    /**
     * True from a touch on the bar until the rating is next set from code.
     */
    public boolean isChangedByUser() {
        return changedByUser;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!isTouchEnabled()) {
            return false;
        }
        changedByUser = true;
        return super.dispatchTouchEvent(event);
    }

    public void setOnRatingBarChangeListener(final OnRatingBarChangeListener listener) {
        super.setOnRatingBarChangeListener(listener == null ? null
                : (ratingBar, rating, fromUser) -> listener.onRatingChanged(this, rating, fromUser));
    }

    public interface OnRatingBarChangeListener {

        void onRatingChanged(CustomRatingBar ratingBar, float rating, boolean fromUser);
    }
}
