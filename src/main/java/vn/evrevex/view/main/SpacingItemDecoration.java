package vn.evrevex.view.main;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the wallet home's banner row, in pixels: around the row's two ends, above and below
 * each item, and between neighbouring items.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int edgeSpacing;
    public final int verticalSpacing;
    public final int itemSpacing;

    public SpacingItemDecoration(int edgeSpacing, int verticalSpacing, int itemSpacing) {
        this.edgeSpacing = edgeSpacing;
        this.verticalSpacing = verticalSpacing;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.left = position == 0 ? edgeSpacing : itemSpacing / 2;
        outRect.right = position == count - 1 ? edgeSpacing : itemSpacing / 2;
        outRect.top = verticalSpacing;
        outRect.bottom = verticalSpacing;
    }
}
