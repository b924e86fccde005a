/*
 * Maps the root and three views by id into final fields and binds nothing to them. With no
 * variables or observed fields, executeBindings only clears the dirty word. inflate inflates the
 * layout and hands the view to bind, which builds the binding with the default component.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsTextfield;

/** Binding of new_password_fragment: the new password, its confirmation and the submit button. */
public class NewPasswordBinding extends ViewDataBinding {

    /**
     * Slots 1 to 3 of the four mapped; slot 0 is the root and needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sddsTextFieldPassword, 1);
        sViewsWithIds.put(R.id.sddsTextFieldConfirmPassword, 2);
        sViewsWithIds.put(R.id.sddsBtnWideConfirm, 3);
    }

    public final LinearLayout rootLayout;
    public final SddsTextfield passwordInput;
    public final SddsTextfield confirmPasswordInput;
    public final SddsBtnWide submitButton;
    private long mDirtyFlags = -1L;

    public NewPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NewPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root is cast to LinearLayout, so the layout's root must be one, or construction
        // throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.passwordInput = (SddsTextfield) bindings[1];
        this.confirmPasswordInput = (SddsTextfield) bindings[2];
        this.submitButton = (SddsBtnWide) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static NewPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(LayoutRes3.new_password_fragment, root, attachToRoot));
    }

    /**
     * Each call builds a new binding over the view and tags the view as its root through
     * setRootTag.
     */
    public static NewPasswordBinding bind(View view) {
        return new NewPasswordBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, as nothing else is tracked.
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
        // Every variable id is refused, so setVariable reports false for all of them.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
