/*
 * Gson target for the registration reply, shaped as
 * {"error":{"status","message"},"data":{"fixPass"}}. registerCryptoKey requires both objects and
 * treats status 1 as success.
 */
package vn.evrevex.plugin.crypto2;

import com.google.gson.annotations.SerializedName;

public class KeyResponse {
    @SerializedName("error")
    private ErrorInfo error;

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public ErrorInfo getError() {
        return error;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setError(ErrorInfo error) {
        this.error = error;
    }

    public static class Data {
        @SerializedName("fixPass")
        private String fixPass;

        public String getFixPass() {
            return fixPass;
        }
    }

    public static class ErrorInfo {
        @SerializedName("status")
        private Integer status;

        @SerializedName("message")
        private String message;

        public String getMessage() {
            return message;
        }

        /**
         * Boxed, so a reply without "status" leaves it null rather than zero.
         */
        public Integer getStatus() {
            return status;
        }
    }
}
