package unnamed

/**
 * How the liveness check is made: a selfie photo or a short video. The order is the ordinal the
 * caller passes.
 */
enum class LivenessType {
    PHOTO,
    VIDEO
}
