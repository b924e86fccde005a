package com.pritanor.android.notification

/** A push's layout by its payload `type`, as the media download tells pictures from other media. */
enum class SMTNotificationType(val type: String) {
    BIG_IMAGE("image")
}
