/*
 * A serializable phone-lookup result: whether the phone exists, the holder's full name, and
 * authMethod, for which the constants give 1 for OTP and 2 for PIN code.
 */
package vn.evrevex.model.account;

import java.io.Serializable;

public class PhoneExisted implements Serializable {
    public static final int OTP = 1;
    public static final int PIN_CODE = 2;

    public boolean phoneExisted;
    public int authMethod;
    public String fullName;

    public boolean isPhoneExisted() {
        return phoneExisted;
    }

    public int getAuthMethod() {
        return authMethod;
    }

    public String getFullName() {
        return fullName;
    }
}
