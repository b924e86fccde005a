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
    var notificationId: Int = 0,
    var mTitle: String = "",
    var mSubtitle: String = "",
    var mMessage: String = "",
    var mDeepLinkPath: String = "",
    var mNotificationType: String? = null,
    var mCustomPayload: String = "",
    var mPublishedDate: String = "",
    var mAppInboxCategory: String = "",
    var mSourceType: Int = 0,
    var mIsForInbox: Boolean = false,
    var mDownloadStatus: Int = 0,
    var isPlaying: Boolean = false,
    var action: String? = null,
    /** When a scheduled push is to show (its `schDt`); null for a push to show now. */
    var notificationTime: String? = null,
    var scheduleId: String? = null,
    /** Set when the push is stored as scheduled (`CommonUtils.createScheduleReference`). */
    var scheduleReference: String? = null,
    var carouselItems: ArrayList<SMTCarouselItemData>? = null
) : Parcelable {
    /** The downloaded media file that the audio player plays (the media's local path). */
    var mMLocalFilePath: String?
        get() = mMediaLocalPath
        set(value) { mMediaLocalPath = value ?: "" }

    // The names the scheduling code reads these fields by.
    val sourceType: Int get() = mSourceType
    val notificationType: String? get() = mNotificationType
    val mediaPath: String? get() = mMediaLocalPath.ifEmpty { null }
}
