package unnamed

// The liveness check, under the name the face-scanning liveness screens use.
typealias LiveViewModel = CaptureViewModel
