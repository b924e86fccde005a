package unnamed

// The eKYC session's state, under the name the face-scanning liveness screens use.
typealias VideoViewModel = SharedViewModel
