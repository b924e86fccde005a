package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.module.home.v2.model.HomeOnlineGroceryItemV2;

/**
 * Base of the online grocery widget's promotion tile binding: the tile shows one grocery item.
 */
public abstract class PromotionItemBinding extends ViewDataBinding {

    protected HomeOnlineGroceryItemV2 mItem;

    protected PromotionItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Subclasses store the item and schedule a rebind; null clears the tile.
     */
    public abstract void bind(HomeOnlineGroceryItemV2 item);
}
