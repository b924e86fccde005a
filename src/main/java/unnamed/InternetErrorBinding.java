/*
 * Binds the error view and its retry button: mapBindings fills two slots, the root LinearLayout in
 * slot 0 and the button whose id sViewsWithIds maps to slot 1. No variables exist, so binding
 * never has work to do: hasPendingBindings always reports false and executeBindings is empty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;

/**
 * Binding of internet_error_view, shown when the cart cannot load, with its retry button.
 */
public class InternetErrorBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sddsBtnRetry, 1);
    }

    public final LinearLayout llInternetError;
    public final SddsBtnWide sddsBtnRetry;

    /**
     * The slot count 2 covers the root plus the one mapped id; a higher mapped slot would need
     * this count raised.
     */
    public InternetErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private InternetErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llInternetError = (LinearLayout) bindings[0];
        this.sddsBtnRetry = (SddsBtnWide) bindings[1];
        this.llInternetError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only asks for a rebind; with no flags and an empty executeBindings the rebind sets
        // nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
