package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_recommend_cate_new_home, the feed's recommended-category row: the adapter writes its order
 * count, so the item binds nothing more.
 */
public class ItemRecommendCateNewHomeBinding extends HomeFeedRowBinding {

    public ItemRecommendCateNewHomeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
