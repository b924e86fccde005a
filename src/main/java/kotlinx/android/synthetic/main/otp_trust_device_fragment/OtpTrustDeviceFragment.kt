/*
 * Gives each view of the trusted-device OTP screen a typed getter on Fragment that reaches the
 * fragment's view through requireView and searches it with findViewById at every read. A read
 * before the view exists or after it is destroyed throws IllegalStateException.
 */
package kotlinx.android.synthetic.main.otp_trust_device_fragment

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsMessage1
import com.garlano.sdds_component.sddsComponent.SddsOtpAccountNumberInput
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.customview.SendoTextView

/** The views of layout otp_trust_device_fragment that the trusted-device OTP screen reads, looked up in the fragment's view. */
val Fragment.stvDeviceNotice: SddsMessage1
    get() = requireView().findViewById(R.id.stvDeviceNotice)

/**
 * The six inputs, numbered 1 to 6, are each found by their own id; code that moves focus or
 * gathers their values has to list all six getters in order, since nothing here indexes them.
 */
val Fragment.sddsOtpNumberInput1: SddsOtpAccountNumberInput
    get() = requireView().findViewById(R.id.sddsOtpNumberInput1)

val Fragment.sddsOtpNumberInput2: SddsOtpAccountNumberInput
    get() = requireView().findViewById(R.id.sddsOtpNumberInput2)

val Fragment.sddsOtpNumberInput3: SddsOtpAccountNumberInput
    get() = requireView().findViewById(R.id.sddsOtpNumberInput3)

val Fragment.sddsOtpNumberInput4: SddsOtpAccountNumberInput
    get() = requireView().findViewById(R.id.sddsOtpNumberInput4)

val Fragment.sddsOtpNumberInput5: SddsOtpAccountNumberInput
    get() = requireView().findViewById(R.id.sddsOtpNumberInput5)

val Fragment.sddsOtpNumberInput6: SddsOtpAccountNumberInput
    get() = requireView().findViewById(R.id.sddsOtpNumberInput6)

val Fragment.stvOtpWarning: SendoTextView
    get() = requireView().findViewById(R.id.stvOtpWarning)

val Fragment.stvResendTime: SendoTextView
    get() = requireView().findViewById(R.id.stvResendTime)

val Fragment.llTryOTP: LinearLayout
    get() = requireView().findViewById(R.id.llTryOTP)

val Fragment.stvNoAccount: SddsSendoTextView
    get() = requireView().findViewById(R.id.stvNoAccount)

/**
 * btnBackOTPScreen is typed as a text view, not a button, so clicks reach it through View's click
 * listener.
 */
val Fragment.btnBackOTPScreen: SddsSendoTextView
    get() = requireView().findViewById(R.id.btnBackOTPScreen)
