/*
 * Binds the new user's details screen without binding variables. sViewsWithIds gives each view id
 * a slot, mapBindings fills a 13-slot array from the inflated tree, and the private constructor
 * casts each slot into its field. mDirtyFlags is the only state: invalidateAll marks it,
 * executeBindings clears it and hasPendingBindings reports it, each under the binding's own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsRadioGroup;
import com.garlano.sdds_component.sddsComponent.SddsRadioItem;
import com.garlano.sdds_component.sddsComponent.SddsTextfield;
import com.garlano.ui.customview.SendoTextView;

/** Binding of activity_user_input: the new user's name, password, birthday and gender, their error areas, and the submit button. */
public class UserInputBinding extends ViewDataBinding {

    /**
     * Slots 1 to 12 follow the order of the fields, and slot 0 is kept for the root, so
     * mapBindings needs 13 entries. Changing a number here needs the matching index in the
     * constructor, or a cast there throws ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sddsTextFieldName, 1);
        sViewsWithIds.put(R.id.errorNameMsgArea, 2);
        sViewsWithIds.put(R.id.stvErrorName, 3);
        sViewsWithIds.put(R.id.sddsTextFieldPassword, 4);
        sViewsWithIds.put(R.id.errorPasswordMsgArea, 5);
        sViewsWithIds.put(R.id.stvErrorPassword, 6);
        sViewsWithIds.put(R.id.edtDob, 7);
        sViewsWithIds.put(R.id.rgGender, 8);
        sViewsWithIds.put(R.id.rbtMale, 9);
        sViewsWithIds.put(R.id.rbtFemale, 10);
        sViewsWithIds.put(R.id.errorGenderMsgArea, 11);
        sViewsWithIds.put(R.id.sddsBtnComplete, 12);
    }

    public final LinearLayout rootLayout;
    public final SddsTextfield fullNameInput;
    public final LinearLayout fullNameErrorArea;
    public final SendoTextView fullNameErrorText;
    public final SddsTextfield passwordInput;
    public final LinearLayout passwordErrorArea;
    public final SendoTextView passwordErrorText;
    public final EditText dobInput;
    public final SddsRadioGroup genderGroup;
    public final SddsRadioItem maleRadio;
    public final SddsRadioItem femaleRadio;
    public final LinearLayout genderErrorArea;
    public final SddsBtnWide submitButton;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings. 0x1 is the one bit invalidateAll ever sets.
     */
    private long mDirtyFlags = -1L;

    public UserInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private UserInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.fullNameInput = (SddsTextfield) bindings[1];
        this.fullNameErrorArea = (LinearLayout) bindings[2];
        this.fullNameErrorText = (SendoTextView) bindings[3];
        this.passwordInput = (SddsTextfield) bindings[4];
        this.passwordErrorArea = (LinearLayout) bindings[5];
        this.passwordErrorText = (SendoTextView) bindings[6];
        this.dobInput = (EditText) bindings[7];
        this.genderGroup = (SddsRadioGroup) bindings[8];
        this.maleRadio = (SddsRadioItem) bindings[9];
        this.femaleRadio = (SddsRadioItem) bindings[10];
        this.genderErrorArea = (LinearLayout) bindings[11];
        this.submitButton = (SddsBtnWide) bindings[12];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind. executeBindings later only clears the flag,
        // since no view takes a bound value.
        invalidateAll();
    }

    public static UserInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(LayoutRes3.activity_user_input, root, attachToRoot));
    }

    public static UserInputBinding bind(View view) {
        // Each call builds a new binding and maps the view tree again. It does not reuse a binding
        // already stored on the view, and setRootTag replaces that binding.
        return new UserInputBinding(DataBindingUtil.getDefaultComponent(), view);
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
            // Non-zero means construction or invalidateAll has run and no executeBindings has
            // cleared the flag since.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding has no variables, so every id is refused with false.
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
