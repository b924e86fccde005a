/*
 * Binds a product card layout whose root view is cast to SddsBaseProductCard. A static table maps
 * eight view ids to slots in the bindings array; the constructors fill that array from the root
 * view, pass the cast views to the superclass, and then mark everything dirty. No variables are
 * bound, so a rebind pass only clears the dirty flags and writes nothing to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductCardBinding2 extends ProductCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 come from this table, and slot 0, which is cast to SddsBaseProductCard, has
        // no entry, so the array built by mapBindings needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds6.imageContainer, 1);
        sViewsWithIds.put(ViewIds6.ivProImage, 2);
        sViewsWithIds.put(ViewIds6.ivVideo, 3);
        sViewsWithIds.put(ViewIds6.tvProductName, 4);
        sViewsWithIds.put(ViewIds6.tvPrice, 5);
        sViewsWithIds.put(ViewIds6.llPriceBottom, 6);
        sViewsWithIds.put(ViewIds6.tvOriginPrice, 7);
        sViewsWithIds.put(ViewIds6.tvPercent, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction;
     * invalidateAll then narrows it to 0x1, and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public ProductCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                9, sIncludes, sViewsWithIds));
    }

    public ProductCardBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1],
                (com.garlano.sdds_component.sddsComponent.SddsImageView) bindings[2],
                (com.garlano.sdds_component.sddsComponent.SddsImageView) bindings[3],
                (android.widget.LinearLayout) bindings[6],
                (com.garlano.sdds_component.sddsComponent.SddsBaseProductCard) bindings[0],
                (com.garlano.sdds_component.sddsComponent.SddsPriceSendoTextView) bindings[7],
                (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[8],
                (com.garlano.sdds_component.sddsComponent.SddsPriceSendoTextView) bindings[5],
                (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[4]);
        // Clears the tag on productCard before setRootTag attaches this binding to the root view.
        productCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any pending data-bound layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
