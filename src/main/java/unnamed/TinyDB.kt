package unnamed

/** The app's key-value store under the name the search and account code use (same keys, same preferences). */
typealias TinyDB = SharedPrefsManager
