// Stand-in for the Zalo SDK's ZaloPluginCallback, which no registry serves: hears how a share ended.
package com.zing.zalo.zalosdk.oauth

fun interface ZaloPluginCallback {
    fun onResult(isSuccess: Boolean, requestCode: Int, data: String?, rawData: String?)
}
