/*
 * A serializable pair of a status code and a message. isSuccess is true only when the status is
 * exactly 1. The constants name fixed status values, some of them negative.
 */
package vn.evrevex.model;

import java.io.Serializable;

public class ErrorMessage implements Serializable {

    public static final int SUCCESS = 1;
    public static final int FAILURE = 0;

    public static final int WRONG_PAYMENT_PASSWORD = 97;
    public static final int WRONG_PAYMENT_OTP = 95;
    public static final int OTP_EXPIRED = 1000001;
    public static final int NOT_ENOUGH_MONEY = 94;

    public static final int BILL_ERROR_CODE_SERVER = -85;
    public static final int BILL_ERROR_CODE_NOT_SUPPORTED_PROVIDER = -84;
    public static final int BILL_ERROR_CODE_UNREGISTED_ONLINE_PAYMENT = -83;
    public static final int BILL_ERROR_CODE_INTERNAL = -1;
    public static final int BILL_ERROR_CODE_LOCKED_BILL = -28;
    public static final int BILL_ERROR_CODE_NO_BILLS = 3;
    public static final int BILL_ERROR_CODE_NOT_FOUND_CUSTOMER_CODE = 4;

    public int status;
    public String message;

    /**
     * The no-argument constructor leaves status at 0, which equals FAILURE, and message at null.
     */
    public ErrorMessage() {
    }

    public ErrorMessage(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only an exact match on 1 counts, so statuses 0, 3, 97 or -85 all report false.
     */
    public boolean isSuccess() {
        return status == SUCCESS;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
