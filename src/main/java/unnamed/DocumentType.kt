package unnamed

/**
 * The identity documents the eKYC flow can capture. The order is the ordinal that the screens pass
 * to each other in their extras.
 */
enum class DocumentType {
    IDENTITY_CARD,
    DRIVER_LICENSE,
    PASSPORT
}
