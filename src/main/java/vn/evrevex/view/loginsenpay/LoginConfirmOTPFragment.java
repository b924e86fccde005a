/*
 * Runs a phone-number check by one-time code. On first show it requests a code for the number
 * passed in, lets the user type it into an OtpInputView, and sends it to AuthApi for checking. The
 * isLogin argument picks the login endpoints (sendLoginOtp, verifyLoginOtp) or the plain ones
 * (sendOtp, verifyOtp). A successful check either runs an account status check or opens
 * CreatePinCodeFragment. Every request task is added to disposables, and each callback returns
 * early once the activity is finished. Arguments are copied into the saved state so a recreated
 * fragment reads the same keys, and the input's own state travels under otp_model.
 */
package vn.evrevex.view.loginsenpay;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import unnamed.ActivityUtils;
import unnamed.AuthApi;
import unnamed.DialogUtils;
import unnamed.LayoutIds;
import unnamed.OtpInputView;
import unnamed.OtpVerifyResult;
import unnamed.PhonePrefixes;
import unnamed.ResultCallback;
import unnamed.StringResources;
import unnamed.RequestTask;
import unnamed.ViewIds;
import unnamed.WalletAccount;

import vn.evrevex.EvreVexCore;
import vn.evrevex.model.account.AccountStatusChecked;
import vn.evrevex.ui.fragment.EvreVexFragment;

/**
 * Clicks come from the switch-to-PIN and change-phone buttons registered in createView. The
 * btn_continue branch in onClick runs only if a view with that id is given this listener.
 */
public class LoginConfirmOTPFragment extends EvreVexFragment implements View.OnClickListener {

    public OtpInputView otpInput;
    public TextView informationText;
    public View changePhoneButton;
    public View switchToPinButton;
    public TextView titleText;
    public ProgressDialog progressDialog;

    /**
     * Filled in onViewReady from the arguments or the saved bundle. An empty value sends the user
     * back before any code is requested.
     */
    public String phoneNumber;
    public String fullName;
    /**
     * True selects the login endpoints for both sending and checking the code. Together with
     * hasPin it also decides whether the PIN switch button stays visible.
     */
    public boolean loginFlow;
    public boolean hasPin;

