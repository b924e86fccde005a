/*
 * Concrete data-binding class for otp_fragment that exposes its root, four digit inputs and three
 * labels as fields but binds no variables. The static map gives each id a slot in the bindings
 * array, and the private constructor casts each slot to its field. Rebinds only clear the dirty
 * flag, so all text and state on these views is set by the screen itself.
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
import com.garlano.sdds_component.sddsComponent.SddsOtpNumberInput;
import com.garlano.ui.customview.SendoTextView;

/** Binding of otp_fragment: the four OTP digits, the resend timer, the warning and the hotline; the screen reads its views by id. */
public class OtpFragmentBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 8 follow this map and slot 0 is the root, which is why the constructor asks
        // mapBindings for nine slots and reads the same indexes.
        sViewsWithIds.put(R.id.tvCodeSendToPhone, 1);
        sViewsWithIds.put(R.id.sddsOtpNumberInput1, 2);
        sViewsWithIds.put(R.id.sddsOtpNumberInput2, 3);
        sViewsWithIds.put(R.id.sddsOtpNumberInput3, 4);
        sViewsWithIds.put(R.id.sddsOtpNumberInput4, 5);
        sViewsWithIds.put(R.id.stvOtpWarning, 6);
        sViewsWithIds.put(R.id.stvResendTime, 7);
        sViewsWithIds.put(R.id.stvHotline, 8);
    }

    public final LinearLayout rootLayout;
    public final SendoTextView codeSendToPhone;
    public final SddsOtpNumberInput otpInput1;
    public final SddsOtpNumberInput otpInput2;
    public final SddsOtpNumberInput otpInput3;
    public final SddsOtpNumberInput otpInput4;
    public final SendoTextView otpWarning;
    public final SendoTextView resendTime;
    public final SendoTextView hotline;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public OtpFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private OtpFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.codeSendToPhone = (SendoTextView) bindings[1];
        this.otpInput1 = (SddsOtpNumberInput) bindings[2];
        this.otpInput2 = (SddsOtpNumberInput) bindings[3];
        this.otpInput3 = (SddsOtpNumberInput) bindings[4];
        this.otpInput4 = (SddsOtpNumberInput) bindings[5];
        this.otpWarning = (SendoTextView) bindings[6];
        this.resendTime = (SendoTextView) bindings[7];
        this.hotline = (SendoTextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static OtpFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(LayoutRes3.otp_fragment, root, attachToRoot));
    }

    public static OtpFragmentBinding bind(View view) {
        // Builds a new binding with the default component on every call; the casts in the
        // constructor throw if any slot holds a view of another type.
        return new OtpFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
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
        // No variable id is accepted, so setVariable calls always report false.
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
