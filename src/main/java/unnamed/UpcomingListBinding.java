/*
 * Data binding for a layout made of a root LinearLayout and a RecyclerView, with no bound
 * variables. dirtyFlags starts at -1, B sets it to 1 and calls J, n clears it, and z reports
 * whether it is nonzero. F never reports a field change, and R returns true for any id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class UpcomingListBinding extends UpcomingListBindingBase {

    // Pending-binding flags; nonzero while a rebind is due
    public long dirtyFlags;

    public final LinearLayout rootLayout;

    public static final ViewDataBinding.i sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 1 is the slot the three-argument constructor reads as the RecyclerView; slot 0 is
        // the root layout.
        sViewsWithIds.put(ViewIds.list_upcoming, 1);
    }

    public UpcomingListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void B() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        J();
    }

    @Override
    public void n() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean z() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean F(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public UpcomingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches F always returning false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // Every bit is set at first, and the B call at the end of this constructor then sets the
        // flags to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        Q(root);
        B();
    }

    @Override
    public boolean R(int localFieldId, Object object) {
        // Returns true for every id and keeps nothing.
        return true;
    }
}
