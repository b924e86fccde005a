// Stand-in for the Zalo SDK's ZaloSDKApplication, which no registry serves: there is no Zalo account service to join.
package com.zing.zalo.zalosdk.oauth

import android.app.Application

object ZaloSDKApplication {
    @JvmStatic
    fun wrap(application: Application) {}
}
