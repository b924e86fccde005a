/*
 * Response type extending SMTResponse with one nullable notificationData field that stays null
 * until set.
 */
package com.pritanor.android.smartechappinbox.network.model

import com.pritanor.android.network.models.SMTResponse

class SMTInboxCountResponse : SMTResponse() {
    var notificationData: NotificationData? = null
}
