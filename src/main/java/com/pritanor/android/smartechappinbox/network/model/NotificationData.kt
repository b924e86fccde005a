package com.pritanor.android.smartechappinbox.network.model

/**
 * The message counts of the app inbox, as the inbox server reports them.
 */
class NotificationData {
    var count: Int = 0
}
