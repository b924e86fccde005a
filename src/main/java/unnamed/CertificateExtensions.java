/*
 * Gives extension containers value semantics based on their encoded bytes. Equality and hashing
 * both compare getEncoded output, and the critical and non-critical OID queries both go through
 * getExtensionOids with a flag.
 */
package unnamed;

import java.io.IOException;
import java.util.Set;

public class CertificateExtensions implements ExtensionContainer {

    public final Set getExtensionOids(boolean critical) {
        throw null;
    }

    public int hashCode() {
        try {
            // An encoding failure hashes to 0, which stays consistent with equals because equals
            // treats that same failure as unequal.
            return ByteArrays.arrayHash(getEncoded());
        } catch (IOException e) {
            return 0;
        }
    }

    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        // Any ExtensionContainer, not only this class, compares equal when its encoding matches
        // byte for byte.
        if (!(obj instanceof ExtensionContainer)) {
            return false;
        }
        ExtensionContainer other = (ExtensionContainer) obj;
        try {
            return ByteArrays.arraysEqual(getEncoded(), other.getEncoded());

        } catch (IOException ex) {
            return false;
        }
    }

    @Override
    public byte[] getEncoded() throws IOException {
        throw null;
    }

    public Set getCriticalExtensionOIDs() {
        return getExtensionOids(true);
    }

    public Set getNonCriticalExtensionOIDs() {
        return getExtensionOids(false);
    }

    public boolean hasUnsupportedCriticalExtension() {
        Set criticalExtensionOIDs = getCriticalExtensionOIDs();
        // Any critical extension at all counts as unsupported; a null or empty set gives false.
        return criticalExtensionOIDs != null && !criticalExtensionOIDs.isEmpty();
    }

    public byte[] getExtensionValue(String oid) {
        throw null;
    }
}
