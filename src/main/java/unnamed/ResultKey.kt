package unnamed

/**
 * Names of the extras of the eKYC capture screen's result.
 */
enum class ResultKey {
    ERROR_MESSAGE,
    FRONT_FILE_PATH,
    BACK_FILE_PATH,
    SELFIE_FILE_PATH,
    VIDEO_FILE_PATH
}
