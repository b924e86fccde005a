// Stand-in for Google Analytics (play-services-analytics), which no registry reached here serves: hands out trackers.
package com.google.android.gms.analytics

import android.content.Context

class GoogleAnalytics private constructor(val context: Context) {

    fun newTracker(configResId: Int): Tracker = Tracker(configResId)

    companion object {
        @Volatile private var instance: GoogleAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): GoogleAnalytics =
            instance ?: synchronized(this) { instance ?: GoogleAnalytics(context.applicationContext ?: context).also { instance = it } }
    }
}
