package unnamed

/**
 * Process-wide state of the running eKYC session: the liveness error still waiting to be reported.
 */
object EkycSession {
    /** What the front camera takes in the liveness step: a video, or a selfie photo. */
    @Volatile
    @JvmStatic
    var livenessCapture: CaptureType = CaptureType.PHOTO

    /**
     * The failure of the last liveness check (an answer other than a live, matching face): its message,
     * else its code; null before any answer and after a passed one.
     */
    @JvmStatic
    fun pendingError(): String? = ResultStore.response
        ?.takeUnless { it.code == "200" && it.faceMatch == "TRUE" && it.liveness == "TRUE" }
        ?.let { it.message ?: it.code.orEmpty() }

    @JvmStatic
    fun clear() {
        ResultStore.response = null
    }
}
