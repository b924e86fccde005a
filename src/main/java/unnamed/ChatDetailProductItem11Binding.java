/*
 * Binds one product card. setVariable stores the product and marks it dirty, and the next
 * executeBindings copies its name, price text and image URL into the views. The dirty flag is the
 * only state shared between setters and the binding pass. It is read and cleared under the
 * binding's lock, so a change made during a pass is kept for the next one. The spacer views are
 * mapped but not kept as fields, and the adapter is only stored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlano.R;
import com.garlano.chat.model.Product;
import com.garlano.sdds_component.sddsComponent.SddsImageView;

/**
 * Binding of chat_detail_product_item_11, one product card of a products message in a
 * conversation (ProductAdapter): the card (ripple) with the product's picture, name and price,
 * between the spacers the adapter shows at the list's ends; the card's product and adapter are
 * set through product and adapter.
 */
public class ChatDetailProductItem11Binding extends ViewDataBinding {

    /**
     * Slot 0 is the root. The spacers take slots 1, 2, 7 and 8 and are dropped after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left15, 1);
        sViewsWithIds.put(R.id.left8, 2);
        sViewsWithIds.put(R.id.ripple, 3);
        sViewsWithIds.put(R.id.product_image, 4);
        sViewsWithIds.put(R.id.tvProductName, 5);
        sViewsWithIds.put(R.id.tvProductPrice, 6);
        sViewsWithIds.put(R.id.right8, 7);
        sViewsWithIds.put(R.id.right15, 8);
    }

    public final SddsImageView productImage;
    public final TextView tvProductName;
    public final TextView tvProductPrice;
    public Product product;
    public ProductAdapter adapter;
    /** Bit 1: product; starting with it set binds the card once. */
    private long mDirtyFlags = -1;

    public ChatDetailProductItem11Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ChatDetailProductItem11Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.productImage = (SddsImageView) bindings[4];
        this.tvProductName = (TextView) bindings[5];
        this.tvProductPrice = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used, so invalidating sets exactly that bit and narrows the initial
            // -1.
            mDirtyFlags = 1L;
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
                // OR keeps any bit that is already pending.
                mDirtyFlags |= 1L;
            }
            // Tells property listeners the product changed, then schedules the rebind that will
            // show it.
            notifyPropertyChanged(BR.product);
            super.requestRebind();
            return true;
        }
        if (BR.adapter == variableId) {
            adapter = (ProductAdapter) variable;
            // No flag is set here, so a new adapter alone does not rebind the card.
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
            // Flags are copied and cleared in one locked step. A product set after this point sets
            // the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With bit 1 clear, for example after a pass with no new product, the views keep what they
        // already show.
        if ((dirtyFlags & 1L) != 0) {
            Product item = product;
            // A null product passes null to all three views, so they are cleared rather than left
            // holding earlier values.
            TextViewBindingAdapter.setText(tvProductName, item != null ? item.getName() : null);
            TextViewBindingAdapter.setText(tvProductPrice, item != null ? item.getPriceText() : null);
            SddsImageView.setImageUrl(productImage, item != null ? item.getImage() : null);
        }
    }
}
