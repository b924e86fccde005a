/*
 * Concrete data binding for a list-row layout with an image and an SDDS row component, and it
 * binds no variables. mapBindings collects three views from the inflated tree, they go to
 * SddsListRegularRowBinding, and the class itself tracks only a dirty flag. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it, each
 * under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsListRegularRow02;

public class ListRowBinding extends SddsListRegularRowBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts sIncludes = null;
        includes = sIncludes;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // These ids place the image and row views in slots 1 and 2 of the array mapBindings
        // returns. Slot 0 holds the root, which the constructor casts to LinearLayout.
        sparseIntArray.put(ViewIds.ivImage, 1);
        sparseIntArray.put(ViewIds.sddsListRegularRow02, 2);
    }

    public ListRowBinding(DataBindingComponent dataBindingComponent, View view) {
        // 3 is the array size mapBindings fills: one more than the highest slot registered above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id but stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public ListRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (SddsListRegularRow02) bindings[2]);
        // -1 sets every bit until invalidateAll, called below, replaces the flags with 1.
        this.dirtyFlags = -1L;
        this.layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
