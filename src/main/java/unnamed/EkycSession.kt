package unnamed

/**
 * Process-wide state of the running eKYC session: the liveness error still waiting to be reported.
 */
object EkycSession {
    @Volatile
    private var error: String? = null

    /** What the front camera takes in the liveness step: a video, or a selfie photo. */
    @Volatile
    @JvmStatic
    var livenessCapture: CaptureType = CaptureType.PHOTO

    @JvmStatic
    fun pendingError(): String? = error

    @JvmStatic
    fun clear() {
        error = null
        ResultStore.response = null
    }
}
