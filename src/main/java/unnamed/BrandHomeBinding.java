/*
 * Concrete data binding whose only bound view is the root LinearLayout; it declares no variables
 * and no expressions, so a rebind runs an empty executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

/**
 * Binding of senmall_dc2_brand_home, the mall home row that hosts the brand widget.
 */
public class BrandHomeBinding extends ViewDataBinding {

    /**
     * No extra id-bearing views are registered (the static block adds none), so mapBindings
     * collects only the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }

    public final LinearLayout llBrandHome;

    public BrandHomeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 1 view, and bindings[0] is the root layout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private BrandHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llBrandHome = (LinearLayout) bindings[0];
        this.llBrandHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there are no bound expressions that could be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so any call that sets a variable gets false back.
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
