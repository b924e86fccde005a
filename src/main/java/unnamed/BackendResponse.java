/*
 * Value object that pairs a non-null backend status with a wait in milliseconds before the next
 * request. Equality and hashing both use those two values.
 */
package unnamed;

public final class BackendResponse extends BackendResponseBase {
    public final BackendResponseBase.BackendStatus status;
    public final long nextRequestWaitMillis;

    /**
     * A null status is rejected at construction, so equals, hashCode and toString can call status
     * methods without null checks.
     */
    public BackendResponse(BackendResponseBase.BackendStatus status, long nextRequestWaitMillis) {
        if (status == null) {
            throw new NullPointerException("Null status");
        } else {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }

    @Override
    public BackendResponseBase.BackendStatus getStatus() {
        return this.status;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any BackendResponseBase is compared through its getters, so another subclass with the
        // same status and wait compares equal to this one.
        if (o instanceof BackendResponseBase) {
            BackendResponseBase other = (BackendResponseBase) o;
            return this.status.equals(other.getStatus()) && this.nextRequestWaitMillis == other.getNextRequestWaitMillis();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The 64-bit wait is folded to 32 bits by XOR-ing its high and low halves. For example,
        // 5000 ms has a zero high half and contributes 5000 unchanged.
        return (this.status.hashCode() ^ 1000003) * 1000003 ^ (int)(this.nextRequestWaitMillis >>> 32 ^ this.nextRequestWaitMillis);
    }
}
