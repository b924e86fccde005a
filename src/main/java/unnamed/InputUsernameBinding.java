/*
 * Binds the username screen's layout once: mapBindings walks the inflated tree and fills a
 * six-slot array, slot 0 being the root and slots 1 to 5 the views whose ids sViewsWithIds lists,
 * and the constructor casts each slot into a public field. The binding has no variables, so
 * setVariable and onFieldChange decline everything and executeBindings only clears the dirty flag;
 * inflate and bind are the ways in.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsTextfield;

/** Binding of input_username_fragment: the screen that asks for the phone or e-mail; the screen reads its views by id. */
public class InputUsernameBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; the numbers must match the indexes the
     * private constructor reads, and the count of 6 given to mapBindings must cover the highest
     * slot plus the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlParentInputUsername, 1);
        sViewsWithIds.put(R.id.stvOtpDescription, 2);
        sViewsWithIds.put(R.id.sddsTextFieldUsername, 3);
        sViewsWithIds.put(R.id.sddsBtnWideConfirm, 4);
        sViewsWithIds.put(R.id.tvRecoverPassword, 5);
    }

    public final RelativeLayout rootLayout;
    public final RelativeLayout parentLayout;
    public final SddsSendoTextView otpDescription;
    public final SddsTextfield usernameInput;
    public final SddsBtnWide confirmButton;
    public final TextView recoverPasswordText;
    /**
     * Starts at -1, every bit set, so the binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public InputUsernameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private InputUsernameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.parentLayout = (RelativeLayout) bindings[1];
        this.otpDescription = (SddsSendoTextView) bindings[2];
        this.usernameInput = (SddsTextfield) bindings[3];
        this.confirmButton = (SddsBtnWide) bindings[4];
        this.recoverPasswordText = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared first, then setRootTag attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    public static InputUsernameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(LayoutRes3.input_username_fragment, root, attachToRoot));
    }

    public static InputUsernameBinding bind(View view) {
        return new InputUsernameBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the object's lock, the same lock hasPendingBindings and
            // executeBindings take, so the three see one value; it stays 1 until executeBindings
            // sets it back to 0.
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
