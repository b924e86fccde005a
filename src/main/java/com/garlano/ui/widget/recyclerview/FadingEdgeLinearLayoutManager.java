/*
 * A LinearLayoutManager that sets the alpha of each attached child after every layout pass and
 * every horizontal scroll. The alpha depends on the child's index in the layout manager's list of
 * attached children, not on its adapter position.
 */
package com.garlano.ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FadingEdgeLinearLayoutManager extends LinearLayoutManager {

    public FadingEdgeLinearLayoutManager(Context context) {
        super(context);
    }

    public FadingEdgeLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The alpha is max(0.5, i * 0.2). Indexes 0, 1 and 2 get 0.5, index 3 gets 0.6, index 4 gets
     * 0.8 and index 5 gets 1.0. Later indexes get larger values.
     */
    public final void updateFadingAlpha() {
        int totalItemVisible = getChildCount();
        for (int i = 0; i < totalItemVisible; i++) {
            View visibleItemView = getChildAt(i);
            float alpha = Math.max(0.5F, i * 0.2f);
            visibleItemView.setAlpha(alpha);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The alpha is applied only after super has attached and positioned the children for this
        // pass.
        super.onLayoutChildren(recycler, state);
        updateFadingAlpha();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        // Runs after the scroll, so the alpha values reflect the children as they are after the
        // scroll.
        updateFadingAlpha();
        return scrolled;
    }
}
