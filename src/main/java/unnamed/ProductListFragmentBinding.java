/*
 * A data binding for a product list screen. Its root FrameLayout holds a LinearLayout with two
 * included row bindings, a swipe container, a recycler view and two empty-state views. mapBindings
 * fills an eight-slot array, and the second constructor casts the slots into the HomeListBinding
 * fields. Dirty state uses three bits: 0x1 and 0x2 mark changes reported by the two included
 * bindings, and 0x4 marks a full invalidate. executeBindings only clears the bits and runs the
 * included bindings, since this layout binds no expressions of its own.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProductListFragmentBinding extends HomeListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 is the content LinearLayout, 2 and 3 are the
        // included rows, and 4 to 7 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both layouts are included inside the view at index 1 and receive binding indices 2 and
        // 3. These must match the casts of bindings[2] and bindings[3] in the second constructor.
        sIncludes.setIncludes(1
            , new String[] {"product_list_row_sort", "product_list_row_quick_filter"}
            , new int[] {2, 3}
            , new int[] {com.garlano.R.layout.product_list_row_sort, com.garlano.R.layout.product_list_row_quick_filter});
        // Maps each view id to its slot in the bindings array. These views are looked up by id but
        // get no bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlano.R.id.swipeContainerParent, 4);
        sViewsWithIds.put(com.garlano.R.id.rcv_product_list, 5);
        sViewsWithIds.put(com.garlano.R.id.empty_state_view, 6);
        sViewsWithIds.put(com.garlano.R.id.v_empty, 7);
    }

    public ProductListFragmentBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProductListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. The two included bindings are observed as local fields 0
        // and 1, which onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (com.garlano.sdds_component.sddsComponent.SddsEmptyStates) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (ProductListRowQuickFilterBinding) bindings[3]
            , (ProductListRowSortBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.garlano.module.home.v2.view.MySwipeRefreshLayout) bindings[4]
            , (com.garlano.ui.customview.EmptyView) bindings[7]
            );
        // Clears the tags these views carried for binding lookup. setContainedBinding then
        // registers the included bindings as children of this one.
        this.flContainer.setTag(null);
        setContainedBinding(this.quickFilterRow);
        setContainedBinding(this.footerView);
        this.llContent.setTag(null);

        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The field initializer leaves all ones when the
                // constructor runs, and this call brings the value down to 0x4. The included
                // bindings are then invalidated too.
                mDirtyFlags = 0x4L;
        }
        footerView.invalidateAll();
        quickFilterRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or either included binding does.
            // The lock is released before the children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (quickFilterRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // The layout declares no variables, yet this reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSortLayout((ProductListRowSortBinding) object, fieldId);
            case 1 :
                return onChangeQuickFilterLayout((ProductListRowQuickFilterBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSortLayout(ProductListRowSortBinding SortLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only field id 0 marks the sort row dirty. Returning true makes
                    // ViewDataBinding schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeQuickFilterLayout(ProductListRowQuickFilterBinding QuickFilterLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // The quick filter row uses bit 0x2 in the same way.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the included bindings execute. A change that
            // arrives while they run sets its bits again instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(footerView);
        ViewDataBinding.executeBindingsOn(quickFilterRow);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
