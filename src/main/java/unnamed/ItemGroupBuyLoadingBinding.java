/*
 * Wraps the group-buy loading row. The constructor maps the root and three shimmer layouts out of
 * the inflated view tree, then invalidateAll marks one dirty bit and asks for a rebind. There are
 * no variables and no bound expressions, so executeBindings only clears that bit and
 * hasPendingBindings turns false after the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garlano.R;

/** Binding of item_group_buy_loading: the three shimmer rows shown while group-buy groups load. */
public class ItemGroupBuyLoadingBinding extends ViewDataBinding {

    /**
     * Maps each shimmer view's id to its slot in the array that mapBindings returns. Slot 0 is the
     * root, so slots 1 to 3 hold the shimmers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shimmerView1, 1);
        sViewsWithIds.put(R.id.shimmerView2, 2);
        sViewsWithIds.put(R.id.shimmerView3, 3);
    }

    public final ShimmerFrameLayout shimmerView1;
    public final ShimmerFrameLayout shimmerView2;
    public final ShimmerFrameLayout shimmerView3;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemGroupBuyLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the bindings array: the root plus the three shimmer views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemGroupBuyLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.shimmerView1 = (ShimmerFrameLayout) bindings[1];
        this.shimmerView2 = (ShimmerFrameLayout) bindings[2];
        this.shimmerView3 = (ShimmerFrameLayout) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
