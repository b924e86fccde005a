package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlano.R;
import com.garlano.chat.model.Product;
import com.garlano.sdds_component.sddsComponent.SddsImageView;

/**
 * Binding of chat_product_item_11, a product of the shop in the chat's product picker
 * (ProductSelectionAdapter): the product's picture, name and price, with the selection overlay
 * and check box that the adapter sets; the row's product and adapter are set through product and
 * adapter.
 */
public class ChatProductItem11Binding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivProductImage, 1);
        sViewsWithIds.put(R.id.tvProductName, 2);
        sViewsWithIds.put(R.id.tvProductPrice, 3);
        sViewsWithIds.put(R.id.overlay, 4);
        sViewsWithIds.put(R.id.check_box, 5);
    }

    public final FrameLayout rootLayout;
    public final SddsImageView ivProductImage;
    public final TextView tvProductName;
    public final TextView tvProductPrice;
    public final View overlay;
    public final ImageView checkBox;
    public Product product;
    public ProductSelectionAdapter adapter;
    /** Bit 1: product, bit 2: adapter; starting with every bit set binds everything once. */
    private long mDirtyFlags = -1;

    public ChatProductItem11Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChatProductItem11Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivProductImage = (SddsImageView) bindings[1];
        this.tvProductName = (TextView) bindings[2];
        this.tvProductPrice = (TextView) bindings[3];
        this.overlay = (View) bindings[4];
        this.checkBox = (ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.product == variableId) {
            product = (Product) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.product);
            super.requestRebind();
            return true;
        }
        if (BR.adapter == variableId) {
            adapter = (ProductSelectionAdapter) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1L) != 0) {
            Product item = product;
            TextViewBindingAdapter.setText(tvProductName, item != null ? item.getName() : null);
            TextViewBindingAdapter.setText(tvProductPrice, item != null ? item.getPriceText() : null);
            SddsImageView.setImageUrl(ivProductImage, item != null ? item.getImage() : null);
        }
    }
}
