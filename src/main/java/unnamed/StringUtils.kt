package unnamed

// The string helpers under the name most callers use; StringUtils2 holds them.
typealias StringUtils = StringUtils2
