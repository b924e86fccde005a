/*
 * Wraps the inflated verify-phone sheet and hands out its views as typed fields; it binds no
 * expressions. inflate or bind creates it. The public constructor has mapBindings collect views by
 * the id table into a four-slot array, and the private constructor casts each slot to its field.
 * The dirty flag only tracks whether a rebind is pending: invalidateAll marks it and asks for a
 * rebind, and executeBindings clears it without touching any view.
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
import com.garlano.authen.view.VerifyPhoneNumberBottomSheet;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/** Binding of verify_phone_number_bottom_sheet_fragment: the message, the verify button and the use-another-phone button; handler is the sheet that takes their clicks. */
public class VerifyBottomSheetBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids start at
     * 1, and each index must match a cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stvVerifyPhoneMessage, 1);
        sViewsWithIds.put(R.id.sddsBtnWideVerify, 2);
        sViewsWithIds.put(R.id.stvOtherPhone, 3);
    }

    public final LinearLayout rootLayout;
    public final SddsSendoTextView messageText;
    public final SddsBtnWide verifyButton;
    public final SddsSendoTextView otherPhoneButton;
    /**
     * A plain field the caller assigns; setVariable answers false for every id, so it cannot be
     * set that way.
     */
    public VerifyPhoneNumberBottomSheet handler;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending; the constructor's
     * invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public VerifyBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VerifyBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.messageText = (SddsSendoTextView) bindings[1];
        this.verifyButton = (SddsBtnWide) bindings[2];
        this.otherPhoneButton = (SddsSendoTextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    public static VerifyBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(LayoutRes3.verify_phone_number_bottom_sheet_fragment, root, attachToRoot));
    }

    public static VerifyBottomSheetBinding bind(View view) {
        return new VerifyBottomSheetBinding(DataBindingUtil.getDefaultComponent(), view);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; only the pending mark is cleared, so hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
