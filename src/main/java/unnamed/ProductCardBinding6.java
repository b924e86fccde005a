/*
 * Binds one Product onto a product-card view. setProduct and the field-change callbacks set bits
 * in dirtyFlags while holding the object's lock. executeBindings takes and clears those bits, then
 * hands the current product to the card when bit 1 or bit 8 is present. The adapter and button
 * variables are only stored and never cause a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.common.mix.ProductListAdapter;
import com.garlano.model.Product;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsProductCardListV4;

public class ProductCardBinding6 extends ProductCardBindingBase {

    // Pending-binding flags; nonzero while a rebind is due
    public long dirtyFlags;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view ids are listed; the only view is the product card, read from slot 0 of the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public ProductCardBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside executeBindings' mask of 9, so the next pass always pushes the
            // product.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a change that arrives during
            // binding sets a fresh bit for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Product product = this.mProduct;
        // 9 combines bit 1 (product set or changed) with bit 8 (invalidateAll). After setProduct
        // the flags are 1, and 1 & 9 = 1, so the card is updated even when product is null.
        long j2 = j & 9;
        if (j2 != 0) {
            SddsProductCardListV4.setProduct(this.productCard, product);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final boolean onProductChanged(Product product, int fieldId) {
        // Only fieldId 0 marks the product dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the index that setProduct passes to W; any other index returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onProductChanged((Product) object, fieldId);
    }

    public ProductCardBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (SddsProductCardListV4) bindings[0]);
        // All bits are set, so the first pass applies everything.
        this.dirtyFlags = -1L;
        this.productCard.setTag(null);
        setRootTag(root);
        B();
    }

    public void setAdapter(ProductListAdapter adapter) {
        // Only stored: no dirty bit is set, and executeBindings never reads it.
        this.mAdapter = adapter;
    }

    public void setBtnWide(SddsBtnWide btnWide) {
        this.mBtnWide = btnWide;
    }

    public void setProduct(Product product) {
        W(0, product);
        this.mProduct = product;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 109 matches the product id that setVariable dispatches on.
        notifyPropertyChanged(109);
        super.J();
    }

    // Variable ids: 109 product, 6 button, 2 adapter
    @Override
    public boolean setVariable(int localFieldId, Object object) {
        // Any other id returns false; an object of the wrong type makes the cast throw
        // ClassCastException.
        if (109 == localFieldId) {
            setProduct((Product) object);
        } else if (6 == localFieldId) {
            setBtnWide((SddsBtnWide) object);
        } else if (2 != localFieldId) {
            return false;
        } else {
            setAdapter((ProductListAdapter) object);
        }
        return true;
    }
}
