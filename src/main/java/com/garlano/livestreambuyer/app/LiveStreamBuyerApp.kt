/*
 * Application entry point that runs AppInitializer.setupApp after the multidex application
 * finishes its own onCreate.
 */
package com.garlano.livestreambuyer.app

import androidx.multidex.MultiDexApplication
import unnamed.AppInitializer

class LiveStreamBuyerApp : MultiDexApplication() {
  override fun onCreate() {
    super.onCreate()
    AppInitializer.setupApp(this)
  }

}
