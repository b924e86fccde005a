/*
 * Holds string keys for push notification extras and exposes some of them through companion
 * getters.
 */
package unnamed

class PushNotificationTags {

    companion object {
        /**
         * const values are inlined into callers at compile time, so changing one requires those
         * callers to be recompiled.
         */
        const val LISTENER_SERVICE_TAG = "SendoGcmListenerService"

        const val SOURCE_NOTIFY_KEY = "SOURCE_NOTIFY"
        const val CHECK_CHATBOT_KEY = "CHECK_CHATBOT_SENFARM"
        const val PUSHWOOSH_NOTIFY_KEY = "PUSHWOOSH_NOTIFY"

        // chưa dùng
        const val ORDER_PUSH_KEY = "orderPush"
        const val PRIVATE_OFFER_PUSH_KEY = "privateOfferPush"
        fun getSourceNotifyKey(): String {
            return SOURCE_NOTIFY_KEY
        }

        fun getChatbotKey(): String {
            return CHECK_CHATBOT_KEY
        }

        /**
         * Gives outside code the value of the private FIREBASE_NOTIFY_KEY.
         */
        fun getFirebaseNotifyKey(): String {
            return FIREBASE_NOTIFY_KEY
        }

        private const val SALESFORCE_NOTIFY_KEY = "SALESFORCE_NOTIFY"
        private const val FIREBASE_NOTIFY_KEY = "FIREBASE_NOTIFY"
    }
}
