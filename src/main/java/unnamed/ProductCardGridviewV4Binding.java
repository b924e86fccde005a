/*
 * Ties product_card_gridview_v4 to its product. setProduct stores the product, watches it for
 * changes and sets bit 1. invalidateAll sets bit 2. executeBindings passes the current product to
 * SddsProductCardGridV4.setProduct whenever either bit is set. Because sViewsWithIds is null,
 * mapBindings finds the card by its binding tag rather than by id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.BaseProduct;
import com.garlano.sdds_component.sddsComponent.SddsProductCardGridV4;

/**
 * Binding of product_card_gridview_v4, the home feed's product card row: its product variable
 * (109) goes to the SddsProductCardGridV4 card, as the layout's {@code app:product} binding does.
 */
public class ProductCardGridviewV4Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = null;

    public final SddsProductCardGridV4 ripple;

    @Nullable
    private BaseProduct mProduct;

    /**
     * Bit 1 means the product changed and bit 2 means invalidate all. Starting at -1 makes every
     * check pass before the first binding.
     */
    private long mDirtyFlags = -1L;

    public ProductCardGridviewV4Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ProductCardGridviewV4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is used to observe the product.
        super(bindingComponent, root, 1);
        this.ripple = (SddsProductCardGridV4) bindings[1];
        this.ripple.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them. executeBindings masks with 3, so a full
            // invalidate still rebinds the card.
            mDirtyFlags = 2L;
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
        if (109 == variableId) {
            setProduct((BaseProduct) variable);
            return true;
        }
        return false;
    }

    public void setProduct(@Nullable BaseProduct product) {
        // Moves the change listener from the old product to this one, so property changes on the
        // new product reach onFieldChange.
        updateRegistration(0, product);
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means all properties changed. A change to one named property returns false and
        // leaves the card as it is.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseProduct product = mProduct;
        // Example: after setProduct the flags are 1, and 1 & 3 is 1, so the card is updated. With
        // no change since the last run the flags are 0 and the call is skipped.
        if ((dirtyFlags & 3L) != 0) {
            SddsProductCardGridV4.setProduct(this.ripple, product);
        }
    }
}
