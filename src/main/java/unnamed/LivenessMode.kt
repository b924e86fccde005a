package unnamed

// How the liveness check is made, under the name the result screen uses.
typealias LivenessMode = LivenessType
