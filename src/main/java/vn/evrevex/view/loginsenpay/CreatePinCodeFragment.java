/*
 * Lets the user enter a six-digit PIN twice and sends it to AuthApi.updatePin with the session
 * token passed in. Two text watchers disable the continue button on each edit and submit
 * automatically once both fields hold the same six characters. The button, the keyboard Done
 * action and the watchers all lead to submitPinCode. That method validates through isPinValid and
 * refuses a second request while its progress dialog is up. Phone number, token and wallet flag
 * come from the arguments, which are copied into saved state so a recreated fragment reads the
 * same values. A rejected session leads to a logout and the login screen.
 */
package vn.evrevex.view.loginsenpay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.TextView;

import com.google.gson.Gson;

import unnamed.AuthApi;
import unnamed.DialogUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ActivityUtils;
import unnamed.LayoutResources;
import unnamed.PinInput;
import unnamed.ResultCallback;
import unnamed.SessionManager;
import unnamed.StringResources;
import unnamed.ViewIds;
import unnamed.WalletAccount;

import vn.draririx.core.ui.ProgressingButton;
import vn.evrevex.model.account.AccountStatusChecked;
import vn.evrevex.ui.fragment.EvreVexFragment;

public class CreatePinCodeFragment extends EvreVexFragment {

    public ProgressingButton continueButton;
    public PinInput pinInput;
    public PinInput rePinInput;
    /**
     * Created on the first submission and reused afterwards; while it is showing, submitPinCode
     * returns at once.
     */
    public ProgressDialog progressDialog;

    /**
     * When true, a successful PIN update is followed by an account status request.
     */
    public boolean hasWallet;
    public String phoneNumber;
    public String token;

    public CreatePinCodeFragment() {
    }

