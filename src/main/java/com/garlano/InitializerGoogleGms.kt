/*
 * Startup initializer that passes the app context to GoogleGms.getInstance and declares no
 * dependencies on other initializers.
 */
package com.garlano

import android.content.Context
import androidx.startup.Initializer

class InitializerGoogleGms : Initializer<GoogleGms> {
    override fun create(context: Context): GoogleGms {
        return GoogleGms.getInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
