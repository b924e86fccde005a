/*
 * Binds the update-suggestion snackbar layout. The two labels come out of the view array that
 * mapBindings fills from the id table, and an SddsBtnWide can be held as a variable. Dirty flags
 * only track whether a pass is pending: executeBindings clears them and writes nothing to the
 * views, so whoever holds the binding sets the labels' text and listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;

/** Binding of custom_snack_bar_suggest_update: the "update now" and "later" buttons of the update snackbar. */
public class CustomSnackBarSuggestUpdateBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so mapBindings is
     * asked for three slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvUpdateNow, 1);
        sViewsWithIds.put(R.id.tvUpdateLater, 2);
    }

    public final TextView tvUpdateNow;
    public final TextView tvUpdateLater;
    protected SddsBtnWide mBtnWide;
    /**
     * Starts with every bit set, so a pass is pending from the start; the constructor's
     * invalidateAll then replaces the bits with 0x1.
     */
    private long mDirtyFlags = -1L;

    public CustomSnackBarSuggestUpdateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CustomSnackBarSuggestUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvUpdateNow = (TextView) bindings[1];
        this.tvUpdateLater = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SddsBtnWide getBtnWide() {
        return mBtnWide;
    }

    /**
     * Only stores the button: no dirty bit is set and no rebind is requested.
     */
    public void setBtnWide(SddsBtnWide btnWide) {
        this.mBtnWide = btnWide;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any SddsBtnWide whatever the variableId, and reports false for every other
        // value.
        if (variable instanceof SddsBtnWide) {
            setBtnWide((SddsBtnWide) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
