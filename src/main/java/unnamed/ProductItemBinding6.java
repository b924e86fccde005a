/*
 * Binds one product tile by hand rather than through generated variables. setItem stores the item,
 * marks the binding dirty and asks for a rebind. executeBindings then loads the picture and writes
 * the sale price with "đ" after it. q forces that step at once. The dirty flag is the only thing
 * hasPendingBindings reports.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

/**
 * Binds sdc_search_view_product_item, one product of the search's sponsored shop block
 * (ProductListAdapter2): its picture and its sale price.
 */
public class ProductItemBinding6 extends ViewDataBinding {

    public final ImageView proImage;
    public final TextView tvSalePrice;

    private SearchProductItem item;
    private boolean dirty;

    public ProductItemBinding6(DataBindingComponent bindingComponent, View root) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange is
        // never needed.
        super(bindingComponent, root, 0);
        proImage = root.findViewById(R.id.pro_image);
        tvSalePrice = root.findViewById(R.id.tvSalePrice);
        // The root's tag is cleared before setRootTag records this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    public void setItem(SearchProductItem item) {
        this.item = item;
        // Set before requestRebind so hasPendingBindings already reports the change while the
        // rebind waits.
        dirty = true;
        requestRebind();
    }

    /** Runs the pending bindings now (the holder calls it once it is made). */
    public void q() {
        executePendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable is taken by id; the item comes in only through setItem.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so with a null item nothing is left pending and the old picture and price
        // stay on screen.
        dirty = false;
        if (item == null) return;
        ImageLoader.load(getRoot().getContext(), proImage, item.getImageUrl());
        tvSalePrice.setText(NumberFormatter2.formatLong(item.getSalePrice()) + "đ");
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
