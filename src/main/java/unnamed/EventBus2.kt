package unnamed

/** The Firebase tracking tool, which callers also name EventBus2; it stands in LocalDataCleaner. */
typealias EventBus2 = LocalDataCleaner
