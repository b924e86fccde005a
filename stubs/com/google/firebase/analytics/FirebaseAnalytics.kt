// Stand-in for Firebase Analytics, which no registry reached here serves: keeps the user properties and logs each event to logcat.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * Events and screens only go to logcat, and user properties and the user ID are only stored,
 * whereas Firebase Analytics uploads them.
 */
class FirebaseAnalytics private constructor() {
    private val userProperties = HashMap<String, String?>()
    private var userId: String? = null

    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "$name $params")
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    fun setUserId(id: String?) {
        userId = id
    }

    fun setCurrentScreen(activity: android.app.Activity, screenName: String?, screenClassOverride: String?) {
        Log.i("FirebaseAnalytics", "screen $screenName")
    }

    object Event {
        const val APP_OPEN = "app_open"
        const val PURCHASE = "purchase"
    }

    object Param {
        const val CURRENCY = "currency"
        const val ITEM = "item"
        const val ITEM_CATEGORY = "item_category"
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val PRICE = "price"
        const val QUANTITY = "quantity"
        const val TRANSACTION_ID = "transaction_id"
        const val VALUE = "value"
    }

    companion object {
        private val INSTANCE = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = INSTANCE
    }
}
