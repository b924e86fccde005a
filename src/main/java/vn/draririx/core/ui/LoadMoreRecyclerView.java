/*
 * RecyclerView that asks its LoadMoreAdapter for more items when scrolling brings the end of a
 * linear list near.
 */
package vn.draririx.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LoadMoreAdapter;

public class LoadMoreRecyclerView extends RecyclerView {

    /**
     * How many items may remain past the last visible one before a load starts.
     */
    public int visibleThreshold = 5;

    public LoadMoreRecyclerView(Context context) {
        super(context);

        initLoadMore();
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initLoadMore();
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initLoadMore();
    }

    public final void initLoadMore() {
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LayoutManager layoutManager = getLayoutManager();
                // Other layout managers get no load-more behavior.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) layoutManager);
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    // The adapter must be a LoadMoreAdapter, or this cast throws on the first
                    // scroll with a linear layout manager.
                    LoadMoreAdapter adapter = (LoadMoreAdapter) getAdapter();
                    // Loads when visibleThreshold or fewer items follow the last visible position:
                    // with 20 items, last visible 15 and threshold 5, 20 <= 20 calls loadMore,
                    // while last visible 14 gives 20 <= 19 and waits. isLoading keeps later scroll
                    // events from starting another load while one runs.
                    if (!adapter.isLoading() && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        adapter.loadMore();
                    }
                }
            }
        });
    }

    public void setVisibleThreshold(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }
}
