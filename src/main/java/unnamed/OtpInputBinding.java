/*
 * Data-binding class for an OTP entry screen: six SddsOtpAccountNumberInput fields inside a
 * RelativeLayout, plus header, warning, resend-timer, no-account and back-button views, all
 * exposed through OtpBindingBase. The view-only constructor lets ViewDataBinding.mapBindings fill
 * a fifteen-slot array: slot 0 holds the root and slots 1 to 14 hold the ids registered in the
 * static block. The array constructor then casts each slot to its view type. A viewModel variable
 * can be set, but executeBindings only clears the dirty flags, so nothing in this class copies
 * model data into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsOtpAccountNumberInput;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.SendoTextView;

public class OtpInputBinding extends OtpBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each number is the array slot that mapBindings fills for that id, and the array constructor
     * reads the same slots by position. Changing an entry here therefore means changing the
     * matching cast there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;
    public OtpViewModel viewModel;

    static {
        OtpInputBinding.sViewsWithIds.put(ViewIds.stvUserEditInputOtp, 1);
        OtpInputBinding.sViewsWithIds.put(ViewIds.tvCodeSendToPhone, 2);
        OtpInputBinding.sViewsWithIds.put(ViewIds.rlOtpInput, 3);
        OtpInputBinding.sViewsWithIds.put(ViewIds.sddsOtpNumberInput1, 4);
        OtpInputBinding.sViewsWithIds.put(ViewIds.sddsOtpNumberInput2, 5);
        OtpInputBinding.sViewsWithIds.put(ViewIds.sddsOtpNumberInput3, 6);
        OtpInputBinding.sViewsWithIds.put(ViewIds.sddsOtpNumberInput4, 7);
        OtpInputBinding.sViewsWithIds.put(ViewIds.sddsOtpNumberInput5, 8);
        OtpInputBinding.sViewsWithIds.put(ViewIds.sddsOtpNumberInput6, 9);
        OtpInputBinding.sViewsWithIds.put(ViewIds.stvOtpWarning, 10);
        OtpInputBinding.sViewsWithIds.put(ViewIds.stvResendTime, 11);
        OtpInputBinding.sViewsWithIds.put(ViewIds.editInputView, 12);
        OtpInputBinding.sViewsWithIds.put(ViewIds.stvNoAccount, 13);
        OtpInputBinding.sViewsWithIds.put(ViewIds.btnBackOTPScreen, 14);
    }

    public OtpInputBinding(DataBindingComponent component, View v) {
        // 15 is the array length: the root plus the fourteen ids above. It must exceed the highest
        // slot number, 14.
        this(component, v, ViewDataBinding.mapBindings(component, v, 15, OtpInputBinding.sIncludes, OtpInputBinding.sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only the viewModel id is accepted. Any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if(BR.viewModel == variableId) {
            this.setViewModel(((OtpViewModel)value));
            return true;
        }
        return false;
    }

    public void setViewModel(OtpViewModel otpViewModel) {
        this.viewModel = otpViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public OtpInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((SddsSendoTextView)bindings[14]), ((LinearLayout)bindings[12]), ((RelativeLayout)bindings[3]), ((SddsOtpAccountNumberInput)bindings[4]), ((SddsOtpAccountNumberInput)bindings[5]), ((SddsOtpAccountNumberInput)bindings[6]), ((SddsOtpAccountNumberInput)bindings[7]), ((SddsOtpAccountNumberInput)bindings[8]), ((SddsOtpAccountNumberInput)bindings[9]), ((SddsSendoTextView)bindings[13]), ((SendoTextView)bindings[10]), ((SendoTextView)bindings[11]), ((SendoTextView)bindings[1]), ((SendoTextView)bindings[2]));
        this.mDirtyFlags = -1L;
        this.rootLayout = ((RelativeLayout)bindings[0]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