    /**
     * The keys written here must match those read in onViewReady. onSaveInstanceState copies this
     * same bundle into the saved state, so the keys survive recreation unchanged.
     */
    public static LoginConfirmOTPFragment newInstance(String fullName, String phoneNumber, boolean isLogin, boolean hasPin) {
        LoginConfirmOTPFragment instance = new LoginConfirmOTPFragment();
        Bundle args = new Bundle();
        args.putString("full_name", fullName);
        args.putString("phone_number", phoneNumber);
        args.putBoolean("isLogin", isLogin);
        args.putBoolean("hasPin", hasPin);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(LayoutIds.evrevex_fragment_login_evrevex_confirm_otp, container, false);
        titleText = v.findViewById(ViewIds.txt_title_login);
        informationText = v.findViewById(ViewIds.txt_information);
        switchToPinButton = v.findViewById(ViewIds.btn_switch_login_by_pin_code);
        changePhoneButton = v.findViewById(ViewIds.btn_change_phone);

        switchToPinButton.setOnClickListener(this);
        changePhoneButton.setOnClickListener(this);

        // The input view's resend action leads to sendOtp, and its next callback leads to
        // verifyOtp, so both network paths can start from inside the input view as well as from
        // this fragment.
        otpInput = new OtpInputView(getContext(), v.findViewById(ViewIds.layout_otp_input), new OtpInputView.Listener() {

            @Override
            public void onResend() {
                sendOtp();
            }

            @Override
            public void next() {
                verifyOtp();
            }
        });
        // The session id is read from the EvreVexCore singleton when the view is built, so a
        // session must already exist at that point.
        otpInput.setSessionId(EvreVexCore.getInstance().getData().getSession().getSessionId());
        otpInput.setAutoFocus(true);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                otpInput.setInputType("number");
            }
        });

        return v;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        Bundle data;
        // A fresh fragment reads its arguments. A recreated one first restores the input view's
        // saved state, then reads the same keys from the saved bundle, which onSaveInstanceState
        // filled with the arguments.
        if (savedInstanceState == null) {
            data = getArguments();
        } else {
            otpInput.restoreState((OtpInputView.State) savedInstanceState.getSerializable("otp_model"));
            data = savedInstanceState;
        }
        fullName = data.getString("full_name", "");
        phoneNumber = data.getString("phone_number", "");
        loginFlow = data.getBoolean("isLogin", false);
        hasPin = data.getBoolean("hasPin", false);

        // An empty or missing phone number leaves the screen before any code is sent.
        if (TextUtils.isEmpty(phoneNumber)) {
            getBaseActivity().goBack();
            return;
        }

        // Only a fresh start sends a code. After recreation no new request is made, and the
        // restored input state is kept.
        if (savedInstanceState == null) {
            sendOtp();
        }

        // The PIN option stays only in login flow with an account that has a PIN. Otherwise the
        // button is hidden and the change-phone button is moved from the right edge to the centre.
        if (!loginFlow || !hasPin) {
            switchToPinButton.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) changePhoneButton.getLayoutParams();
            // removeRule exists from API 17. On older versions, adding the rule with subject 0
            // clears it instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            }
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }

        // Example: fullName "Minh" and phoneNumber "0901" give "Minh (0901)", while an empty name
        // gives just "0901".
        String displayName = !TextUtils.isEmpty(fullName) ? fullName + String.format(" (%s)", phoneNumber) : phoneNumber;
        titleText.setText(getString(StringResources.evrevex_hi_message, displayName));
        informationText.setText(getString(StringResources.evrevex_confirm_otp_message, phoneNumber));
    }

    /**
     * A call while the progress dialog is showing is ignored, so the input's next callback and the
     * button cannot start two checks at once. Otherwise the typed code goes to the endpoint chosen
     * by loginFlow.
     */
    public final void verifyOtp() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // a progress dialog is already shown
            // do nothing
            return;
        }

        ActivityUtils.hideKeyboard(getActivity());
        // The dialog is created once and reused on later attempts.
        if (progressDialog == null) {
            progressDialog = DialogUtils.showProgressDialog(getActivity(), null,
                    getString(StringResources.evrevex_verifying_otp_message), true, false);
        } else {
            progressDialog.show();
        }

        String otp = otpInput.getOtp();
        // Read before the asynchronous request, so the failure branch uses the input state at
        // submission time rather than whatever the user has typed since.
        final boolean isTypedLastOtp = otpInput.isComplete();

        if (loginFlow) {
            RequestTask verifyLoginTask = AuthApi.verifyLoginOtp(phoneNumber, otp, new ResultCallback<WalletAccount>() {
                @Override
                public void onResult(boolean success, WalletAccount data, String message) {
                    // Callbacks can arrive after the activity has finished. Returning here keeps
                    // them from touching the dialog and views of a finished activity.
                    if (ActivityUtils.isFinished(getActivity())) {
                        return;
                    }

                    DialogUtils.dismiss(progressDialog);
                    otpInput.showVerifyResult(success, message);
                    if (success) {
                        // An account that already has a PIN goes on to the account status check.
                        // One without a PIN is sent to create one, with isLogin true.
                        if (data.hasPin()) {
                            resetActivityUi();
                            // notifyDetach is called first for either outcome. On failure a short
                            // toast is shown.
                            RequestTask _accountStatus = AuthApi.checkAccountStatus(new ResultCallback<AccountStatusChecked>() {
                                @Override
                                public void onResult(boolean success, AccountStatusChecked data, String message) {
                                    LoginConfirmOTPFragment.this.notifyDetach();
                                    if (success) {
                                        String json = new Gson().toJson(data.getAccountInfo());
                                        int statusId = data.getAccountInfo().getRecord().getMoreInfo().getStatusID();
                                    } else {
                                        Toast.makeText(LoginConfirmOTPFragment.this.getContext(), "Có lỗi xảy ra. Vui lòng thử lại sau .", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            disposables.add(_accountStatus);
                        } else {
                            openCreatePinFragment(data.getPhoneNumber(), data.getToken(), true, false);
                        }
                    } else {
                        // Only a complete code that fails is reported as expired and followed by a
                        // new sendOtp. A failure on an incomplete code just shows the result in
                        // the input.
                        if (isTypedLastOtp) {
                            // expired
                            showToast(StringResources.evrevex_otp_expired_message);
                            // resend otp to get new otp message
                            sendOtp();
                        }
                    }
                }
            });
            disposables.add(verifyLoginTask);

        } else {
            // In the non-login flow, success opens PIN creation with isLogin false, and failure
            // follows the same expiry rule as the login branch.
            RequestTask task = AuthApi.verifyOtp(phoneNumber, otp, new ResultCallback<OtpVerifyResult>() {
                @Override
                public void onResult(boolean success, OtpVerifyResult data, String message) {
                    if (ActivityUtils.isFinished(getActivity())) {
                        return;
                    }

                    DialogUtils.dismiss(progressDialog);
                    otpInput.showVerifyResult(success, message);
                    if (success) {
                        openCreatePinFragment(data.getPhoneNumber(), data.getToken(), false, false);
                    } else {
                        if (isTypedLastOtp) {
                            // expired
                            showToast(StringResources.evrevex_otp_expired_message);
                            // resend otp to get new otp message
                            sendOtp();
                        }
                    }
                }
            });
            disposables.add(task);
        }
    }

    /**
     * Called on first show, by the input's resend action, and after an expired code. The endpoint
     * matches loginFlow, and on a failed send the input view is released.
     */
    public final void sendOtp() {
        resetActivityUi();
        if (loginFlow) {
            RequestTask sendLoginOtp = AuthApi.sendLoginOtp(phoneNumber, new ResultCallback<Void>() {
                @Override
                public void onResult(boolean success, Void data, String message) {
                    if (ActivityUtils.isFinished(getActivity())) {
                        return;
                    }

                    LoginConfirmOTPFragment.this.notifyDetach();
                    otpInput.showSendResult(success, message);
                    if (!success) {
                        otpInput.release();
                    }
                }
            });
            disposables.add(sendLoginOtp);
        } else {
            RequestTask task = AuthApi.sendOtp(phoneNumber, new ResultCallback<Void>() {
                @Override
                public void onResult(boolean success, Void data, String message) {
                    if (ActivityUtils.isFinished(getActivity())) {
                        return;
                    }

                    LoginConfirmOTPFragment.this.notifyDetach();
                    otpInput.showSendResult(success, message);
                    if (!success) {
                        otpInput.release();
                    }
                }
            });
            disposables.add(task);
        }
    }

    /**
     * Both verify branches end here, and each passes false for loginFlowChangePhone.
     */
    public final void openCreatePinFragment(String phoneNumber, String token, boolean isLogin, boolean loginFlowChangePhone) {
        getBaseActivity().openFragment(CreatePinCodeFragment.newInstance(phoneNumber, token, isLogin, loginFlowChangePhone));
    }

    /**
     * Any length other than 11 opens LoginConfirmPinCodeFragment, passing false as its third
     * argument.
     */
    public final void switchToPinLogin(String fullName, String phoneNumber) {
        // 11-digit numbers never switch to PIN login
        if (phoneNumber.length() == 11) {
            for (String prefix : PhonePrefixes.prefixes) {
                if (phoneNumber.startsWith(prefix))
                    return;
            }
        } else {
            getBaseActivity().openFragment(LoginConfirmPinCodeFragment.newInstance(fullName, phoneNumber, false));
        }
    }

    /**
     * Asks for confirmation first. Only the positive button opens LoginEvrevexFragment, because
     * the negative button has no listener.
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
        // The keyboard is hidden for every click, before the id is checked.
        ActivityUtils.hideKeyboard(getBaseActivity());
        int id = v.getId();
        if (id == ViewIds.btn_continue) {
            verifyOtp();
        } else if (id == ViewIds.btn_switch_login_by_pin_code) {
            switchToPinLogin(fullName, phoneNumber);
        } else if (id == ViewIds.btn_change_phone) {
            confirmChangePhone();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the input view before the base class tears down. It is also released earlier
        // whenever a send fails.
        otpInput.release();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The arguments are copied into the saved bundle so onViewReady can read the same keys
        // after recreation. The input state goes under otp_model, and onViewReady restores it.
        super.onSaveInstanceState(outState);
        outState.putAll(getArguments());
        outState.putSerializable("otp_model", otpInput.saveState());
    }
}
