/*
 * Data-binding implementation for a product attribute layout. The static table gives each view id
 * a fixed slot in the array that mapBindings fills, and the three-argument constructor hands those
 * slots to the base binding class. Rebinding is driven by mDirtyFlags, a bit set guarded by
 * synchronized(this): invalidateAll() and field changes set bits, hasPendingBindings() reports any
 * nonzero value, and executeBindings() takes and clears the bits under the lock before acting on
 * them. The three variable setters only store their values and set no dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductAttributeBindingImpl extends ProductDetailAttributeBinding {

    /**
     * No included layouts, so sIncludes is null; the table covers slots 2 to 27, while slots 0 and
     * 1 are filled by mapBindings from tagged views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlano.R.id.sddsDividerLine, 2);
        sViewsWithIds.put(com.garlano.R.id.llAttributeHeader, 3);
        sViewsWithIds.put(com.garlano.R.id.ivProduct, 4);
        sViewsWithIds.put(com.garlano.R.id.rvAttribute, 5);
        sViewsWithIds.put(com.garlano.R.id.cslMainProduct, 6);
        sViewsWithIds.put(com.garlano.R.id.ivMainProduct, 7);
        sViewsWithIds.put(com.garlano.R.id.tvPrice, 8);
        sViewsWithIds.put(com.garlano.R.id.tvOriginPrice, 9);
        sViewsWithIds.put(com.garlano.R.id.tvDiscountPercent, 10);
        sViewsWithIds.put(com.garlano.R.id.tvTitleSelect, 11);
        sViewsWithIds.put(com.garlano.R.id.tvValuesSelect, 12);
        sViewsWithIds.put(com.garlano.R.id.sddsDividerLineBottom, 13);
        sViewsWithIds.put(com.garlano.R.id.llAttributeConfirm, 14);
        sViewsWithIds.put(com.garlano.R.id.tvUnitPriceTitle, 15);
        sViewsWithIds.put(com.garlano.R.id.tvAttributeOriginPrice, 16);
        sViewsWithIds.put(com.garlano.R.id.tvAttributeUnitPrice, 17);
        sViewsWithIds.put(com.garlano.R.id.tvTotalPriceTitle, 18);
        sViewsWithIds.put(com.garlano.R.id.tvAttributeTotalPrice, 19);
        sViewsWithIds.put(com.garlano.R.id.tvAttributeConfirm, 20);
        sViewsWithIds.put(com.garlano.R.id.tvAddToCart, 21);
        sViewsWithIds.put(com.garlano.R.id.llAttributeConfirmV2, 22);
        sViewsWithIds.put(com.garlano.R.id.tvTotalPriceTitleTmp, 23);
        sViewsWithIds.put(com.garlano.R.id.tvSavedUp, 24);
        sViewsWithIds.put(com.garlano.R.id.tvAttributeTotalPriceTmp, 25);
        sViewsWithIds.put(com.garlano.R.id.tvBuyNowV2, 26);
        sViewsWithIds.put(com.garlano.R.id.flEmptyView, 27);
    }

    public ProductAttributeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is the array size, one more than the highest slot, 27, used in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ProductAttributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only local field 0, handled in
        // onFieldChange(), exists.
        super(bindingComponent, root, 1
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.garlano.ui.customview.EmptyView) bindings[27]
                , (com.garlano.sdds_component.sddsComponent.SddsImageView) bindings[7]
                , (com.garlano.sdds_component.sddsComponent.SddsImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.garlano.sdds_component.sddsComponent.SddsDividerLine) bindings[2]
                , (com.garlano.sdds_component.sddsComponent.SddsDividerLine) bindings[13]
                , (com.garlano.sdds_component.sddsComponent.SddsBtnWide) bindings[21]
                , (com.garlano.sdds_component.sddsComponent.SddsBtnWide) bindings[1]
                , (com.garlano.sdds_component.sddsComponent.SddsBtnWide) bindings[20]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[16]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[19]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[25]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[17]
                , (com.garlano.sdds_component.sddsComponent.SddsBtnWide) bindings[26]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[10]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[9]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[8]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[24]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[11]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[18]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[23]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[15]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[12]
        );
        // These are the two views found by tag rather than id; their tags are cleared once they
        // are held in fields.
        this.coordinatorLayout.setTag(null);
        this.secondButton.setTag(null);
        // The root is registered before invalidateAll() so the first scheduled rebind finds the binding
        // attached.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 requests a full rebind, so executeBindings() applies the default style on first
                // bind.
                mDirtyFlags = 0x8L;
        }
        // requestRebind() runs outside the lock and schedules executeBindings() rather than
        // running it here.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, e.g. 0x8 after invalidateAll() until executeBindings()
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable ids 6, 80 and 110 are accepted; any other id returns false so the caller
        // knows it was not consumed.
        boolean variableSet = true;
            if (6 == variableId) {
                setActionButton((com.garlano.sdds_component.sddsComponent.SddsBtnWide) variable);
            }
            else if (80 == variableId) {
                // The value must be a non-null Boolean, because it is unboxed for the boolean
                // parameter.
                setIsSelected((java.lang.Boolean) variable);
            }
            else if (110 == variableId) {
                setProductDetail((com.garlano.model.ProductDetail) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActionButton(com.garlano.sdds_component.sddsComponent.SddsBtnWide BtnAddToCart) {
        this.actionButton = BtnAddToCart;
    }
    @Override
    public void setIsSelected(boolean ShowOption) {
        this.isSelected = ShowOption;
    }

    @Override
    public void setProductDetail(com.garlano.model.ProductDetail ProductDetail) {
        this.productDetail = ProductDetail;
    }
        public final boolean onChangeDetail(com.garlano.model.ProductDetail ProductDetail, int fieldId) {
            // Only fieldId 0, a change reported for the whole object, sets bit 0x1; any other id
            // returns false and leaves the flags unchanged.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observed slot counted in the constructor; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((com.garlano.model.ProductDetail) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting under the lock means bits set while binding runs survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit triggers work; 0x1 alone is cleared with no visible effect.
        if ((dirtyFlags & 0x8L) != 0) {
            com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel.setStyleDefault(this.secondButton, 10);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: productDetail changed
        0x8L: full rebind requested
    */
}
