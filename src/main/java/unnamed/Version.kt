/*
 * Immutable major.minor.patch value that packs its parts into one int, which drives equality,
 * hashing and ordering.
 */
package unnamed

class Version(
        val major: Int,
        val minor: Int,
        val patch: Int
) : Comparable<Version> {

    /** Packs the components into one int; each component must be in 0..255. */
    fun packComponents(major: Int, minor: Int, patch: Int) = when {
        // For example, 1.2.3 packs to 65536 + 512 + 3 = 66051.
        major in 0..255 && minor in 0..255 && patch in 0..255 ->
            (major shl 16) + (minor shl 8) + patch
        else -> throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
    }

    /**
     * The packed value is computed at construction, so an out-of-range part makes the constructor
     * throw.
     */
    private val packed = packComponents(major, minor, patch)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return (other as? Version)?.packed == packed
    }

    /**
     * Packed values stay below 2^24, so the subtraction cannot overflow, and its sign gives the
     * order.
     */
    override fun compareTo(other: Version) = packed - other.packed
    override fun hashCode() = packed
    override fun toString() = "$major.$minor.$patch"

    companion object {
        val CURRENT = AppVersion.version
    }
}
