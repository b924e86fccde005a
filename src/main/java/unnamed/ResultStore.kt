package unnamed

/**
 * The last answer of the eKYC liveness check, kept for the screens that read it after the check
 * (the liveness step, the session's match and liveness status, the result's similarity).
 */
object ResultStore {
    @Volatile
    @JvmStatic
    var response: CaptureViewModel.VerifyResponse? = null
}
