package unnamed

// The app's debug log under the name most callers use; Logger4 holds it.
typealias Logger = Logger4
