/*
 * Data binding for a LinearLayout root that includes product_detail_interested_layout as a nested
 * ProductListBinding. mDirtyFlags records pending work. B resets it to 2 and forwards to the
 * include, a change to include field 0 sets bit 1, and n clears every bit. z reports pending work
 * either here or in the include.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ProductDetailInterestedBinding extends ProductDetailBindingBase3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    static {
        // There are two binding slots: index 0 is the root and index 1 the included layout. This
        // matches the count of 2 passed to mapBindings and the bindings[1] cast.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"product_detail_interested_layout"}, new int[]{1},
                new int[]{com.garlano.R.layout.product_detail_interested_layout});
        sViewsWithIds = null;
    }

    public ProductDetailInterestedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ProductDetailInterestedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ProductListBinding) bindings[1]);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        this.mboundView0 = rootLayout;
        rootLayout.setTag((Object) null);
        O(this.interestedLayout);
        Q(root);
        // Called last, once mboundView0 and the include are assigned, because B forwards to
        // interestedLayout.
        this.B();
    }

    @Override
    public void B() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        interestedLayout.B();
        J();
    }

    public final boolean onChangeInterestedLayout(ProductListBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean F(int fieldIndex, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other index reports no change.
        return fieldIndex != 0 ? false : this.onChangeInterestedLayout((ProductListBinding) object, fieldId);
    }

    @Override
    public boolean R(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public void n() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.p(this.interestedLayout);
    }

    @Override
    public boolean z() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.interestedLayout.z();
    }
}
