/*
 * Builds the shop-follow tip binding by mapping the layout's views into an array and handing the
 * three views that have ids to the base class. Dirty state is kept in one flag word guarded by the
 * instance lock. invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it.
 */
package com.garlano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlano.R;

/** The layout has no variables: the views are only looked up and the root's tag cleared. */
public class DialogShopFollowTipBindingImpl extends DialogShopFollowTipBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array: 1 for the banner, 2 for the title and 3
        // for the button. Slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
    }

    /**
     * Starts at -1 so that every bit counts as dirty until the constructor's invalidateAll narrows
     * it to 1.
     */
    private long mDirtyFlags = -1;

    public DialogShopFollowTipBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus the three views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogShopFollowTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in the static block, so changing an index there means
        // changing it here too.
        super(bindingComponent, root, 0, (Button) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so executing only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
