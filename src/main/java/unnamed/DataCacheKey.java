/*
 * Combines a source key and a signature key into one cache key. Digest updates, equality and hash
 * all depend on both parts.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements Key2 {
    public final Key2 signature;
    public final Key2 sourceKey;

    public DataCacheKey(Key2 sourceKey, Key2 signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source is fed before the signature, so swapping the two keys gives a different
        // digest.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            return this.sourceKey.equals(other.sourceKey) && this.signature.equals(other.signature);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 combination: hashes 2 and 5 give 67.
        return this.sourceKey.hashCode() * 31 + this.signature.hashCode();
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(this.sourceKey);
        String valueOf2 = String.valueOf(this.signature);
        // The initial capacity is only a size hint; the builder grows if the keys' strings are
        // longer.
        return new StringBuilder(63 + valueOf.length() + valueOf2.length()).append("DataCacheKey{sourceKey=").append(valueOf).append(", signature=").append(valueOf2).append('}').toString();
    }
}
