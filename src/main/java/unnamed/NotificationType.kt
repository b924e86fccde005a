package unnamed

/** The message SDK's notification layouts, by the `type` a push payload gives. */
enum class NotificationType(val value: String) {
    SIMPLE("simple"),
    BIG_IMAGE("image"),
    CAROUSEL_PORTRAIT("carousel_portrait"),
    CAROUSEL_LANDSCAPE("carousel_landscape"),
    AUDIO("audio"),
    GIF("gif")
}
