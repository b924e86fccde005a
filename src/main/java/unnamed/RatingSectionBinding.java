/*
 * A data binding for a rating section that has no variables and observes no fields. It holds four
 * views, which are the root linear layout, a section header, a recycler view and a divider, found
 * through mapBindings. dirtyFlags only records that invalidateAll has run, and executeBindings
 * just clears it, so rebinding never changes any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsDividerFilled;
import com.garlano.sdds_component.sddsComponent.SddsSectionHeader02;

public class RatingSectionBinding extends RatingSectionBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public RatingSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped, matching indices 0 to 3: the root plus the three ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings report true until the next executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, although none is stored or used.
        return true;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only resets the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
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

    public RatingSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (SddsDividerFilled) bindings[3]
                , (SddsSectionHeader02) bindings[1]
        );
        // Replaced with 1 straight away by the invalidateAll call below.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    static {
        // This layout includes no other layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root, and these ids fill indices 1 to 3 as cast in the constructor.
        sViewsWithIds.put(R.id.txtHeaderImage, 1);
        sViewsWithIds.put(R.id.rvImageRating, 2);
        sViewsWithIds.put(R.id.sddsDividerFilled, 3);
    }
}
