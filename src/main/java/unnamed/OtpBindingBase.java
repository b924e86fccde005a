/*
 * Abstract data-binding holder for otp_account_fragment: the layout's concrete binding hands in
 * the view references, and they are kept in public final fields, one per OTP digit input plus the
 * labels and containers around them. Callers get an instance through inflate, which builds the
 * layout, or through bind, which wraps a view that is already inflated. Both resolve the concrete
 * class from the layout id through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsOtpAccountNumberInput;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.SendoTextView;

/** Base binding of otp_account_fragment: the six OTP digits, the resend timer, the warning and the try-another-way links. */
public abstract class OtpBindingBase extends ViewDataBinding {

    public final SddsSendoTextView btnBackOTPScreen;
    public final LinearLayout editInputView;
    public final RelativeLayout rlOtpInput;
    public final SddsOtpAccountNumberInput sddsOtpNumberInput1;
    public final SddsOtpAccountNumberInput sddsOtpNumberInput2;
    public final SddsOtpAccountNumberInput sddsOtpNumberInput3;
    public final SddsOtpAccountNumberInput sddsOtpNumberInput4;
    public final SddsOtpAccountNumberInput sddsOtpNumberInput5;
    public final SddsOtpAccountNumberInput sddsOtpNumberInput6;
    public final SddsSendoTextView stvNoAccount;
    public final SendoTextView stvOtpWarning;
    public final SendoTextView stvResendTime;
    public final SendoTextView stvUserEditInputOtp;
    public final SendoTextView tvCodeSendToPhone;

    protected OtpBindingBase(Object bindingComponent, View root, int localFieldCount, SddsSendoTextView btnBackOTPScreen, LinearLayout editInputView, RelativeLayout rlOtpInput, SddsOtpAccountNumberInput sddsOtpNumberInput1, SddsOtpAccountNumberInput sddsOtpNumberInput2, SddsOtpAccountNumberInput sddsOtpNumberInput3, SddsOtpAccountNumberInput sddsOtpNumberInput4, SddsOtpAccountNumberInput sddsOtpNumberInput5, SddsOtpAccountNumberInput sddsOtpNumberInput6, SddsSendoTextView stvNoAccount, SendoTextView stvOtpWarning, SendoTextView stvResendTime, SendoTextView stvUserEditInputOtp, SendoTextView tvCodeSendToPhone) {
        // Each argument is stored unchanged in the field of the same name, and nothing here checks
        // for null.
        super(bindingComponent, root, localFieldCount);
        this.btnBackOTPScreen = btnBackOTPScreen;
        this.editInputView = editInputView;
        this.rlOtpInput = rlOtpInput;
        this.sddsOtpNumberInput1 = sddsOtpNumberInput1;
        this.sddsOtpNumberInput2 = sddsOtpNumberInput2;
        this.sddsOtpNumberInput3 = sddsOtpNumberInput3;
        this.sddsOtpNumberInput4 = sddsOtpNumberInput4;
        this.sddsOtpNumberInput5 = sddsOtpNumberInput5;
        this.sddsOtpNumberInput6 = sddsOtpNumberInput6;
        this.stvNoAccount = stvNoAccount;
        this.stvOtpWarning = stvOtpWarning;
        this.stvResendTime = stvResendTime;
        this.stvUserEditInputOtp = stvUserEditInputOtp;
        this.tvCodeSendToPhone = tvCodeSendToPhone;
    }

    public static OtpBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns whichever binding is registered for the layout id, typed
        // to the assignment, so this works only while that binding extends this class.
        return DataBindingUtil.inflate(inflater, LayoutRes3.otp_account_fragment, root, attachToRoot);
    }

    public static OtpBindingBase bind(View view) {
        // Uses the default component; the cast throws if the view's layout maps to a binding
        // outside this class hierarchy.
        return (OtpBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes3.otp_account_fragment);
    }
}
