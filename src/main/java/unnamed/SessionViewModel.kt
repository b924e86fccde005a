package unnamed

// The eKYC session's state (settings, steps, captured files), under the name the liveness screen uses.
typealias SessionViewModel = SharedViewModel
