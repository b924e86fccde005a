/*
 * Data-binding class for a voucher item layout that maps the root ConstraintLayout and four child
 * views by id and holds one BaseProduct variable. Product field changes and invalidateAll set
 * dirty bits. executeBindings only resets those flags, and setProduct stores the product without
 * requesting a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.BaseProduct;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.SendoImageView;

public class ProductItemBinding8 extends ProductVoucherItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 holds the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mRootView;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.garlano.R.id.icVoucher, 1);
        sViewsWithIds.put(com.garlano.R.id.tvTitle, 2);
        sViewsWithIds.put(com.garlano.R.id.tvPrice, 3);
        sViewsWithIds.put(com.garlano.R.id.tvDetail, 4);
    }

    public ProductItemBinding8(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; onProductChanged sets bit 1.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public final boolean onProductChanged(BaseProduct Product, int fieldId) {
        // Only fieldId 0 marks the product dirty and returns true; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ProductItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (SendoImageView) bindings[1]
                , (SddsSendoTextView) bindings[4]
                , (SddsSendoTextView) bindings[3]
                , (SddsSendoTextView) bindings[2]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onProductChanged(
                        (BaseProduct) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 110 is the only variable id this binding accepts; any other returns false to tell the
        // caller nothing was set.
        if (110 == variableId) {
            setProduct((BaseProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(BaseProduct Product) {
        mProduct = Product;
    }
}
