/*
 * A serializable response envelope that pairs an ErrorMessage in field error with a PhoneExisted
 * in field data. The accessors are named after the types rather than the fields, so
 * getErrorMessage reads error.
 */
package vn.evrevex.model.account;

import java.io.Serializable;

import vn.evrevex.model.ErrorMessage;

public class RestPhoneExisted implements Serializable {
    public ErrorMessage error;
    public PhoneExisted data;

    public ErrorMessage getErrorMessage() {
        return error;
    }

    public PhoneExisted getPhoneExisted() {
        return data;
    }

    public void setErrorMessage(ErrorMessage errorMessage) {
        this.error = errorMessage;
    }

    public void setPhoneExisted(PhoneExisted phoneExisted) {
        this.data = phoneExisted;
    }
}
