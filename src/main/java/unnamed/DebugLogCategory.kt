package unnamed

/**
 * Various categories of data that may be logged depending on settings.
 */
enum class DebugLogCategory {
    /**
     * Listed in a fixed order; code switching by ordinal depends on it.
     */
    REQUESTS,
    INCLUDE_ACCESS_TOKENS,
    INCLUDE_RAW_RESPONSES,
    CACHE,
    APP_EVENTS,
    DEVELOPER_ERRORS,
    GRAPH_API_DEBUG_WARNING,
    GRAPH_API_DEBUG_INFO,
    ;
}
