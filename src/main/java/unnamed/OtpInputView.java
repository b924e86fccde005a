/*
 * Drives a six-character OTP field, a message line and a resend button found in a container, and
 * reports to a Listener. Reaching six characters calls next. A resend tap is honoured only while
 * resendWaitSeconds is zero or less; it clears the field and calls onResend. A CountDownTimer
 * started by showSendResult or restoreState keeps resendWaitSeconds, the button's enabled state
 * and its label in step, and release stops it.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.Serializable;

import com.garlano.R;

/**
 * The OTP entry of the wallet's OTP screen: a 6-digit field that asks for verification (next) once
 * full, a message line for send and verify results, and a resend button that waits a minute after
 * each OTP sent.
 */
public class OtpInputView {
    public static final int OTP_LENGTH = 6;
    public static final int RESEND_WAIT_SECONDS = 60;

    public interface Listener {
        void onResend();

        void next();
    }

    /**
     * What survives a recreation: the digits typed and the seconds left before a resend.
     */
    public static class State implements Serializable {
        public String otp;
        public int resendWaitSeconds;
    }

    public final Context context;
    public final Listener listener;
    public final EditText otpEdit;
    public final TextView messageText;
    public final TextView resendButton;
    public String sessionId;
    public boolean autoFocus;
    /**
     * The seconds the label last showed; zero or less means a resend is allowed, and saveState
     * stores this value.
     */
    public int resendWaitSeconds;
    public CountDownTimer resendTimer;

    public OtpInputView(Context context, View container, Listener listener) {
        this.context = context;
        this.listener = listener;
        otpEdit = container.findViewById(R.id.otp_edit);
        messageText = container.findViewById(R.id.otp_message);
        resendButton = container.findViewById(R.id.btn_resend_otp);
        // Replaces any filters from the layout; text typed or pasted past six characters is cut to
        // the first six.
        otpEdit.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(OTP_LENGTH)});
        otpEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires each time the text becomes exactly six characters, so deleting one
                // character and retyping it calls next again.
                if (s.length() == OTP_LENGTH) {
                    OtpInputView.this.listener.next();
                }
            }
        });
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resendWaitSeconds <= 0) {
                    otpEdit.setText("");
                    OtpInputView.this.listener.onResend();
                }
            }
        });
        showResendWait(0);
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public void setInputType(String type) {
        if ("number".equals(type)) {
            otpEdit.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        } else {
            otpEdit.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
        }
    }

    public String getOtp() {
        return otpEdit.getText().toString();
    }

    public boolean isComplete() {
        return getOtp().length() == OTP_LENGTH;
    }

    public void showVerifyResult(boolean success, String message) {
        // The line shows text only for a failed verify with a non-empty message; a success always
        // blanks it.
        messageText.setText(success || TextUtils.isEmpty(message) ? "" : message);
    }

    /**
     * An OTP sent starts the resend wait and focuses the field; a failed send shows its message and
     * allows a resend at once.
     */
    public void showSendResult(boolean success, String message) {
        if (success) {
            messageText.setText("");
            startResendWait(RESEND_WAIT_SECONDS);
            if (autoFocus) {
                ActivityUtils.showKeyboard(otpEdit);
            }
        } else {
            messageText.setText(TextUtils.isEmpty(message) ? "" : message);
            // The timer is stopped before the wait is reset, so a pending tick cannot switch the
            // button back to waiting.
            release();
            showResendWait(0);
        }
    }

    public void startResendWait(int seconds) {
        // Cancelling any earlier timer first keeps two countdowns from writing the label in turn.
        release();
        showResendWait(seconds);
        // A count of zero or less, as a restored state can carry, enables the button and starts no
        // timer.
        if (seconds <= 0) {
            return;
        }
        // Multiplying by 1000L keeps the millisecond count in long arithmetic; 60 seconds gives
        // 60000 ms, with a tick every 1000 ms.
        resendTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounding up counts a partly elapsed second: 12300 ms left shows 13, so the label
                // reaches 0 only through onFinish, when the button is enabled.
                showResendWait((int) Math.ceil(millisUntilFinished / 1000.0));
            }

            @Override
            public void onFinish() {
                showResendWait(0);
            }
        };
        resendTimer.start();
    }

    private void showResendWait(int seconds) {
        resendWaitSeconds = seconds;
        resendButton.setEnabled(seconds <= 0);
        resendButton.setText(seconds <= 0
                ? context.getString(R.string.evrevex_otp_resend)
                : context.getString(R.string.evrevex_otp_resend_wait, seconds));
    }

    public State saveState() {
        State state = new State();
        state.otp = getOtp();
        state.resendWaitSeconds = resendWaitSeconds;
        return state;
    }

    public void restoreState(State state) {
        if (state == null) {
            return;
        }
        // Setting a full six-character code here runs the watcher, so restoring such a state calls
        // next.
        otpEdit.setText(state.otp);
        // The countdown restarts from the saved whole seconds, not from the exact time that was
        // left.
        startResendWait(state.resendWaitSeconds);
    }

    /**
     * Stops the resend countdown.
     */
    public void release() {
        // The reference is cleared after cancelling, so repeated calls do nothing.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
    }
}
