/*
 * Binds the coming-soon row, which has no variables. mapBindings fills a two-slot array: slot 0 is
 * the root and slot 1 is the list found by its id. The list is handed up to UpcomingHomeBinding.
 * executeBindings does nothing and setVariable refuses every variable, so the list is filled only
 * through the recyclerView field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;

/**
 * Binding of upcoming_home_lay, the live list's coming-soon block: the row's horizontal list of stream cards.
 */
public class UpcomingHomeLayBinding extends UpcomingHomeBinding {

    /**
     * The number beside each id is its slot in the array that mapBindings returns. It must match
     * the index the private constructor reads, and the array size of 2 passed to mapBindings must
     * be larger than it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public UpcomingHomeLayBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private UpcomingHomeLayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
    }
}
