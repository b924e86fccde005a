/*
 * Immutable record of a client's token, name, device id and session id. It is assembled through a
 * fluent builder whose setters return the builder itself, and whose build call copies the four
 * values into a new instance.
 */
package unnamed;

public class ClientInfo {
    public final String token;
    public final String clientName;
    public final String deviceId;
    public final String sessionId;


    /**
     * Reads the builder once, so later changes to the builder do not reach this object; any value
     * that was never set stays null.
     */
    public ClientInfo(Builder builder) {
        token = builder.getToken();
        sessionId = builder.getSessionId();
        deviceId = builder.getDeviceId();
        clientName = builder.getClientName();
    }

    public String getToken() {
        return token;
    }

    public String getClientName() {
        return clientName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Each call returns a fresh builder with all four fields null.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public String token;
        public String clientName;
        public String deviceId;
        public String sessionId;


        public String getToken() {
            return token;
        }

        public String getClientName() {
            return clientName;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getSessionId() {
            return sessionId;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }
        public Builder setClientName(String clientName) {
            this.clientName = clientName;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        /**
         * May be called more than once; each call gives a separate ClientInfo that holds the
         * builder's values at that moment.
         */
        public ClientInfo build() {
            return new ClientInfo(this);
        }
    }

}
