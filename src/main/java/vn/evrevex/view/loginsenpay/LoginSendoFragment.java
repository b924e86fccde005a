/*
 * Username-and-password login screen, where the username may be an email or a phone number and is
 * checked as the user types. Submit requires both fields, calls the login service and routes on
 * the returned wallet account: a phone-entry screen when no wallet exists, PIN when the account
 * has one, otherwise OTP. The switch button is disabled while a request is in flight and enabled
 * again only after a failure.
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
import unnamed.WalletAccount;
import unnamed.RequestTask;
import unnamed.ResultCallback;
import unnamed.StringResources;
import unnamed.ValidationUtils;
import unnamed.ViewIds;

import vn.evrevex.ui.fragment.EvreVexFragment;

public class LoginSendoFragment extends EvreVexFragment implements View.OnClickListener {
    public Button continueButton;
    public InputField usernameInput;
    public InputField passwordInput;
    public View switchLoginButton;
    public TextView errorText;

    public static LoginSendoFragment newInstance() {
        return new LoginSendoFragment();
    }

    @Override
    public View createView(LayoutInflater baseInflater, ViewGroup container) {
        @SuppressLint("InflateParams")
        View rootView = LayoutInflater.from(getBaseActivity()).inflate(LayoutIds.evrevex_fragment_login_sendo, container, false);

        // Shows the server's failure message; triggerSubmit clears it before each new attempt.
        errorText = rootView.findViewById(ViewIds.error);
        continueButton = rootView.findViewById(ViewIds.btn_continue);
        continueButton.setOnClickListener(this);
        switchLoginButton = rootView.findViewById(ViewIds.btn_switch_login_evrevex);
        switchLoginButton.setOnClickListener(this);

        usernameInput = new InputField(rootView.findViewById(ViewIds.layout_input_sendo_username));
        usernameInput.setup();
        usernameInput.setHint(StringResources.evrevex_login_sendoid_input_username_hint);
        usernameInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Text that is neither an email nor a phone gets the invalid-phone error if its
            // normalizePhone result is all digits, otherwise the invalid-email error. Empty text,
            // a valid email and a valid phone all clear the error.
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                boolean isEmail = ActivityUtils.isEmail(text);
                boolean isPhone = ValidationUtils.isPhoneNumber(text);
                if (!TextUtils.isEmpty(text) && !isEmail && !isPhone) {
                    if (!isPhone && TextUtils.isDigitsOnly(ValidationUtils.normalizePhone(text))) {
                        usernameInput.setError(getString(StringResources.evrevex_error_invalid_phone));
                    } else if (!isEmail) {
                        usernameInput.setError(getString(StringResources.evrevex_invalid_email_error_message));
                    }
                } else {
                    usernameInput.setError(null);
                }
            }
        });

        usernameInput.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    triggerSubmit();
                    // Returning true marks DONE as handled, so the framework's default action does
                    // not also run.
                    return true;
                }
                return false;
            }
        });

        passwordInput = new InputField(rootView.findViewById(ViewIds.layout_input_password));
        passwordInput.setup();
        passwordInput.setInputType(InputField.InputType.password);
        passwordInput.setHint(StringResources.evrevex_input_password_hint);
        passwordInput.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    triggerSubmit();
                    return true;
                }
                return false;
            }
        });
        return rootView;
    }

    @Override
    public void onViewReady(Bundle saveInstanceState) {
        super.onViewReady(saveInstanceState);
    }

    /**
     * Fields are checked in order and only the first empty one is reported, with the keyboard
     * moved to that field.
     */
    public final boolean validateInputs(String username, String password) {
        if (TextUtils.isEmpty(username)) {
            showToast(StringResources.evrevex_input_username_message);
            ActivityUtils.showKeyboard(usernameInput.getEditText());
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(StringResources.evrevex_input_password_message);
            ActivityUtils.showKeyboard(passwordInput.getEditText());
            return false;
        }
        return true;
    }

    public final void triggerSubmit() {
        ActivityUtils.hideKeyboard(getActivity());
        // Clearing first means an old server message never stays next to a new attempt.
        errorText.setText("");
        String username = usernameInput.getText();
        String password = passwordInput.getText();
        if (validateInputs(username, password)) {
            // Disabled so the user cannot switch forms while the login request is pending; only
            // the failure branch enables it again.
            switchLoginButton.setEnabled(false);
            RequestTask handle = AccountService.login(username, password, new ResultCallback<WalletAccount>() {
                @Override
                public void onResult(boolean status, WalletAccount result, String message) {
                    if (ActivityUtils.isFinished(getActivity())) {
                        return;
                    }
                    if (status) {
                        // On success result is used without a null check. With no wallet created,
                        // a toast shows and the phone screen opens with the switch hidden.
                        if (!result.isWalletCreated()) {
                            showToast(StringResources.evrevex_create_wallet_message);
                            ((LoginEvrevexActivity) getActivity()).openEvrevexLogin(false);
                        } else if (result.hasPin()) {
                            ((LoginEvrevexActivity) getActivity()).openPinCodeLogin(true, result.getFullName(), result.getPhoneNumber());
                        } else {
                            ((LoginEvrevexActivity) getActivity()).openOtpLogin(result.getFullName(), result.getPhoneNumber(), true, result.hasPin());
                        }
                    } else {
                        switchLoginButton.setEnabled(true);
                        errorText.setText(message);
                    }
                }
            });
            disposables.add(handle);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Pressing switch returns to the phone-entry screen with the switch shown, so the user can
        // come back here.
        if (id == ViewIds.btn_continue) {
            triggerSubmit();
        } else if (id == ViewIds.btn_switch_login_evrevex) {
            ((LoginEvrevexActivity) getActivity()).openEvrevexLogin(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the phone screen, focus is taken at once without a delayed post.
        usernameInput.focus();
    }
}
