package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_search_trend_new_home, the feed's search-trend row: the adapter writes its search count, so
 * the item binds nothing more.
 */
public class ItemSearchTrendNewHomeBinding extends HomeFeedRowBinding {

    public ItemSearchTrendNewHomeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
