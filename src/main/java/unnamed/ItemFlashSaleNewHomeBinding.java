package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_flash_sale_new_home, the feed's flash-sale row: the adapter fills its image, stock text and
 * progress itself, so the item binds nothing more.
 */
public class ItemFlashSaleNewHomeBinding extends HomeFeedRowBinding {

    public ItemFlashSaleNewHomeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
