package unnamed

/**
 * Names of the extras that start the eKYC capture screen.
 */
enum class ExtraKey {
    API_KEY,
    UUID,
    CASE,
    LIVENESS_TYPE,
    DOCUMENT_TYPE,
    COLOR,
    SHOW_RESULT,
    SUBMIT_RESULT,
    LIMIT,
    LANG,
    ENVIRONMENT,
    AUTO_CAPTURE
}
