/*
 * Holds a process-wide flag that markInitialized sets to true; nothing here clears it.
 */
package unnamed

object InitFlag {
    @JvmField
    var initialized: Boolean = false

    @JvmField
    val TAG: String? = InitFlag::class.java.canonicalName

    @JvmStatic
    fun markInitialized() {
        initialized = true
    }
}
