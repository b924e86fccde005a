/*
 * Gives sign-in and account-verification code named layout ids, each copied from R.layout, so
 * passing a field inflates the resource of the same name, with no state or call order between
 * fields.
 */
package unnamed;

import com.garlano.R;

/**
 * Layouts of the sign-in, sign-up, OTP, password and profile-edit screens.
 */
public final class LayoutRes3 {
    /**
     * Activity layouts come first and fragment layouts follow in name order; the order means
     * nothing, and fields may be moved freely.
     */
    public static final int activity_input_password = R.layout.activity_input_password;
    public static final int activity_last_login = R.layout.activity_last_login;
    public static final int activity_login = R.layout.activity_login;
    public static final int activity_login_by_fpt = R.layout.activity_login_by_fpt;
    public static final int activity_login_v2 = R.layout.activity_login_v2;
    public static final int activity_user_input = R.layout.activity_user_input;
    public static final int activity_verify_phone_number = R.layout.activity_verify_phone_number;
    public static final int dialog_policy = R.layout.dialog_policy;
    public static final int input_username_fragment = R.layout.input_username_fragment;
    public static final int login_by_sendo_id_fragment = R.layout.login_by_sendo_id_fragment;
    /**
     * new_otp_fragment and otp_fragment are different resources with different ids, so choosing
     * one is up to the caller; neither field falls back to the other.
     */
    public static final int new_otp_fragment = R.layout.new_otp_fragment;
    public static final int new_password_fragment = R.layout.new_password_fragment;
    public static final int otp_account_fragment = R.layout.otp_account_fragment;
    public static final int otp_fragment = R.layout.otp_fragment;
    public static final int otp_trust_device_fragment = R.layout.otp_trust_device_fragment;
    public static final int signup_fragment = R.layout.signup_fragment;
    public static final int user_edit_fragment = R.layout.user_edit_fragment;
    public static final int verify_phone_number_bottom_sheet_fragment = R.layout.verify_phone_number_bottom_sheet_fragment;
}
