package unnamed

/** Where a push token comes from; [value] is what the SDK records as the token's `gwSource`. */
enum class PushSource(val value: String) {
    FCM("FCM")
}
