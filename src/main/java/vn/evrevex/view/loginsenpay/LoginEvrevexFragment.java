/*
 * Phone-number entry screen: it flags badly formed numbers as the user types, and on submit asks
 * the server whether the number exists. It then calls back into LoginEvrevexActivity to open OTP,
 * PIN or terms. The "allowSendo" argument decides whether the switch to the username-and-password
 * form is visible, and focus moves to the phone field shortly after each resume.
 */
package vn.evrevex.view.loginsenpay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import unnamed.AccountService;
import unnamed.ActivityUtils;
import unnamed.InputField;
import unnamed.LayoutIds;
import unnamed.LoginRequest;
import unnamed.RequestTask;
import unnamed.ResultCallback;
import unnamed.StringResources;
import unnamed.ValidationUtils;
import unnamed.ViewIds;

import vn.evrevex.model.account.PhoneExisted;
import vn.evrevex.ui.fragment.EvreVexFragment;

public class LoginEvrevexFragment extends EvreVexFragment implements View.OnClickListener {
    public View sendoSwitchButton;
    public Button continueButton;
    public InputField phoneInput;

    /**
     * Every instance carries the flag in its arguments, so onViewReady always finds a bundle.
     */
    public static LoginEvrevexFragment newInstance(boolean allowSendo) {
        LoginEvrevexFragment instance = new LoginEvrevexFragment();
        Bundle args = new Bundle();
        args.putBoolean("allowSendo", allowSendo);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View createView(LayoutInflater baseInflater, ViewGroup container) {
        @SuppressLint("InflateParams")
        View rootView = LayoutInflater.from(getBaseActivity()).inflate(LayoutIds.evrevex_fragment_login_evrevex, container, false);
        continueButton = rootView.findViewById(ViewIds.btn_continue);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerSubmit();
            }
        });
        continueButton.setEnabled(true);
        sendoSwitchButton = rootView.findViewById(ViewIds.btn_switch_login_sendo);
        sendoSwitchButton.setOnClickListener(this);
        // The switch stays hidden until the arguments say whether it is allowed.
        sendoSwitchButton.setVisibility(View.GONE);
        // InputField wraps the included layout; setup runs before the hint and type are set.
        phoneInput = new InputField(rootView.findViewById(ViewIds.layout_input_phone_number));
        phoneInput.setup();
        phoneInput.setHint(StringResources.evrevex_input_phone_hint);
        phoneInput.setInputType(InputField.InputType.phone);
        phoneInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ActivityUtils.isFinished(getActivity())) {
                    return;
                }
                // The check runs on every keystroke, so the error appears or clears as the user
                // types.
                triggerPhoneCheck();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        phoneInput.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    triggerSubmit();
                }
                // Returning false even after DONE lets the framework still apply its default
                // handling for that action.
                return false;
            }
        });
        return rootView;
    }

    @Override
    public void onViewReady(Bundle saveInstanceState) {
        super.onViewReady(saveInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The switch button is shown only when the flag allows it
            boolean allowSendo = bundle.getBoolean("allowSendo", true);
            sendoSwitchButton.setVisibility(allowSendo ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Empty input and input shorter than 10 characters are never flagged; for example "09123"
     * clears the error, while anything of 10 or more characters is judged by isPhoneNumber.
     */
    public final void triggerPhoneCheck() {
        String phone = phoneInput.getText();
        boolean isPhoneNumber = true;
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() >= 10) {
                isPhoneNumber = ValidationUtils.isPhoneNumber(phone);
            }
        }
        if (!isPhoneNumber) {
            phoneInput.setError(getString(StringResources.evrevex_error_invalid_phone));
        } else {
            // An empty string clears the error shown under the field.
            phoneInput.setError("");
        }
    }

    /**
     * Only emptiness is checked locally. An empty field reopens the keyboard and shows a toast,
     * and any other text goes to the server even if triggerPhoneCheck has flagged it.
     */
    public final void triggerSubmit() {
        phoneInput.setError("");
        String phone = phoneInput.getText();
        if (TextUtils.isEmpty(phone)) {
            ActivityUtils.showKeyboard(phoneInput.getEditText());
            showToast(StringResources.evrevex_input_phone_message);
            return;
        }
        LoginRequest request = new LoginRequest();
        request.setPhoneNumber(phone);
        RequestTask handle = AccountService.checkPhone(request, new ResultCallback<PhoneExisted>() {

            // The fragment may be detached by the time the response arrives, so a finished
            // activity stops all handling.
            @Override
            public void onResult(boolean status, PhoneExisted result, String message) {
                if (ActivityUtils.isFinished(getActivity())) {
                    return;
                }
                if (status) {
                    if (result != null && result.isPhoneExisted()) {
                        int authMethod = result.getAuthMethod();
                        // As in the activity, only authMethod 2 leads to PIN; the server's full
                        // name is passed on with the typed phone.
                        if (authMethod != 2) {
                            ((LoginEvrevexActivity) getActivity()).openOtpLogin(result.getFullName(), phone, true, false);
                        } else {
                            ((LoginEvrevexActivity) getActivity()).openPinCodeLogin(false, result.getFullName(), phone);
                        }
                    } else {
                        ((LoginEvrevexActivity) getActivity()).showTermFragment(phone);
                    }
                } else {
                    // A failed request shows the server message under the field instead of opening
                    // a screen.
                    phoneInput.setError(message);
                }
            }
        });
        disposables.add(handle);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before either action so it does not stay open over the next
        // screen.
        ActivityUtils.hideKeyboard(getBaseActivity());
        int id = v.getId();
        if (id == ViewIds.btn_continue) {
            triggerSubmit();
        } else if (id == ViewIds.btn_switch_login_sendo) {
            ((LoginEvrevexActivity) getActivity()).openSendoLogin();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is posted on the activity's handler with a delay rather than taken at once.
        getBaseActivity().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                phoneInput.focus();
            }
        }, 623l);
    }
}
