/*
 * Supplies a FacebookSdkComponent through AppInitializer with an empty dependency list, building a
 * new object on each create call and ignoring the Context.
 */
package com.garlano

import android.content.Context
import java.util.Collections
import unnamed.AppInitializer
import unnamed.FacebookSdkComponent

class InitializerFacebookSdk : AppInitializer<FacebookSdkComponent> {
    override fun dependencies(): MutableList<Class<out AppInitializer<*>>> = Collections.emptyList()
    override fun create(context: Context): FacebookSdkComponent {
        return FacebookSdkComponent()
    }
}
