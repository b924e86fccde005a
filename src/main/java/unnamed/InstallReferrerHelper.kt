/*
 * Reads the app's install referrer once per install, using a flag in shared preferences. When the
 * flag is unset, it opens an InstallReferrerClient connection, and the result arrives
 * asynchronously in InstallReferrerListener. An OK response may pass the referrer to the callback
 * and then sets the flag. FEATURE_NOT_SUPPORTED also sets the flag, so the check is not repeated.
 * Any other response code leaves the flag unset, so a later call retries.
 */
package unnamed

import android.content.Context
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

object InstallReferrerHelper {

    interface ReferrerCallback {
        fun onReferrerReceived(referrerString: String?)
    }

    @JvmStatic
    fun fetchReferrerIfNeeded(callback: ReferrerCallback) {
        if (!isReferrerUpdated()) {
            requestReferrer(callback)
        }
    }

    private fun isReferrerUpdated(): Boolean {
        return AppContextProvider.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
            .getBoolean("is_referrer_updated", false)
    }

    private fun setReferrerUpdated() {
        AppContextProvider.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("is_referrer_updated", true)
            .apply()
    }

    private fun requestReferrer(callback: ReferrerCallback) {
        val referrerClient = InstallReferrerClient.newBuilder(AppContextProvider.getApplicationContext()).build()
        try {
            // startConnection returns at once; the outcome is delivered to the listener. An
            // exception while starting is dropped and leaves the flag unset.
            referrerClient.startConnection(InstallReferrerListener(referrerClient, callback))
        } catch (e: Exception) {
        }
    }

    private class InstallReferrerListener internal constructor(private val client: InstallReferrerClient, private val callback: ReferrerCallback) :
        InstallReferrerStateListener {

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // Returns early when CrashHandler.containsCrashedObject reports this listener. Because
            // this return sits before the try, the client connection is not ended on this path.
            if (CrashHandler.containsCrashedObject(this)) {
                return
            }
            try {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        val response = try {
                            client.installReferrer
                        } catch (e: RemoteException) {
                            // A failed query returns without setting the flag, so a later call
                            // retries. The finally block still ends the connection.
                            return
                        }
                        val referrerString = response.installReferrer
                        // The callback fires only for the two checked prefixes. The flag is set
                        // either way, so a referrer without those prefixes is never queried again.
                        if (referrerString != null && (referrerString.startsWith("fb") || referrerString.startsWith("facebook"))) {
                            callback.onReferrerReceived(referrerString)
                        }
                        setReferrerUpdated()
                    }

                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> setReferrerUpdated()
                    else -> {}
                }
            } catch (exception: Throwable) {
                CrashHandler.handleCrash(exception, this)
            } finally {
                // Runs after every outcome inside the try, including the early return and a caught
                // crash.
                client.endConnection()
            }
        }

        override fun onInstallReferrerServiceDisconnected() {}
    }
}
