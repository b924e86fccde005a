/*
 * Data-binding class for a product attribute layout. It gathers 30 views into an indexed array and
 * passes them to the base class. It tracks pending work in a dirty-flag bitmask guarded by the
 * object lock. The constructor's invalidateAll sets bit 0x8 and requests a rebind. executeBindings
 * later takes and clears the flags, and when 0x8 is present it applies the default style to the
 * add-to-cart button. Variable setters and the ProductDetail change hook only store values or set
 * a bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.EmptyView;

public class ProductAttributeBinding extends ProductAttributeBindingBase {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent here; they
     * hold the root FrameLayout and the add-to-cart button, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cdlDialog, 3);
        sViewsWithIds.put(R.id.cslMainProduct, 8);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.flEmptyView, 29);
        sViewsWithIds.put(R.id.ivMainProduct, 9);
        sViewsWithIds.put(R.id.ivProduct, 6);
        sViewsWithIds.put(R.id.llAttributeConfirm, 16);
        sViewsWithIds.put(R.id.llAttributeConfirmV2, 24);
        sViewsWithIds.put(R.id.llAttributeHeader, 5);
        sViewsWithIds.put(R.id.rvAttribute, 7);
        sViewsWithIds.put(R.id.sddsDividerLine, 4);
        sViewsWithIds.put(R.id.sddsDividerLineBottom, 15);
        sViewsWithIds.put(R.id.tvAddToCart, 23);
        sViewsWithIds.put(R.id.tvAttributeConfirm, 22);
        sViewsWithIds.put(R.id.tvAttributeOriginPrice, 18);
        sViewsWithIds.put(R.id.tvAttributeTotalPrice, 21);
        sViewsWithIds.put(R.id.tvAttributeTotalPriceTmp, 27);
        sViewsWithIds.put(R.id.tvAttributeUnitPrice, 19);
        sViewsWithIds.put(R.id.tvBuyNowV2, 28);
        sViewsWithIds.put(R.id.tvDiscountPercent, 12);
        sViewsWithIds.put(R.id.tvOriginPrice, 11);
        sViewsWithIds.put(R.id.tvPrice, 10);
        sViewsWithIds.put(R.id.tvSavedUp, 26);
        sViewsWithIds.put(R.id.tvTitleSelect, 13);
        sViewsWithIds.put(R.id.tvTotalPriceTitle, 20);
        sViewsWithIds.put(R.id.tvTotalPriceTitleTmp, 25);
        sViewsWithIds.put(R.id.tvUnitPriceTitle, 17);
        sViewsWithIds.put(R.id.tvValuesSelect, 14);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 8.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public ProductAttributeBinding(DataBindingComponent bindingComponent, View view) {
        // 30 is the bindings array length, covering slots 0 through 29 used by the other
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 30, includes, sViewsWithIds));
    }

    public ProductAttributeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects, so a layout whose view
        // types differ fails here with ClassCastException. The 1 is the count of observed local
        // fields, matching the single case in onFieldChange.
        super(bindingComponent, root, 1, (CoordinatorLayout) bindings[3], (ConstraintLayout) bindings[8], (EmptyView) bindings[2], (EmptyView) bindings[29], (SddsImageView) bindings[9], (SddsImageView) bindings[6], (RelativeLayout) bindings[16], (RelativeLayout) bindings[24], (LinearLayout) bindings[5], (RecyclerView) bindings[7], (SddsDividerLine) bindings[4], (SddsDividerLine) bindings[15], (SddsBtnWide) bindings[23], (SddsBtnWide) bindings[1], (SddsBtnWide) bindings[22], (SddsSendoTextView) bindings[18], (SddsSendoTextView) bindings[21], (SddsSendoTextView) bindings[27], (SddsSendoTextView) bindings[19], (SddsBtnWide) bindings[28], (SddsSendoTextView) bindings[12], (SddsSendoTextView) bindings[11], (SddsSendoTextView) bindings[10], (SddsSendoTextView) bindings[26], (SddsSendoTextView) bindings[13], (SddsSendoTextView) bindings[20], (SddsSendoTextView) bindings[25], (SddsSendoTextView) bindings[17], (SddsSendoTextView) bindings[14]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        (this).llAttributeAddToCart.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Field id 0 signals that the whole object changed. It sets bit 1 and returns true so the
     * framework schedules a rebind; any other field id is ignored and returns false.
     */
    public final boolean onChangeDetail(ProductDetail item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                (this).mDirtyFlags |= 1;

            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            (this).mDirtyFlags = 8;
        }
        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids not listed return false, telling the caller this layout has no such variable. A null
        // passed for id 80 throws NullPointerException when the Boolean is unboxed.
        boolean variableSet = true;
        if (6 == variableId) {
            setAddToCartButton((SddsBtnWide) variable);
        } else if (80 == variableId) {
            setShowAttributes((Boolean) variable);
        } else if (110 == variableId) {
            setProductDetail((ProductDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddToCartButton(SddsBtnWide addToCartButton) {
        // This and the two setters below only store the value; none sets a dirty bit or requests a
        // rebind.
        this.addToCartButton = addToCartButton;
    }

    @Override
    public void setShowAttributes(boolean showAttributes) {

        (this).showAttributes = showAttributes;
    }

    @Override
    public void setProductDetail(ProductDetail productDetail) {
        this.productDetail = productDetail;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed ProductDetail; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeDetail((ProductDetail) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((this).mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared in one locked step, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = (this).mDirtyFlags;
            (this).mDirtyFlags = 0;
        }
        // After construction the flags are 8, so 8 & 0x8 is nonzero and the style is applied. A
        // later onChangeDetail leaves 1, and 1 & 0x8 is 0, so nothing is restyled.
        if ((dirtyFlags & 0x8L) != 0) {
            SddsBigBtnLabel.setStyleDefault(this.llAttributeAddToCart, 10);
        }
    }
}
