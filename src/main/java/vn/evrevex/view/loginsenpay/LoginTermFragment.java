/*
 * Shows the terms text with the phone number from the fragment's arguments filled in. On continue,
 * it asks the hosting LoginEvrevexActivity to open the OTP step for that number. The number is
 * read in createView, so the click handler uses the value from the latest view creation.
 */
package vn.evrevex.view.loginsenpay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlano.R;

import unnamed.ActivityUtils;

import vn.evrevex.ui.fragment.EvreVexFragment;

/**
 * Terms screen for a phone that has no wallet yet: agreeing continues to the OTP check of that
 * phone, from which the new account gets its PIN.
 */
public class LoginTermFragment extends EvreVexFragment {
    public String phoneNumber;

    /**
     * The number travels in the arguments, which are restored along with the fragment after
     * recreation.
     */
    public static LoginTermFragment newInstance(String phoneNumber) {
        LoginTermFragment fragment = new LoginTermFragment();
        Bundle args = new Bundle();
        args.putString("phone_number", phoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.evrevex_fragment_login_term, container, false);
        // A missing or null argument becomes an empty string, so neither the message nor the OTP
        // call gets null.
        phoneNumber = getArguments() != null ? getArguments().getString("phone_number", "") : "";
        ((TextView) v.findViewById(R.id.txt_information)).setText(getString(R.string.evrevex_term_message, phoneNumber));
        v.findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips the click when ActivityUtils reports the activity finished. The cast below
                // expects the host to be a LoginEvrevexActivity.
                if (ActivityUtils.isFinished(getActivity())) {
                    return;
                }
                ((LoginEvrevexActivity) getActivity()).openOtpLogin("", phoneNumber, true, false);
            }
        });
        return v;
    }
}
