/*
 * Binds a ValueAttribute to one SddsPropertySize view, setting its style from the attribute's type
 * and its text from the name. setAttribute stores the value, sets dirty bit 1, notifies the
 * property and requests a rebind; executeBindings snapshots and clears the bits under the lock and
 * updates the view when bit 1 or the full-invalidation bit 2 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.cart.data.model.ValueAttribute;
import com.garlano.sdds_component.sddsComponent.SddsPropertySize;

public class ValueAttributeBinding extends BaseValueAttributeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending changes: bit 1 the attribute, bit 2 everything; guarded by synchronized(this).
     */
    public long mDirtyFlags;
    public final SddsPropertySize propertySize;

    public ValueAttributeBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2 so the next bind passes the mask of 3 and refreshes the
            // view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any variable id other than BR.valueAttribute is refused with false.
        if (BR.valueAttribute != i) {
            return false;
        }
        setAttribute((ValueAttribute) obj);
        return true;
    }

    @Override
    public void setAttribute(ValueAttribute valueAttribute) {
        this.mAttribute = valueAttribute;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.valueAttribute);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int style;
        String name;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ValueAttribute valueAttribute = this.mAttribute;
        long changed = dirtyFlags & 3;
        // A null attribute still gets applied: style 0 and null text reset the view.
        if (changed == 0 || valueAttribute == null) {
            name = null;
            style = 0;
        } else {
            name = valueAttribute.getName();
            style = valueAttribute.getType();
        }
        // Style is set before text; both are skipped when neither bit 1 nor bit 2 is pending.
        if (changed != 0) {
            SddsPropertySize.setStyle(this.propertySize, style);
            this.propertySize.setText(name);
        }
    }

    /**
     * bindings[0] is the single view mapBindings collected; its tag is cleared after capture.
     */
    public ValueAttributeBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // The -1 is replaced by invalidateAll's 2, which still schedules the first bind.
        this.mDirtyFlags = -1;
        SddsPropertySize sddsPropertySize = (SddsPropertySize) bindings[0];
        this.propertySize = sddsPropertySize;
        sddsPropertySize.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
