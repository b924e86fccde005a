package unnamed

/**
 * Names of the extras of the eKYC chooser's result: the recognised text and whether the capture
 * screen gave it itself.
 */
enum class ReturnParamType {
    OCR_RESULT,
    TYPE
}
