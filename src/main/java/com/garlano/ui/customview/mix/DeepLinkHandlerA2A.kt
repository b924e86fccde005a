/*
 * Reads the incoming link's data string. A tien-ich/checkout link either opens home or, when
 * IS_FLUTTER_ACTIVE is set, is broadcast inside this app's package. A checkout/payment link goes
 * to search results. The activity finishes in every case.
 */
package com.garlano.ui.customview.mix

import android.content.Intent
import android.os.Bundle
import com.garlano.ui.base.BaseActivity
import dagger.android.AndroidInjection
import unnamed.DeviceInfo2
import unnamed.Logger4
import unnamed.SharedPrefsManager

class DeepLinkHandlerA2A : BaseActivity() {

  private val TAG: String = "DeepLinkHandlerA2A"

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)

    if (intent != null) {
      val dataString: String = intent.dataString ?: ""
      Logger4.logInfo(TAG, dataString)

      // The tien-ich/checkout check runs first, so a string holding both substrings takes only
      // this branch; a string holding neither does nothing but finish.
      if (dataString.contains("tien-ich/checkout")) {
        // Check Flutter
        if (!SharedPrefsManager.getInstance().getBoolean("IS_FLUTTER_ACTIVE")) {
          getNavigator().openHome(this)
        } else {
          val intentFw = Intent()
          intentFw.action = "com.garlano.a2a.fw"
          intentFw.putExtra("data", dataString)
          intentFw.setPackage(DeviceInfo2.appPackageName())
          sendBroadcast(intentFw)
        }
      } else if (dataString.contains("checkout/payment")) {
        getNavigator()?.goToSearchResults(this, dataString)
      }
    }

    finish()
  }
}
