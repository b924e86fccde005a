package unnamed

/**
 * Names of the extras that the eKYC document chooser reads and passes on.
 */
enum class IntentKey {
    DOCUMENT_TYPE,
    NOT_SHOW
}
