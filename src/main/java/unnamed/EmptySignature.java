/*
 * Digest key that feeds no bytes into a MessageDigest, so it leaves the digest unchanged;
 * getInstance returns the one shared INSTANCE.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements DigestKey {

    public static final EmptySignature INSTANCE = new EmptySignature();

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
