/*
 * Maps the sign-up screen's views into public final fields. These are the four text fields, the
 * register button, the terms text, the divider, the two social sign-in buttons, and the bottom
 * containers shown with and without the keyboard. The binding holds no variables and binds no
 * data: setVariable refuses every id, and executeBindings only clears the dirty flag. inflate and
 * bind both create the binding with the default DataBindingComponent, and inflate passes the
 * parent and the attach flag straight to LayoutInflater.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsTextfield;
import com.garlano.ui.customview.SendoTextView;

/** Binding of signup_fragment: name, phone, e-mail and password fields, the register button and the social sign-in buttons; the screen reads its views by id. */
public class SignupFragmentBinding extends ViewDataBinding {

    /**
     * Gives each inner view a slot from 1 to 12 in the bindings array. Slot 0 holds the root,
     * which the constructor reads as rootLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sddsTextFieldName, 1);
        sViewsWithIds.put(R.id.sddsTextFieldPhone, 2);
        sViewsWithIds.put(R.id.sddsTextFieldEmail, 3);
        sViewsWithIds.put(R.id.sddsTextFieldPassword, 4);
        sViewsWithIds.put(R.id.sddsBtnWideRegister, 5);
        sViewsWithIds.put(R.id.stvTermOfService, 6);
        sViewsWithIds.put(R.id.sddsDividerLineSignup, 7);
        sViewsWithIds.put(R.id.btn_google_auth, 8);
        sViewsWithIds.put(R.id.btn_facebook_auth, 9);
        sViewsWithIds.put(R.id.iclBottomSignupViewWithKeyboard, 10);
        sViewsWithIds.put(R.id.iclBottomSignupViewWithoutKeyboard, 11);
        sViewsWithIds.put(R.id.llBottomSignup, 12);
    }

    public final RelativeLayout rootLayout;
    public final SddsTextfield nameInput;
    public final SddsTextfield phoneInput;
    public final SddsTextfield emailInput;
    public final SddsTextfield passwordInput;
    public final SddsBtnWide registerButton;
    public final SendoTextView termOfService;
    public final SddsDividerLine dividerLine;
    public final RelativeLayout googleButton;
    public final RelativeLayout facebookButton;
    public final LinearLayout bottomWithKeyboard;
    public final LinearLayout bottomWithoutKeyboard;
    public final LinearLayout bottomLayout;
    /**
     * Every bit is set until invalidateAll in the constructor narrows it to 1. Either way, the
     * binding stays pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public SignupFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus the 12 views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SignupFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.nameInput = (SddsTextfield) bindings[1];
        this.phoneInput = (SddsTextfield) bindings[2];
        this.emailInput = (SddsTextfield) bindings[3];
        this.passwordInput = (SddsTextfield) bindings[4];
        this.registerButton = (SddsBtnWide) bindings[5];
        this.termOfService = (SendoTextView) bindings[6];
        this.dividerLine = (SddsDividerLine) bindings[7];
        this.googleButton = (RelativeLayout) bindings[8];
        this.facebookButton = (RelativeLayout) bindings[9];
        this.bottomWithKeyboard = (LinearLayout) bindings[10];
        this.bottomWithoutKeyboard = (LinearLayout) bindings[11];
        this.bottomLayout = (LinearLayout) bindings[12];
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, after the line above cleared the tag
        // the root was inflated with.
        setRootTag(root);
        invalidateAll();
    }

    public static SignupFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the returned view has no
        // parent, as with LayoutInflater itself.
        return bind(inflater.inflate(R.layout.signup_fragment, root, attachToRoot));
    }

    public static SignupFragmentBinding bind(View view) {
        // The view must be the root of signup_fragment, with all 12 ids present in their expected
        // types, or the casts in the constructor fail.
        return new SignupFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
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
            // Read under the same lock that invalidateAll and executeBindings write under.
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
            // There is no data to write, so execution only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
