/*
 * Supplies the shared AppsFlyerLibCore instance through AppInitializer, with an empty dependency
 * list, and never reads the passed Context.
 */
package com.garlano

import android.content.Context
import com.appsflyer.AppsFlyerLibCore
import java.util.Collections
import unnamed.AppInitializer

class InitializerAppFlyer : AppInitializer<AppsFlyerLibCore> {
    override fun dependencies(): MutableList<Class<out AppInitializer<*>>> = Collections.emptyList()
    override fun create(context: Context): AppsFlyerLibCore {
        return AppsFlyerLibCore.getInstance()
    }
}
