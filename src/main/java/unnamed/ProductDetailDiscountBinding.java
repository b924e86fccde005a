/*
 * Keeps the root as the discounts block's LinearLayout and finds its list by id. With no
 * variables, executeBindings does nothing and hasPendingBindings is always false, so
 * invalidateAll's rebind request never touches the views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;

/**
 * Binds product_detail_discount, the product page's discounts block (ProductDetailDiscountView): the
 * list of the product's quantity and combo discounts, and the block that opens their sheet.
 */
public class ProductDetailDiscountBinding extends ViewDataBinding {

    public final LinearLayout llDiscount;
    public final RecyclerView rcvDiscounts;

    public ProductDetailDiscountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast requires the layout's root to be a LinearLayout; any other type throws
        // ClassCastException during construction.
        llDiscount = (LinearLayout) root;
        rcvDiscounts = root.findViewById(R.id.rcvDiscounts);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
