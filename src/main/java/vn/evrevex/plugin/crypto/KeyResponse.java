/*
 * Gson target for the reply parsed in KeyManager.requestPublicKey: data carries the encrypted
 * payload string and error carries a status and message. Any field absent from the JSON stays
 * null, status included, since it is a boxed Integer.
 */
package vn.evrevex.plugin.crypto;

import com.google.gson.annotations.SerializedName;

public class KeyResponse {

    @SerializedName("data")
    private String data;

    @SerializedName("error")
    private ErrorInfo error;

    public String getData() {
        return data;
    }

    public ErrorInfo getError() {
        return error;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setError(ErrorInfo error) {
        this.error = error;
    }

    public static class ErrorInfo {
        @SerializedName("status")
        private Integer status;

        @SerializedName("message")
        private String message;

        public String getMessage() {
            return message;
        }

        public Integer getStatus() {
            return status;
        }
    }
}
