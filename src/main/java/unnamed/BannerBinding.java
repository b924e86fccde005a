/*
 * Data-binding class for a layout whose root LinearLayout wraps one image view. The constructor
 * maps the layout's views into a two-slot array, passes slot 1 to the base class and keeps slot 0
 * as the root. Pending work is tracked in mDirtyFlags, guarded by synchronizing on this:
 * invalidateAll and onChangeItem set bits, hasPendingBindings reads them, and executeBindings
 * clears them without updating any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.HomeModelItem;
import com.garlano.sdds_component.sddsComponent.SddsImageView;

public class BannerBinding extends ViewBindingBaseSimple {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id ivBanner goes to index 1 of the bindings array, and index 0 holds the
        // root layout.
        sViewsWithIds.put(com.garlano.R.id.ivBanner, 1);
    }
    public final LinearLayout mRootLayout;
    // dirty flags: 0x1 item, 0x2 rebind all
    public long mDirtyFlags = -1L;

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                1
                , (SddsImageView) bindings[1]
                );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the rebind-all bit 0x2 and schedules a rebind, so a first
        // pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and any other id returns false. A value that is not a
        // HomeModelItem throws ClassCastException.
        if (4 == variableId) {
            setItem((HomeModelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(HomeModelItem item) {
            // Only stores the reference: no dirty bit is set and no rebind is requested here.
            this.item = item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((HomeModelItem) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(HomeModelItem Item, int fieldId) {
        // Field id 0 marks the whole item as changed and returns true. Any other field id returns
        // false, so the change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
