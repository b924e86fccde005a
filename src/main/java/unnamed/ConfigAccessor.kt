/*
 * Static facade that forwards each config read unchanged to RemoteConfigSource or
 * ConfigValueSource, so Java callers can reach them through @JvmStatic methods. It holds no state
 * and adds no logic of its own. Keys, defaults and bounds pass through as given, so any clamping
 * or fallback behaviour is decided by those sources.
 */
package unnamed

object ConfigAccessor {
    @JvmStatic
    fun defaultInt(): Int {
        return RemoteConfigSource.defaultInt()
    }

    @JvmStatic
    fun clampInt(key: String, defaultValue: Int, minValue: Int, maxValue: Int): Int {
        return ConfigValueSource.clampInt(key, defaultValue, minValue, maxValue)
    }

    @JvmStatic
    fun clampLong(key: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        return ConfigValueSource.clampLong(key, defaultValue, minValue, maxValue)
    }

    @JvmStatic
    fun defaultString(key: String): String {
        return RemoteConfigSource.defaultString(key)
    }

    @JvmStatic
    fun defaultBoolean(key: String, defaultValue: Boolean): Boolean {
        return ConfigValueSource.defaultBoolean(key, defaultValue)
    }

    @JvmStatic
    fun clampIntWithOwner(
        key: String,
        defaultValue: Int,
        minValue: Int,
        maxValue: Int,
        slot: Int,
        context: Any?
    ): Int {
        // The slot and context arguments are handed on untouched, and how they are used is up to
        // ConfigValueSource.
        return ConfigValueSource.clampIntWithOwner(key, defaultValue, minValue, maxValue, slot, context)
    }

    @JvmStatic
    fun clampLongWithOwner(
        key: String,
        defaultValue: Long,
        minValue: Long,
        maxValue: Long,
        slot: Int,
        context: Any?
    ): Long {
        return ConfigValueSource.clampLongWithOwner(key, defaultValue, minValue, maxValue, slot, context)
    }
}
