/*
 * Data-binding class for a layout with a root FrameLayout, a wide action button, two LinearLayouts
 * and an EmptyView. The view-only constructor maps the inflated tree into a five-slot array and
 * passes it to the array constructor. That constructor hands the views to OptionsListBinding's
 * base class, tags the root and schedules a first rebind. The only binding work is applying the
 * default style to the action button after each full invalidation; no variables or observable
 * fields feed into it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.ui.customview.EmptyView;

public class OptionsListBinding extends OptionsBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots, with slot 0 for the root and slot 1 for the action button. The
     * array constructor reads these slots at fixed indexes, so any change here must match the
     * casts there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    static {
        OptionsListBinding.sViewsWithIds.put(com.garlano.R.id.llOptions, 2);
        OptionsListBinding.sViewsWithIds.put(com.garlano.R.id.llContainer, 3);
        OptionsListBinding.sViewsWithIds.put(com.garlano.R.id.emptyView, 4);
    }

    public OptionsListBinding(DataBindingComponent component, View v) {
        this(component, v, ViewDataBinding.mapBindings(component, v, 5, OptionsListBinding.sIncludes, OptionsListBinding.sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll, so the style is applied on the first pass and after
        // each later invalidateAll, not on other rebinds.
        if((flags & 1L) != 0L) {
            SddsBigBtnLabel.setStyleDefault(this.actionButton, 1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public OptionsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((SddsBtnWide)bindings[1]), ((EmptyView)bindings[4]), ((LinearLayout)bindings[3]), ((LinearLayout)bindings[2]));
        // All bits are set first; invalidateAll then narrows the flags to 1 before the first
        // rebind is requested.
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.rootLayout = ((FrameLayout)bindings[0]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
