/*
 * Sends the incoming link's data string, empty when absent, as the data extra of a broadcast
 * limited to this app's package, then finishes without showing any UI.
 */
package com.garlano.ui.customview.mix

import android.content.Intent
import android.os.Bundle
import com.garlano.ui.base.BaseActivity
import dagger.android.AndroidInjection
import unnamed.DeviceInfo2
import unnamed.Logger4

class DeepLinkHandlerEvrevex : BaseActivity() {

  private val TAG: String = "DeepLinkHandlerEvrevex"

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    if (intent != null) {
      val dataString: String = intent.dataString ?: ""
      Logger4.logInfo(TAG, dataString)

      // Forward the data to the wallet receiver
      val broadcastIntent: Intent = Intent()
      // This is the same action string that DeepLinkHandler uses for apptransid and binding_id
      // links.
      broadcastIntent.action = "com.garlano.wallet.fw"
      broadcastIntent.setPackage(DeviceInfo2.appPackageName())
      broadcastIntent.putExtra("data", dataString)
      sendBroadcast(broadcastIntent)
    }
    finish()
  }
}
