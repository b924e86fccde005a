/*
 * Holds the views of the user-name login layout and binds no variables. The public constructor
 * runs mapBindings over the view tree, and the private one reads the views out of the resulting
 * array by index. The dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings
 * only sets and clears a single bit, because there is nothing to bind.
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

/** Binding of login_by_sendo_id_fragment: user name, password and the login button; the screen reads its views by id. */
public class LoginBySendoIdFragmentBinding extends ViewDataBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 holds the root, so the
     * children start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sddsTextFieldUsername, 1);
        sViewsWithIds.put(R.id.sddsTextFieldPassword, 2);
        sViewsWithIds.put(R.id.sddsBtnWideLogin, 3);
    }

    public final LinearLayout rootLayout;
    public final SddsTextfield usernameInput;
    public final SddsTextfield passwordInput;
    public final SddsBtnWide loginButton;
    private long mDirtyFlags = -1L;

    public LoginBySendoIdFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus the three mapped views. It must grow whenever an
        // entry is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LoginBySendoIdFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.usernameInput = (SddsTextfield) bindings[1];
        this.passwordInput = (SddsTextfield) bindings[2];
        this.loginButton = (SddsBtnWide) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first executeBindings runs and clears
        // it again.
        invalidateAll();
    }

    public static LoginBySendoIdFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(LayoutRes3.login_by_sendo_id_fragment, root, attachToRoot));
    }

    public static LoginBySendoIdFragmentBinding bind(View view) {
        return new LoginBySendoIdFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 stands for the whole binding; there are no per-variable bits.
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
        // The layout declares no variables, so every id is rejected and the caller sees false.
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
