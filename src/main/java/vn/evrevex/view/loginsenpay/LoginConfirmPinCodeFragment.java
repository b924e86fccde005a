/*
 * Runs a PIN login screen. The user types a PIN of up to six digits, and reaching six digits, the
 * keyboard's done action or the continue button sends the phone number and PIN to
 * AuthApi.verifyPin. Success runs an account status check. Failure either forces a switch to
 * LoginConfirmOTPFragment when no attempts remain, resets the input with an attempt message, or
 * shows the server message and re-enables continue. The screen also links to the code screen and
 * to changing the number. Arguments are copied into the saved state, and onStop cancels the
 * progress dialog and calls notifyDetach.
 */
package vn.evrevex.view.loginsenpay;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import unnamed.ActivityUtils;
import unnamed.AuthApi;
import unnamed.DialogUtils;
import unnamed.LayoutIds;
import unnamed.PinInputView;
import unnamed.PinLoginRequest;
import unnamed.RequestExecutor;
import unnamed.ResultCallback;
import unnamed.SdkBootstrap;
import unnamed.StringResources;
import unnamed.RequestTask;
import unnamed.ViewIds;
import unnamed.WalletAccount;

import vn.evrevex.model.account.AccountStatusChecked;
import vn.evrevex.ui.fragment.EvreVexFragment;

public class LoginConfirmPinCodeFragment extends EvreVexFragment implements View.OnClickListener {

    public PinInputView pinInput;
    public View switchToOtpButton;
    public View changePhoneButton;
    public View informationView;
    public TextView titleText;
    public Button continueButton;
    public ProgressDialog progressDialog;

    public String phoneNumber;
    public String fullName;

