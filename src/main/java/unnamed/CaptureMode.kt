package unnamed

// How the liveness step captures (a selfie photo or a short video), under the name the liveness screen uses.
typealias CaptureMode = LivenessType
