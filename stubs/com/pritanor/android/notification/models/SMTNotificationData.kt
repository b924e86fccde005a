// Stand-in for the Smartech message SDK's push-notification model, which no registry serves: the
// fields the app's notification code reads, parcelable like the real one.
package com.pritanor.android.notification.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SMTNotificationData(
    var mTrid: String = "",
    var mMediaUrl: String = "",
    var mMediaLocalPath: String = "",
    var ttl: String? = null,
    var notificationId: String = "",
    var mTitle: String = "",
    var mSubtitle: String = "",
    var mMessage: String = "",
    var mDeepLinkPath: String = "",
    var mNotificationType: String? = null,
    var mCustomPayload: String = "",
    var mPublishedDate: String = "",
    var mAppInboxCategory: String = "",
    var mSourceType: Int = 0
) : Parcelable
