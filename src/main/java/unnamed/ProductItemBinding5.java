/*
 * Shows one product's image, name and price from the item variable, which must be a BaseProduct
 * for anything to show. setVariable stores item or vm, sets the dirty flag and requests a rebind.
 * executeBindings then clears the flag and writes all three views, with nulls when the item is
 * missing or of another type. vm is kept, but no view here reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.core.models.BaseProduct;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.PriceSendoTextView;
import com.garlano.ui.customview.SendoTextView;

/**
 * Binding of senmall_product_item_ver2, one product of the mall home's list: its image, name and
 * price (as the shop and brand lists' product rows show them) in a tappable container, with the list
 * item and the adapter (vm) that shows it.
 */
public class ProductItemBinding5 extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 hold the image, name and price; slot 0 is the container root, giving the 4
        // slots mapBindings is asked for.
        sViewsWithIds.put(R.id.ivProImage, 1);
        sViewsWithIds.put(R.id.pro_name, 2);
        sViewsWithIds.put(R.id.tvProFinalPrice, 3);
    }

    public final LinearLayout productContainer;
    public final SddsImageView ivProImage;
    public final SendoTextView proName;
    public final PriceSendoTextView tvProFinalPrice;
    /**
     * Typed Object so any value can be set; executeBindings ignores it unless it is a BaseProduct.
     */
    public Object item;
    public Object vm;
    private long mDirtyFlags = -1;

    public ProductItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProductItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.productContainer = (LinearLayout) bindings[0];
        this.ivProImage = (SddsImageView) bindings[1];
        this.proName = (SendoTextView) bindings[2];
        this.tvProFinalPrice = (PriceSendoTextView) bindings[3];
        this.productContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirtyFlags = 1L;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item and vm ids are taken, each followed by a full rebind; any other id returns
        // false and leaves both fields unchanged.
        if (BR.item == variableId) {
            this.item = variable;
        } else if (BR.vm == variableId) {
            this.vm = variable;
        } else {
            return false;
        }
        mDirtyFlags = 1L;
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirtyFlags = 0;
        // An item of another type counts as null: a String item, for example, sends null to the
        // image, name and price views and skips the minimum price.
        BaseProduct product = item instanceof BaseProduct ? (BaseProduct) item : null;
        SddsImageView.setImageUrl(ivProImage, product != null ? product.getImage() : null);
        proName.setText(product != null ? product.getName() : null);
        String price = product != null ? product.getPriceText() : null;
        tvProFinalPrice.setText(price);
        // The minimum price goes to the price view together with the price text just set, and only
        // when a product exists.
        if (product != null) PriceSendoTextView.setTextMinPrice(tvProFinalPrice, product.getMinPriceText(), price);
    }
}
