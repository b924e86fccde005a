// Stand-in for Play Core's AppUpdateManagerFactory, which no registry reached here serves.
package com.google.android.play.core.appupdate

import android.content.Context

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context): AppUpdateManager = AppUpdateManager()
}
