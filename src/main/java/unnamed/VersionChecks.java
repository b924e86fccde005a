/*
 * Accepts only versions with major 1 and minor at least 4, such as 1.4 or 1.9; for example, 1.3
 * and 2.0 return false.
 */
package unnamed;

public final class VersionChecks {
    public static final boolean isSupportedVersion(BinaryVersion version) {
        boolean supported = false;
        if (version.getMajor() == 1 && version.getMinor() >= 4) {
            supported = true;
        }

        return supported;
    }

    /**
     * Returns exactly what isSupportedVersion returns for the same version.
     */
    public static final boolean isSupportedVersionOrNewer(BinaryVersion version) {
        return isSupportedVersion(version);
    }
}
