package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_flash_deal_new_home, the feed's daily-deal row: the adapter fills its image, stock text and
 * progress itself, so the item binds nothing more.
 */
public class ItemFlashDealNewHomeBinding extends HomeFeedRowBinding {

    public ItemFlashDealNewHomeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
