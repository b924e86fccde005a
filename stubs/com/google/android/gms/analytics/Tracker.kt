// Stand-in for Google Analytics' Tracker (play-services-analytics), which no registry reached here serves: logs each hit to logcat.
package com.google.android.gms.analytics

import android.util.Log

class Tracker internal constructor(val configResId: Int) {
    private val fields = HashMap<String, String>()
    var autoActivityTracking = false
        private set

    fun set(key: String, value: String?) {
        if (value == null) fields.remove(key) else fields[key] = value
    }

    fun setScreenName(screenName: String?) = set("&cd", screenName)

    fun enableAutoActivityTracking(enabled: Boolean) {
        autoActivityTracking = enabled
    }

    fun send(hit: Map<String, String>) {
        Log.i("GoogleAnalytics", (fields + hit).toString())
    }
}
