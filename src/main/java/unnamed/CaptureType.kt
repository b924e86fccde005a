package unnamed

/**
 * What a capture screen takes: a photo or a video on the camera, and the eKYC capture it stands for
 * (the document's front and back, the selfie, the liveness video).
 */
enum class CaptureType {
    PHOTO,
    VIDEO,
    Front,
    Back,
    Selfie,
    VideoCheckLive
}
