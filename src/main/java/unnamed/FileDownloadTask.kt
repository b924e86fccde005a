/*
 * Downloads a URL into a file on a background thread. It calls the callback only when the number
 * of bytes written reaches the reported content length. AsyncTask runs doInBackground off the main
 * thread and onPostExecute on it. Each entry point first asks CrashShield whether this object is
 * crashing. Any Throwable goes to CrashShield.handleThrowable instead of propagating.
 */
package unnamed

import android.os.AsyncTask
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection

class FileDownloadTask(
    private val uriStr: String,
    private val destFile: File,
    private val onSuccess: DownloadCallback
) : AsyncTask<String, Void, Boolean>() {

    /**
     * The arguments are not read; the URL is always uriStr.
     */
    fun download(vararg args: String): Boolean? {
        if (CrashShield.isObjectCrashing(this)) {
            return null
        }
        return try {
            try {
                val url = URL(uriStr)
                // This connection is opened only to read the content length. The bytes come from a
                // separate stream opened on the same URL.
                val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                val fileLen = conn.contentLength

                var `is` = DataInputStream(FirebasePerfUrlConnection.openStream(url))
                // If the file cannot be opened, the input stream is closed before the exception
                // reaches the outer catch, which returns false.
                val os = try {
                    DataOutputStream(FileOutputStream(destFile))
                } catch (e: Exception) {
                    `is`.close()
                    throw e
                }
                val written: Long
                try {
                    written = `is`.copyTo(os)
                    os.flush()
                } finally {
                    `is`.close()
                    os.close()
                }
                // An unknown length, reported as -1, counts as success. A length of 1000 with 800
                // bytes written gives false.
                fileLen < 0 || written >= fileLen
            } catch (ignored: Exception) {
                false
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
            null
        }

    }

    fun notifyResult(downloaded: Boolean) {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        if (downloaded) {
            try {
                onSuccess.onDownloaded(destFile)
            } catch (e: Throwable) {
                CrashShield.handleThrowable(e, this)
            }
        }
    }

    override fun doInBackground(vararg params: String): Boolean? {
        if (CrashShield.isObjectCrashing(this)) {
            return null
        }
        return try {
            download(*params)
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
            null
        }
    }

    override fun onPostExecute(downloaded: Boolean?) {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            // A null result makes the !! throw, which is handed to CrashShield, so the callback is
            // not called.
            notifyResult(downloaded!!)
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
        }
    }

    interface DownloadCallback {
        fun onDownloaded(file: File)
    }
}
