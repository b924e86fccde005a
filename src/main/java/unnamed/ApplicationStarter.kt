/*
 * Sends this device's push token to the server, using keys kept in AppPreferences.
 * sendPendingToken reads a saved id and the Firebase token, picks which id to send and passes both
 * to registerToken. registerToken builds a registerMobile request and submits it with a
 * RegisterTokenObserver, which only logs the outcome. registerInBackground and onTokenRefreshed
 * queue sendPendingToken on MainThreadExecutor instead of calling it directly.
 */
package unnamed

import com.garlano.authen.model.PostResponse
import com.garlano.common.fcm.SendoFirebaseMessagingService

class ApplicationStarter {
    companion object {
        fun getTag(): String {
            return TAG
        }

        val TAG = "SendoRegistrationIntentService"
        val topics = arrayOf("global")
        val SENDER_ID = "YOUR_SENDER_ID"

        //constants
        val SENT_TOKEN_TO_SERVER_KEY = "sentTokenToServer"
        val REGISTRATION_COMPLETE_ACTION = "registrationComplete"

        val expiryDayKey = "KEY_EXPIRY_DAY"

        fun getRegistrationIdKey(): String {
            return REGISTRATION_ID_KEY
        }

        private val REGISTRATION_ID_KEY = "REGISTRATION_ID_KEY"

        fun sendPendingToken() {
            val savedIid = AppPreferences.getInstance().getString(getRegistrationIdKey())
            val firebaseToken = AppPreferences.getInstance().getString(SendoFirebaseMessagingService.registrationIdKey)

            // When both values are present, the saved id goes out with the current token: saved
            // "a" and token "b" send id "a" and token "b".
            if (!TextUtil.isEmpty(savedIid) && !TextUtil.isEmpty(firebaseToken)) {
                registerToken(savedIid, firebaseToken)
            } else if (!TextUtil.isEmpty(firebaseToken)) {
                // With no saved id, the token also serves as the id; if the token itself is empty,
                // nothing is sent.
                registerToken(firebaseToken, firebaseToken)
            }

        }

        fun registerToken(newIid: String?, newToken: String?) {
            AppLogger.logVerbose("registerToken", newIid)
            AuthRequestFactory.instance.registerMobile()
                    .setRegisterId(newIid)
                    .setFcmId(newToken)
                    .submit(RegisterTokenObserver())
        }

        /** A new Firebase token was stored: it is sent to the server off the main path. */
        fun onTokenRefreshed() = registerInBackground()

        fun registerInBackground() {
            MainThreadExecutor.instance.execute {
                sendPendingToken()
            }
        }

        
        class RegisterTokenObserver : ResponseSubscriber<PostResponse>() {

            override fun onNext(result: PostResponse) {
                AppLogger.logInfo(TAG, "Send registration + " + result.message)
            }

            override fun onError(t: Throwable) {
                AppLogger.logError(TAG, t.message)
            }
        }

    }
}
