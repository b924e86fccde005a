package vn.evrevex.plugin.crypto2;

import unnamed.u68;

public class KeyResponse {
    @u68("error")
    private ErrorInfo error;

    @u68("data")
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
        @u68("fixPass")
        private String fixPass;

        public String getFixPass() {
            return fixPass;
        }
    }

    public static class ErrorInfo {
        @u68("status")
        private Integer status;

        @u68("message")
        private String message;

        public String getMessage() {
            return message;
        }

        public Integer getStatus() {
            return status;
        }
    }
}
