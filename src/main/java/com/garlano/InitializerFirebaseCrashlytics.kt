/*
 * Lets androidx.startup fetch the shared FirebaseCrashlytics instance at app startup. The context
 * is unused, and no other initializer has to run before it.
 */
package com.garlano

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.crashlytics.FirebaseCrashlytics

class InitializerFirebaseCrashlytics : Initializer<FirebaseCrashlytics> {
    override fun create(context: Context): FirebaseCrashlytics {
        val crashReporter = FirebaseCrashlytics.getInstance()
        return crashReporter
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
