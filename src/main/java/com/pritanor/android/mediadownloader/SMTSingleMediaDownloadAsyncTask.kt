/*
 * Downloads one notification's media on a background thread and reports success or failure to the
 * listener. doInBackground picks a downloader and writes the local path and status into the
 * notification. onPostExecute reads that status to choose the callback. If the context has been
 * collected, nothing is downloaded, and the callback depends on whatever status the notification
 * already held.
 */
package com.pritanor.android.mediadownloader

import android.content.Context
import android.os.AsyncTask
import com.pritanor.android.mediadownloader.SMTMediaDownloadManager.AsyncDownloadListener
import com.pritanor.android.mediadownloader.SMTMediaDownloadManager.DownloadStatus
import com.pritanor.android.notification.SMTNotificationType
import com.pritanor.android.notification.models.SMTNotificationData
import java.lang.ref.WeakReference

class SMTSingleMediaDownloadAsyncTask constructor(
    val context: WeakReference<Context>,
    val notification: SMTNotificationData,
    val listener: AsyncDownloadListener
) : AsyncTask<Unit, Unit, SMTNotificationData>() {

    private fun downloadMedia(notification: SMTNotificationData, context: Context) {

        // Only the BIG_IMAGE type uses the image downloader; every other type, including a null
        // one, goes to the file downloader.
        val localFilePath = if (notification.mNotificationType == SMTNotificationType.BIG_IMAGE.type) {
            SMTImageDownloader(
                context,
                notification.mMediaUrl, notification.mNotificationType ?: "", notification.mIsForInbox
            ).download()
        } else {
            SMTFileDownloader(
                context,
                notification.mMediaUrl, notification.mNotificationType ?: "", notification.mIsForInbox
            ).download()
        }
        // FAILED is set first so a null path from either downloader leaves the notification
        // failed; it becomes COMPLETED only once a path is stored.
        notification.mDownloadStatus = DownloadStatus.FAILED.value
        localFilePath?.let {
            notification.mMediaLocalPath = it
            notification.mDownloadStatus = DownloadStatus.COMPLETED.value
        }
    }

    override fun doInBackground(vararg params: Unit?): SMTNotificationData {
        context.get()?.let {
            downloadMedia(notification, it)
        }
        return notification
    }

    override fun onPostExecute(notification: SMTNotificationData) {
        super.onPostExecute(notification)
        val status = notification.mDownloadStatus
        if (status == DownloadStatus.COMPLETED.value) {
            listener.onDownloadSuccess()
        } else {
            listener.onDownloadError()
        }
    }
}
