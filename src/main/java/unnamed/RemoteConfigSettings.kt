package unnamed

/**
 * How often the remote settings may be fetched again, in seconds.
 */
class RemoteConfigSettings private constructor(val fetchIntervalSeconds: Long) {
    class Builder {
        private var fetchInterval: Long = 12 * 60 * 60L

        fun setFetchInterval(seconds: Long): Builder {
            fetchInterval = seconds
            return this
        }

        fun build(): RemoteConfigSettings = RemoteConfigSettings(fetchInterval)
    }
}
