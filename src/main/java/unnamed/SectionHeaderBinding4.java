/*
 * Data-binding class for a layout with a LinearLayout root and an SddsSectionHeader02 child. The
 * constructor maps the inflated tree into a two-slot bindings array. It passes slot 1 to the
 * superclass as the header, keeps slot 0 as the root and marks the binding dirty. The layout binds
 * no variables, so executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSectionHeader02;

public class SectionHeaderBinding4 extends SectionHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so a rebind is pending before the first invalidateAll; any
     * nonzero value means pending.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    static {
        // the section header view sits at binding index 1
        sViewsWithIds.put(ViewIds.title, 1);
    }

    public SectionHeaderBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flag makes hasPendingBindings report
            // false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public SectionHeaderBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (SddsSectionHeader02) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }
}
