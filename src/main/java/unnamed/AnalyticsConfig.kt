package unnamed

/** The label logged for a missing name, and the action words of the digital-goods rows' events. */
object AnalyticsConfig {
    const val defaultValue = "unknown"

    fun impressionAction() = "impression"

    fun clickAction() = "click"
}
