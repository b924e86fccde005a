/*
 * Gives typed access to the verify-phone screen's views and binds no expressions. inflate or bind
 * creates it. mapBindings gathers the root and the six views with ids into a seven-slot array, and
 * the private constructor casts each slot to a field by index. mDirtyFlags only records that a
 * rebind is pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, and a rebind changes no view.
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
import com.garlano.sdds_component.sddsComponent.SddsBtnTextIconWide;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsTextfield;
import com.garlano.ui.customview.SendoTextView;

/** Binding of activity_verify_phone_number: the title, the phone field with its error area, and the continue button. */
public class VerifyPhoneBinding extends ViewDataBinding {

    /**
     * Gives slots 1 to 6 in the bindings array; slot 0 is the root. Adding a view needs a new id
     * here, a larger count in the public constructor and a matching cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stvVerifyPhoneTitle, 1);
        sViewsWithIds.put(R.id.llPhoneSection, 2);
        sViewsWithIds.put(R.id.sddsTextFieldPhone, 3);
        sViewsWithIds.put(R.id.errorPhoneMsgArea, 4);
        sViewsWithIds.put(R.id.stvErrorPhone, 5);
        sViewsWithIds.put(R.id.sddsBtnVerify, 6);
    }

    public final LinearLayout rootLayout;
    public final SddsSendoTextView titleText;
    public final LinearLayout phoneSection;
    public final SddsTextfield phoneInput;
    public final LinearLayout phoneErrorArea;
    public final SendoTextView errorText;
    public final SddsBtnTextIconWide continueButton;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public VerifyPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus six ids. A view whose id is not found leaves its slot null, and its
        // field is then null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VerifyPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.titleText = (SddsSendoTextView) bindings[1];
        this.phoneSection = (LinearLayout) bindings[2];
        // phoneInput and errorText are different component types (SddsTextfield and
        // SendoTextView). Each cast must match the view class in the layout, or construction
        // throws ClassCastException.
        this.phoneInput = (SddsTextfield) bindings[3];
        this.phoneErrorArea = (LinearLayout) bindings[4];
        this.errorText = (SendoTextView) bindings[5];
        this.continueButton = (SddsBtnTextIconWide) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding pending and asks for a rebind; executeBindings then only clears the
        // mark.
        invalidateAll();
    }

    public static VerifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(LayoutRes3.activity_verify_phone_number, root, attachToRoot));
    }

    public static VerifyPhoneBinding bind(View view) {
        return new VerifyPhoneBinding(DataBindingUtil.getDefaultComponent(), view);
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
        // The layout declares no variables, so every id is refused.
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
