/*
 * Hands the incoming link, or an empty string when the intent has no data, to the navigator's
 * search results screen and then finishes at once.
 */
package com.garlano.ui.customview.mix

import android.os.Bundle
import com.garlano.ui.base.BaseActivity
import dagger.android.AndroidInjection
import unnamed.Logger4

class DeepLinkHandlerMuadee : BaseActivity() {

  private val TAG: String = "DeepLinkHandlerMuadee"

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)

    if (intent != null) {
      val url: String = intent.dataString ?: ""
      Logger4.logInfo("Muadeee url", url)

      getNavigator()?.goToSearchResults(this, url)
    }
    finish()
  }
}
