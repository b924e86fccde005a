package com.pritanor.android.mediadownloader

import android.content.Context
import com.pritanor.android.notification.models.SMTNotificationData
import java.lang.ref.WeakReference

/** Downloads a push's media (its picture or sound) before the notification is shown. */
class SMTMediaDownloadManager {

    interface AsyncDownloadListener {
        fun onDownloadSuccess()
        fun onDownloadError()
    }

    enum class DownloadStatus(val value: Int) {
        FAILED(-1),
        COMPLETED(1)
    }

    fun download(context: Context, notification: SMTNotificationData, listener: AsyncDownloadListener) {
        SMTSingleMediaDownloadAsyncTask(WeakReference(context), notification, listener).execute()
    }
}
