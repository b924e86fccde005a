package unnamed

/** Names of the analytics events that AnalyticsLogger logs. */
object AnalyticsEvents {
    const val actionEvent = "action"
    const val indexEvent = "action_with_index"
    const val twoLabelsEvent = "action_with_two_labels"
    const val countEvent = "action_with_count"
}
