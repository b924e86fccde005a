package unnamed

/**
 *
 * Mode of synchronization.
 *
 */
enum class SyncMode {

    /**
     * Meaning of each mode is defined by whoever reads it.
     */
    SYNCHRONIZED,

    PUBLICATION,

    NONE
}
