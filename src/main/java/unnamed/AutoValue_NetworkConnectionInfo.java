/*
 * Immutable value holding a NetworkType and a MobileSubtype, either of which may be null, with
 * value-based equals, hashCode and toString. Builder collects both fields through chained setters
 * and build() copies them into a new instance; it does no validation, so unset fields stay null.
 */
package unnamed;

public final class AutoValue_NetworkConnectionInfo extends NetworkConnectionInfo {
    public final NetworkType networkType;

    public final MobileSubtype mobileSubtype;

    public AutoValue_NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any NetworkConnectionInfo is accepted and compared through its getters, so another
        // implementation with equal values counts as equal; two nulls in the same field match.
        if (o instanceof NetworkConnectionInfo) {
            NetworkConnectionInfo that = (NetworkConnectionInfo) o;
            return (this.networkType == null ? that.getNetworkType() == null : this.networkType.equals(that.getNetworkType()))
                    && (this.mobileSubtype == null ? that.getMobileSubtype() == null : this.mobileSubtype.equals(that.getMobileSubtype()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as multiply by 1000003 then XOR, with null counting as 0, which
        // keeps the hash consistent with equals. Example: with both fields null the result is
        // 1000003 * 1000003 in int arithmetic, which overflows to -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (networkType == null) ? 0 : networkType.hashCode();
        h *= 1000003;
        h ^= (mobileSubtype == null) ? 0 : mobileSubtype.hashCode();
        return h;
    }

    @Override
    public MobileSubtype getMobileSubtype() {
        return mobileSubtype;
    }

    @Override
    public NetworkType getNetworkType() {
        return networkType;
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{" + "networkType=" + networkType + ", mobileSubtype=" + mobileSubtype + "}";
    }

    public static final class Builder extends NetworkConnectionInfo.Builder {
        public NetworkType networkType;
        public MobileSubtype mobileSubtype;

        @Override
        public NetworkConnectionInfo build() {
            // Unset fields are passed on as null; nothing here requires either one to be set.
            return new AutoValue_NetworkConnectionInfo(networkType, mobileSubtype);
        }

        @Override
        public NetworkConnectionInfo.Builder setMobileSubtype(MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override
        public NetworkConnectionInfo.Builder setNetworkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }
    }
}
