/*
 * An abstract data-binding class that holds references to the views of a one-time-code entry
 * screen. These are six separate code input fields, a title, timer, phone, description, resend and
 * error text, and the root layout. The constructor only stores the views it is given and passes
 * the binding object, root view and local field count on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsOtpAccountNumberInput;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.SendoTextView;

public abstract class OtpAccountNumberBinding extends ViewDataBinding {
    public final SddsSendoTextView titleText;
    public final SendoTextView timerText;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public LoginViewModel viewModel;
    public final RelativeLayout rootLayout;
    public final SddsOtpAccountNumberInput otpInput1;
    public final SddsOtpAccountNumberInput otpInput2;
    public final SddsOtpAccountNumberInput otpInput3;
    public final SddsOtpAccountNumberInput otpInput4;
    public final SddsOtpAccountNumberInput otpInput5;
    public final SddsOtpAccountNumberInput otpInput6;
    public final SddsSendoTextView errorText;
    public final SendoTextView phoneText;
    public final SendoTextView descriptionText;
    public final SendoTextView resendText;

    /**
     * The parameter order differs from the field order, and several parameters share a type.
     * Passing descriptionText, resendText, phoneText and timerText out of this order still
     * compiles but wires the wrong views.
     */
    public OtpAccountNumberBinding(Object object, View root, int localFieldCount
            , SddsSendoTextView titleText, RelativeLayout rootLayout
            , SddsOtpAccountNumberInput otpInput1, SddsOtpAccountNumberInput otpInput2
            , SddsOtpAccountNumberInput otpInput3, SddsOtpAccountNumberInput otpInput4
            , SddsOtpAccountNumberInput otpInput5, SddsOtpAccountNumberInput otpInput6
            , SddsSendoTextView errorText, SendoTextView descriptionText
            , SendoTextView resendText, SendoTextView phoneText, SendoTextView timerText) {
        super(object, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.otpInput1 = otpInput1;
        this.otpInput2 = otpInput2;
        this.otpInput3 = otpInput3;
        this.otpInput4 = otpInput4;
        this.otpInput5 = otpInput5;
        this.otpInput6 = otpInput6;
        this.errorText = errorText;
        this.descriptionText = descriptionText;
        this.resendText = resendText;
        this.phoneText = phoneText;
        this.timerText = timerText;
    }
}
