/*
 * Turns an inflated view into the typed binding object for one of eighteen layouts listed in
 * LayoutRes3. A static table gives each layout resource a small case number. getDataBinder looks
 * the id up, requires the root view's tag to read exactly "layout/<name>_0", and constructs the
 * paired binding class. Layouts outside the table yield null, and collectDependencies lists four
 * further mappers from other packages. The array overload and the two lookup methods return null
 * or zero for every input.
 */
package com.garlano.authen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.VerifyPhoneBinding;
import unnamed.NewPasswordBinding;
import unnamed.InputUsernameBinding;
import unnamed.VerifyBottomSheetBinding;
import unnamed.OtpInputBinding;
import unnamed.PolicyDialogBinding;
import unnamed.ActivityLoginBinding;
import unnamed.LoginBinding;
import unnamed.OtpFragmentBinding;
import unnamed.ActivityLoginByFptBinding;
import unnamed.ActivityLastLoginBinding;
import unnamed.OtpTrustDeviceFragmentBinding;
import unnamed.LayoutRes3;
import unnamed.SignupFragmentBinding;
import unnamed.UserInputBinding;
import unnamed.LoginBinding2;
import unnamed.UserEditBinding;
import unnamed.NewOtpFragmentBinding;
import unnamed.LoginBySendoIdFragmentBinding;

/**
 * Holds no instance state, so instances can be created freely; every lookup reads only the static
 * layoutIds table that the static block fills when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps each layout resource to its case number in the switch below
    public static final SparseIntArray layoutIds = new SparseIntArray(18);

    static {
        // Case numbers run 1 to 18 and start above 0 because SparseIntArray.get returns 0 for a
        // key never put, so 0 must stay free to mean an unknown layout; a new layout needs both a
        // put here with a unique number and a matching case in the switch.
        layoutIds.put(LayoutRes3.activity_input_password, 1);
        layoutIds.put(LayoutRes3.activity_last_login, 2);
        layoutIds.put(LayoutRes3.activity_login, 3);
        layoutIds.put(LayoutRes3.activity_login_by_fpt, 4);
        layoutIds.put(LayoutRes3.activity_login_v2, 5);
        layoutIds.put(LayoutRes3.activity_user_input, 6);
        layoutIds.put(LayoutRes3.activity_verify_phone_number, 7);
        layoutIds.put(LayoutRes3.dialog_policy, 8);
        layoutIds.put(LayoutRes3.input_username_fragment, 9);
        layoutIds.put(LayoutRes3.login_by_sendo_id_fragment, 10);
        layoutIds.put(LayoutRes3.new_otp_fragment, 11);
        layoutIds.put(LayoutRes3.new_password_fragment, 12);
        layoutIds.put(LayoutRes3.otp_account_fragment, 13);
        layoutIds.put(LayoutRes3.otp_fragment, 14);
        layoutIds.put(LayoutRes3.otp_trust_device_fragment, 15);
        layoutIds.put(LayoutRes3.signup_fragment, 16);
        layoutIds.put(LayoutRes3.user_edit_fragment, 17);
        layoutIds.put(LayoutRes3.verify_phone_number_bottom_sheet_fragment, 18);
    }

    /**
     * Builds a fresh list on each call holding the four dependent mappers, androidx base adapters
     * first; the capacity of 4 equals the number of adds, and the list order is the order of the
     * adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garlano.core.DataBinderMapperImpl());
        result.add(new com.garlano.sdds_component.DataBinderMapperImpl());
        result.add(new com.garlano.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Translates the resource id into 1..18: for example LayoutRes3.dialog_policy becomes 8,
        // while an id never put becomes 0 and skips straight to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts; a null view throws NullPointerException
            // here, and a view with no tag is rejected with RuntimeException before any case is
            // tried.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string for its layout with the _0 suffix,
            // compared with String.equals, so a non-String tag never matches; any other tag throws
            // IllegalArgumentException naming the layout and the received tag, and once a case is
            // chosen the method never returns null.
            switch(localizedLayoutId) {
                case 1: {
                    // Binding class names do not follow layout names here: activity_input_password
                    // yields LoginBinding2 and activity_login_v2 in case 5 yields LoginBinding, so
                    // each pairing has to be read and edited case by case, not derived from the
                    // layout name.
                    if ("layout/activity_input_password_0".equals(tag)) {
                        return new LoginBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_input_password is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_last_login_0".equals(tag)) {
                        return new ActivityLastLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_last_login is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_login_by_fpt_0".equals(tag)) {
                        return new ActivityLoginByFptBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_by_fpt is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_login_v2_0".equals(tag)) {
                        return new LoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_v2 is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/activity_user_input_0".equals(tag)) {
                        return new UserInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_input is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/activity_verify_phone_number_0".equals(tag)) {
                        return new VerifyPhoneBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_verify_phone_number is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/dialog_policy_0".equals(tag)) {
                        return new PolicyDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/input_username_fragment_0".equals(tag)) {
                        return new InputUsernameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for input_username_fragment is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/login_by_sendo_id_fragment_0".equals(tag)) {
                        return new LoginBySendoIdFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_by_sendo_id_fragment is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/new_otp_fragment_0".equals(tag)) {
                        return new NewOtpFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for new_otp_fragment is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/new_password_fragment_0".equals(tag)) {
                        return new NewPasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for new_password_fragment is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/otp_account_fragment_0".equals(tag)) {
                        // otp_account_fragment pairs with OtpInputBinding, a class not named after
                        // its layout.
                        return new OtpInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for otp_account_fragment is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/otp_fragment_0".equals(tag)) {
                        return new OtpFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for otp_fragment is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/otp_trust_device_fragment_0".equals(tag)) {
                        return new OtpTrustDeviceFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for otp_trust_device_fragment is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/signup_fragment_0".equals(tag)) {
                        return new SignupFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for signup_fragment is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/user_edit_fragment_0".equals(tag)) {
                        return new UserEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_edit_fragment is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/verify_phone_number_bottom_sheet_fragment_0".equals(tag)) {
                        return new VerifyBottomSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for verify_phone_number_bottom_sheet_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the id is not in layoutIds; null means this mapper has no binding for
        // that layout.
        return null;
    }

    /**
     * Returns null for a null or empty array; for a known layout it only checks that the first
     * view carries a tag, throwing if not, and then returns null as well, so this class never
     * builds a binding from several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps no tag to a layout: every input gives 0, the same value layoutIds yields for an unknown
     * id.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Returns null for every id, so this mapper supplies no names for binding-variable ids.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