    /**
     * onViewReady reads these keys back. The boolean only controls whether the information view is
     * shown.
     */
    public static LoginConfirmPinCodeFragment newInstance(String fullName, String phoneNumber, boolean fromSendo) {
        LoginConfirmPinCodeFragment instance = new LoginConfirmPinCodeFragment();
        Bundle args = new Bundle();
        args.putString("full_name", fullName);
        args.putString("phone_number", phoneNumber);
        args.putBoolean("from_sendo", fromSendo);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(LayoutIds.evrevex_fragment_login_evrevex_confirm_pincode, container, false);
        titleText = v.findViewById(ViewIds.txt_title_login);
        continueButton = v.findViewById(ViewIds.btn_continue);
        switchToOtpButton = v.findViewById(ViewIds.btn_switch_login_by_otp);
        changePhoneButton = v.findViewById(ViewIds.btn_change_phone);
        informationView = v.findViewById(ViewIds.txt_information);

        // Continue starts disabled. Only the message-only failure branches and onStop enable it
        // again.
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(this);
        switchToOtpButton.setOnClickListener(this);
        changePhoneButton.setOnClickListener(this);

        pinInput = new PinInputView(v.findViewById(ViewIds.layout_input_pin_code));
        pinInput.init();
        pinInput.setInputType(PinInputView.InputType.number_password);
        pinInput.setHint(StringResources.evrevex_input_pin_code_hint1);
        // The done action checks the PIN at once, whatever length has been typed.
        pinInput.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    verifyPin();
                    return true;
                }
                return false;
            }
        });
        // Capping input at six characters keeps the watcher below from seeing more than six, so
        // the check fires when the sixth digit arrives.
        pinInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        pinInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit clears the previous error text.
                pinInput.setError("");
                // a full 6-digit pin is verified right away
                if (editable.length() == 6) {
                    verifyPin();
                } else {
                    continueButton.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });

        return v;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        // Saved state takes priority because onSaveInstanceState copies the arguments into it.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        this.fullName = bundle.getString("full_name", "");
        this.phoneNumber = bundle.getString("phone_number", "");
        boolean fromSendo = bundle.getBoolean("from_sendo", false);

        // An empty number returns to the previous screen before the view is filled in.
        if (TextUtils.isEmpty(phoneNumber)) {
            getBaseActivity().goBack();
            return;
        }

        informationView.setVisibility(fromSendo ? View.VISIBLE : View.GONE);

        // Example: fullName "Minh" and phoneNumber "0901" give "Minh (0901)", while an empty name
        // gives just "0901".
        String displayName = !TextUtils.isEmpty(fullName) ? fullName + String.format(" (%s)", phoneNumber) : phoneNumber;
        titleText.setText(getString(StringResources.evrevex_hi_message, displayName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is posted to the activity's handler with a 623 millisecond delay each time the
        // screen resumes.
        getBaseActivity().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pinInput.focus();
            }
        }, 623);
    }

    /**
     * A call while the progress dialog is showing is ignored. This stops the six-digit watcher,
     * the done action and the button from starting two requests at once.
     */
    public final void verifyPin() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // a progress dialog is already shown
            // do nothing
            return;
        }

        ActivityUtils.hideKeyboard(getActivity());
        if (progressDialog == null) {
            progressDialog = DialogUtils.showProgressDialog(getActivity(), null,
                    getString(StringResources.evrevex_verifying_pincode_message), true, false);
        } else {
            progressDialog.show();
        }

        String pin = pinInput.getPin();
        // The request carries the number from the arguments and the PIN as typed. Length is not
        // checked here, so the done action or button can send fewer than six digits.
        PinLoginRequest body = new PinLoginRequest(phoneNumber, pin);
        RequestTask task = AuthApi.verifyPin(body, new ResultCallback<WalletAccount>() {
            @Override
            public void onResult(boolean success, WalletAccount data, String message) {
                if (ActivityUtils.isFinished(getActivity())) {
                    return;
                }

                DialogUtils.dismiss(progressDialog);
                // On success, the status check returns early if the fragment no longer has a
                // context and shows a short toast on failure.
                if (success) {
                    resetActivityUi();
                    RequestTask _accountStatus = AuthApi.checkAccountStatus(new ResultCallback<AccountStatusChecked>() {
                        @Override
                        public void onResult(boolean success, AccountStatusChecked data, String message) {
                            LoginConfirmPinCodeFragment.this.notifyDetach();
                            if (LoginConfirmPinCodeFragment.this.getContext() == null) {
                                return;
                            }
                            if (success) {
                                String json = new Gson().toJson(data.getAccountInfo());
                                int statusId = data.getAccountInfo().getRecord().getMoreInfo().getStatusID();
                            } else {
                                Toast.makeText(LoginConfirmPinCodeFragment.this.getContext(), "Có lỗi xảy ra. Vui lòng thử lại sau.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    disposables.add(_accountStatus);
                } else {
                    // Attempt counts drive the failure handling only when the response carries
                    // them. Otherwise the message is shown and continue is re-enabled.
                    if (data != null && data.getRemainingAttempts() != null) {
                        // Zero or fewer remaining attempts open the code screen in login flow. It
                        // passes false into its hasPin slot, so the switch-back button is hidden,
                        // and shows a message built with the maximum attempt count.
                        if (data.getRemainingAttempts() < 1) {
                            // no attempts left - switch to otp flow
                            switchToOtpLogin(fullName, phoneNumber, false);
                            showToastMessage(getString(StringResources.evrevex_wrong_pincode_force_otp_error_message, data.getMaxAttempts()));
                        } else {
                            // For a PIN attempt error, the input is cleared and the keyboard
                            // reopened before the message is set.
                            if (RequestExecutor.isPinAttemptError(message)) {
                                // reset input
                                pinInput.setPin("");
                                ActivityUtils.showKeyboard(pinInput.getEditText());
                                // Example: a maximum of 5 with 3 remaining gives 2, so the message
                                // receives 2 and 5. If both counts are equal the value is 0 and
                                // the plain wrong-PIN text is shown instead.
                                int remaining = data.getMaxAttempts() - data.getRemainingAttempts();
                                if (remaining > 0) {
                                    pinInput.setError(getString(StringResources.evrevex_wrong_pincode_error_message, remaining, data.getMaxAttempts()));
                                } else {
                                    pinInput.setErrorResource(StringResources.evrevex_wrong_pincode_message);
                                }
                            } else {
                                // not pin error - display error message
                                pinInput.setError(message);
                                continueButton.setEnabled(true);
                            }
                        }
                    } else {
                        // no remaining attempts provided - display error message
                        pinInput.setError(message);
                        continueButton.setEnabled(true);
                    }
                }
            }
        });
        disposables.add(task);
    }

    /**
     * Always opens the code screen with login flow set, and the third argument lands in that
     * screen's hasPin slot.
     */
    public final void switchToOtpLogin(String fullName, String phoneNumber, boolean fromSendo) {
        getBaseActivity().openFragment(LoginConfirmOTPFragment.newInstance(fullName, phoneNumber, true, fromSendo));
    }

    /**
     * Asks for confirmation first. Only the positive button opens LoginEvrevexFragment.
     */
    public final void confirmChangePhone() {
        DialogUtils.showConfirmDialog(getActivity(),
                StringResources.core_confirm_dialog_title,
                getString(StringResources.evrevex_change_phone_number_confirm_message, phoneNumber),
                true,
                StringResources.core_confirm_dialog_positive_button_text,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getBaseActivity().openFragment(new LoginEvrevexFragment());
                    }
                },
                StringResources.core_confirm_dialog_negative_button_text,
                null);
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.hideKeyboard(getBaseActivity());
        int id = v.getId();
        // btn_switch_login_by_otp passes true, so the code screen keeps its switch-to-PIN button
        // visible.
        if (id == ViewIds.btn_continue) {
            verifyPin();
        } else if (id == ViewIds.btn_switch_login_by_otp) {
            switchToOtpLogin(fullName, phoneNumber, true);
        } else if (id == ViewIds.btn_change_phone) {
            confirmChangePhone();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the arguments so onViewReady finds the same keys after recreation.
        outState.putAll(getArguments());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SdkBootstrap.init runs on every onCreate, including recreation.
        SdkBootstrap.init();
    }

    @Override
    public void onStop() {
        // notifyDetach runs first, then a dialog that is still open is cancelled, and continue is
        // enabled so it is usable when the screen returns.
        super.onStop();
        notifyDetach();
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        continueButton.setEnabled(true);
    }

}
