package unnamed

/** Keys of the parameters that AnalyticsLogger puts in its events. */
object AnalyticsParams {
    const val itemKey = "item"
    const val indexItemKey = "index_item"
    const val countItemKey = "count_item"
    const val firstKey = "first_label"
    const val secondKey = "second_label"
    const val countKey = "count"
    const val actionKey = "action"
    const val evrevexIdKey = "evrevex_id"
}
