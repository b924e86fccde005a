package unnamed

/**
 * The capture steps of an eKYC session.
 */
enum class EkycStep {
    Front,
    Back,
    Selfie,
    VideoCheckLive
}
