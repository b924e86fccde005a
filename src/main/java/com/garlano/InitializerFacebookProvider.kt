/*
 * Registers an androidx.startup initializer that creates a FacebookInitProvider and needs no other
 * initializer to run first.
 */
package com.garlano

import android.content.Context
import androidx.startup.Initializer
import com.facebook.internal.FacebookInitProvider

class InitializerFacebookProvider : Initializer<FacebookInitProvider> {

    override fun create(context: Context): FacebookInitProvider = FacebookInitProvider()

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
