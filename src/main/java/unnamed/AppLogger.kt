package unnamed

// The app's debug log under another of its names; Logger4 holds it.
typealias AppLogger = Logger4