    /**
     * Arguments are stored under phone_number, token, hasWallet and updatePin; onViewReady goes
     * back when either of the first two is empty.
     */
    public static CreatePinCodeFragment newInstance(String phoneNumber, String token, boolean hasWallet, boolean isUpdate) {
        CreatePinCodeFragment fragment = new CreatePinCodeFragment();
        Bundle args = new Bundle();
        args.putString("phone_number", phoneNumber);
        args.putString("token", token);
        args.putBoolean("hasWallet", hasWallet);
        args.putBoolean("updatePin", isUpdate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View layout = inflater.inflate(LayoutResources.evrevex_fragment_create_pincode, container, false);

        continueButton = layout.findViewById(ViewIds.btn_continue);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPinCode();
            }
        });
        // Disabled from the start and again on every edit; only a passing isPinValid enables it.
        continueButton.setEnabled(false);

        pinInput = new PinInput(layout.findViewById(ViewIds.layout_input_pin_code));
        pinInput.initialize();
        pinInput.setInputType(PinInput.InputType.number_password);
        pinInput.setHint(StringResources.evrevex_input_pin_code_hint1);
        pinInput.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitPinCode();
                    return true;
                }
                return false;
            }
        });
        // The length filter caps each field at six characters, so a length of six in the watchers
        // means the field is full.
        pinInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        pinInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit clears the mismatch error first. When this field reaches six
                // characters and equals the confirmation, the PIN is submitted. Otherwise focus
                // moves to the confirmation, with an error only if it already has text. For
                // example, 123456 against 123450 shows the error; against an empty confirmation it
                // only moves focus.
                continueButton.setEnabled(false);
                // rePinInput is assigned further down in createView; this watcher only runs on
                // later edits, by which time it is set.
                rePinInput.setError("");
                String pin = s.toString();
                if (pin.length() == 6) {
                    String rePin = rePinInput.getText();
                    if (pin.equalsIgnoreCase(rePin)) {
                        submitPinCode();
                    } else {
                        rePinInput.getEditText().requestFocus();
                        if (rePin.length() > 0) {
                            rePinInput.setError(getString(StringResources.evrevex_error_pincode_repincode));
                        }
                    }
                }
            }
        });

        rePinInput = new PinInput(layout.findViewById(ViewIds.layout_input_re_pin_code));
        rePinInput.initialize();
        rePinInput.setInputType(PinInput.InputType.number_password);
        rePinInput.setHint(StringResources.evrevex_input_pin_code_hint2);
        rePinInput.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitPinCode();
                    return true;
                }
                return false;
            }
        });
        rePinInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        rePinInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the first watcher, but keeps focus in this field and shows the error
                // only when the first PIN has text.
                continueButton.setEnabled(false);
                rePinInput.setError("");
                String rePin = s.toString();
                if (rePin.length() == 6) {
                    String pin = pinInput.getText().toString();
                    if (rePin.equalsIgnoreCase(pin)) {
                        submitPinCode();
                    } else {
                        if (pin.length() > 0) {
                            rePinInput.setError(getString(StringResources.evrevex_error_pincode_repincode));
                        }
                    }
                }
            }
        });
        return layout;
    }


    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        // When saved state is present, it holds the copy of the arguments made in
        // onSaveInstanceState, so both sources use the same keys.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        phoneNumber = args.getString("phone_number", "");
        token = args.getString("token", "");
        hasWallet = args.getBoolean("hasWallet", false);
        args.getBoolean("updatePin", false);
        // Without a phone number or token there is nothing to submit, so the screen steps back.
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(token)) {
            getBaseActivity().goBack();
        }
    }

    public final boolean isPinValid() {
        String pin = pinInput.getText();
        String rePin = rePinInput.getText();

        // Checks run in order and stop at the first failure. That failure shows a hint, reopens
        // the keyboard on the field at fault and disables the button. For example, pin 12345 fails
        // the first check even when the confirmation is complete. Length is tested as under six
        // because the input filter allows no more.
        if (TextUtils.isEmpty(pin) || pin.length() < 6) {
            showToast(StringResources.evrevex_input_pin_code_hint1);
            ActivityUtils.showKeyboard(pinInput.getEditText());
            continueButton.setEnabled(false);
            return false;
        } else if (TextUtils.isEmpty(rePin) || rePin.length() < 6) {
            showToast(StringResources.evrevex_input_pin_code_hint2);
            ActivityUtils.showKeyboard(rePinInput.getEditText());
            continueButton.setEnabled(false);
            return false;
        } else if (!rePin.equalsIgnoreCase(pin)) {
            rePinInput.setError(getString(StringResources.evrevex_error_pincode_repincode));
            ActivityUtils.showKeyboard(rePinInput.getEditText());
            continueButton.setEnabled(false);
            return false;
        }
        continueButton.setEnabled(true);
        return true;
    }

    public final void submitPinCode() {
        // Stops a second path, such as the Done key after a watcher has already submitted, from
        // sending another request while one is pending.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }

        // The keyboard is hidden before validation; a failing isPinValid shows it again on the
        // field at fault.
        ActivityUtils.hideKeyboard(getActivity());

        if (isPinValid()) {
            if (progressDialog == null) {
                // The dialog is built on the first submit and shown again on later ones.
                progressDialog = DialogUtils.showProgressDialog(
                        getActivity(),
                        null,
                        getString(StringResources.evrevex_updating_auth_info_message),
                        true,
                        false);
            } else {
                progressDialog.show();
            }

            // Sends the first field's text, which isPinValid has just matched against the
            // confirmation, together with the token from the arguments.
            AuthApi.updatePin(pinInput.getText()
                    , token
                    , true
                    , new ResultCallback<WalletAccount>() {
                        @Override
                        public void onResult(boolean success, WalletAccount data, String errorMessage) {
                            // The result may arrive after the activity is gone; the callback then
                            // returns without touching the dialog or views.
                            if (ActivityUtils.isUnavailable(getActivity())) {
                                return;
                            }

                            DialogUtils.dismiss(progressDialog);
                            continueButton.showNormal();

                            if (success) {
                                // A successful update without hasWallet does nothing further here.
                                // With it, the status request is added to disposables, so
                                // EvreVexFragment disposes it in onDestroy.
                                if (hasWallet) {
                                    resetActivityUi();
                                    Disposable disposable = AuthApi.getAccountStatus(new ResultCallback<AccountStatusChecked>() {
                                        @Override
                                        public void onResult(boolean success, AccountStatusChecked data, String errorMessage) {
                                            // notifyDetach runs whether or not the status request
                                            // succeeded; the account info is read only on success.
                                            notifyDetach();
                                            if (success) {
                                                new Gson().toJson(data.getAccountInfo());
                                                data.getAccountInfo().getRecord().getMoreInfo().getStatusID().intValue();
                                            }
                                        }
                                    });
                                    disposables.add(disposable);
                                }
                            } else {
                                if (errorMessage != null) {
                                    // Only these two messages, compared ignoring case, count as a
                                    // lost session. Any other non-null message is shown as a
                                    // toast, and a failure with a null message shows nothing.
                                    if (errorMessage.equalsIgnoreCase("Invalid session") || errorMessage.equalsIgnoreCase("No auth token")) {
                                        if (getBaseActivity() != null) {
                                            DialogUtils.showConfirm(getBaseActivity(), StringResources.evrevex_menu_item_expired_session, StringResources.evrevex_menu_item_please_login, false, StringResources.core_confirm_dialog_positive_button_text, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // The logout request is kept in disposables so it is
                                                    // dropped along with the fragment.
                                                    Disposable disposable = AuthApi.logout(new ResultCallback<Void>() {
                                                        @Override
                                                        public void onResult(boolean success, Void data, String errorMessage) {
                                                            // The session is cleared whatever the logout
                                                            // outcome. Launching login and setting RESULT_OK
                                                            // with finish set to true happen only while the
                                                            // activity is still available.
                                                            SessionManager.clear();
                                                            Activity activity = getBaseActivity();
                                                            if (ActivityUtils.isUnavailable(activity)) {
                                                                return;
                                                            }
                                                            LoginEvrevexActivity.launch(activity.getApplicationContext());
                                                            Intent intent = new Intent();
                                                            intent.putExtra("finish", true);
                                                            activity.setResult(Activity.RESULT_OK, intent);
                                                        }
                                                    });
                                                    disposables.add(disposable);
                                                }
                                            }, StringResources.evrevex_account_linked_unlink_ok_button, null);

                                        } else {
                                            // With no base activity to host the dialog, a fixed
                                            // toast is shown instead.
                                            showToastMessage("H\u1ebft phi\u00ean \u0111\u0103ng nh\u1eadp. B\u1ea1n vui l\u00f2ng \u0111\u0103ng nh\u1eadp l\u1ea1i.");
                                        }
                                    } else {
                                        showToastMessage(errorMessage);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        pinInput.refresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies every argument into the saved state for onViewReady; the typed PIN text is not
        // stored here.
        outState.putAll(getArguments());
    }
}
