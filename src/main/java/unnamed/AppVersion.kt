/*
 * Supplies the app's fixed version number as a Version value.
 */
package unnamed

object AppVersion {
    @JvmStatic
    val version: Version
        get() {
            return Version(1,7,10)
        }
}
