/*
 * A five-star rating widget that lays out five inflated image children in a row, each starting
 * pressed and selected, and handles every touch itself. Each touch is mapped to a child by its x
 * position alone. Down, move and up events select that child and every child before it, and clear
 * the rest. The rating is the number of leading selected children. Move and up events also report
 * that rating to the listener, with fromUser set to true.
 */
package com.garlano.ui.widget.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import unnamed.DrawableResources9;
import android.util.Log;
import com.garlano.R;

public class CustomRatingBar extends LinearLayout {

    /**
     * Optional callback. It is called only on move and up events, never on down, and it is skipped
     * while null.
     */
    public OnRatingBarChangeListener listener = null;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChildViews();
    }

    /**
     * Only x is compared; y is ignored. The first child whose left-to-right span contains x wins,
     * and both edges count, so an x on a shared edge goes to the earlier child. An x that falls in
     * a gap between children, such as over a divider, or outside every child returns -1.
     */
    public final int findChildIndex(float x, float y) {
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getLeft() <= x && x <= child.getRight()) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Each view is inflated with attachToRoot false and then added once by addView. All five start
     * pressed and selected, so a fresh bar reports a rating of 5. A divider is drawn only between
     * neighbouring children.
     */
    public final void initChildViews() {
        setOrientation(HORIZONTAL);
        Context context = getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < 5; i++) {
            ImageView checkView = (ImageView) inflater.inflate(R.layout.b_item_rating, this, false);
            checkView.setPressed(true);
            checkView.setSelected(true);
            addView(checkView);
        }
        setDividerDrawable(ContextCompat.getDrawable(context, DrawableResources9.divider_transparent_tini));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    /**
     * Returning handleTouch here skips normal dispatch, so the star children never receive touch
     * events, and every event is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return handleTouch(event);
    }

    /**
     * For example, a down on the third star (index 2) clears all stars and then selects indexes 0
     * to 2, so getRating gives 3. When x hits no child, the selection is left unchanged, but move
     * and up still notify with the current rating. Other actions, such as cancel, change nothing
     * and still return true.
     */
    public final boolean handleTouch(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        int childIndex = findChildIndex(x, y);
        if (action == MotionEvent.ACTION_DOWN) {
            if (childIndex != -1) {
                clearSelection();
                for (int i = 0; i <= childIndex; i++) {
                    View child = getChildAt(i);
                    child.setPressed(true);
                    child.setSelected(true);
                }
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (childIndex != -1) {
                Log.d("CustomRatingBar", String.format("Index: %d - %.0f, %.0f", childIndex, x, y));
                clearSelection();
                for (int i = 0; i <= childIndex; i++) {
                    View child = getChildAt(i);
                    child.setPressed(true);
                    child.setSelected(true);
                }
            }
            if (listener != null) {
                listener.onRatingChanged(this, getRating(), true);
            }
        } else if (action == MotionEvent.ACTION_UP) {
            if (childIndex != -1) {
                clearSelection();
                for (int i = 0; i <= childIndex; i++) {
                    View child = getChildAt(i);
                    child.setPressed(true);
                    child.setSelected(true);
                }
            }
            if (listener != null) {
                listener.onRatingChanged(this, getRating(), true);
            }
        }
        return true;
    }

    /**
     * Resets every child, so the selecting loops that follow can mark a shorter run than before.
     */
    public final void clearSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setPressed(false);
            child.setSelected(false);
        }
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Counts selected children from the start and stops at the first unselected one. For example,
     * selected, selected, unselected, selected gives 2. The result is a float but is always a
     * whole number.
     */
    public float getRating() {
        int i = 0;
        for (int m = getChildCount(); i < m; i++) {
            View child = this.getChildAt(i);
            if (!child.isSelected()) {
                break;
            }
        }
        return i;
    }

    /**
     * Relies on the five children added by initChildViews. It does not notify the listener.
     */
    public void setDefaultCount() {
        for (int i = 0; i < 5; i++) {
            View child = getChildAt(i);
            child.setPressed(true);
            child.setSelected(true);
        }
    }

    public interface OnRatingBarChangeListener {

        /**
         * The bar passes itself as ratingBar.
         */
        void onRatingChanged(ViewGroup ratingBar, float rating, boolean fromUser);
    }
}
