/*
 * Fills one product row of a combo-discount group. setProduct stores the product, raises bit 0x1
 * of the dirty flags and schedules a pass. executeBindings takes and clears the flags, then hands
 * the product to the product card when that bit is set. The other views are only found here and
 * exposed as fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsProductCart;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsTextZoneSm;

/**
 * Binding of cart_product_combo_discount_item, one product of a combo-discount group in the cart:
 * the product card, its attributes, the edit and delete buttons, the discount notice and the
 * divider. The adapter fills the other views; product, the row's product, fills the product card.
 */
public class CartProductComboDiscountItemBinding extends ViewDataBinding {

    /**
     * Each view id maps to its slot in the array mapBindings returns. Slot 0 is the root
     * LinearLayout, so the ids take slots 1 to 7 and the array has 8 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sddsProductCart, 1);
        sViewsWithIds.put(R.id.txtAttr, 2);
        sViewsWithIds.put(R.id.actionLayout, 3);
        sViewsWithIds.put(R.id.tvEditAttribute, 4);
        sViewsWithIds.put(R.id.tvDelete, 5);
        sViewsWithIds.put(R.id.tzDiscountMessage, 6);
        sViewsWithIds.put(R.id.sddsDivideLine, 7);
    }

    public final LinearLayout llRoot;
    public final SddsProductCart sddsProductCart;
    public final SddsSendoTextView txtAttr;
    public final LinearLayout actionLayout;
    public final SddsSmallBtnLabel tvEditAttribute;
    public final SddsSmallBtnLabel tvDelete;
    public final SddsTextZoneSm tzDiscountMessage;
    public final SddsDividerLine sddsDivideLine;

    private ProductDetail mProduct;
    /**
     * Starts as -1, every bit set, so a pass is pending from the start until the constructor's
     * invalidateAll narrows it to 0x1. Bit 0x1 means the product changed.
     */
    private long mDirtyFlags = -1L;

    public CartProductComboDiscountItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CartProductComboDiscountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llRoot = (LinearLayout) bindings[0];
        this.sddsProductCart = (SddsProductCart) bindings[1];
        this.txtAttr = (SddsSendoTextView) bindings[2];
        this.actionLayout = (LinearLayout) bindings[3];
        this.tvEditAttribute = (SddsSmallBtnLabel) bindings[4];
        this.tvDelete = (SddsSmallBtnLabel) bindings[5];
        this.tzDiscountMessage = (SddsTextZoneSm) bindings[6];
        this.sddsDivideLine = (SddsDividerLine) bindings[7];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ProductDetail getProduct() {
        return mProduct;
    }

    public void setProduct(ProductDetail product) {
        this.mProduct = product;
        // executeBindings reads and clears the flags under the same lock. A product set during a
        // pass therefore raises the bit again and gets its own pass instead of being lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is raised, which here means the product has not yet reached the
            // card.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the product is set only through setProduct.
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
            // Example: after setProduct the flags are 0x1. This copy sees 0x1, the field drops to
            // 0, and the check below fills the product card once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The product card shows the combo product: image, name and prices with the combo's percent.
        if ((dirtyFlags & 0x1L) != 0) {
            SddsProductCart.setProductDetailCombo(this.sddsProductCart, mProduct);
        }
    }
}
