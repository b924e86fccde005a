package unnamed

import android.content.Context
import unnamed.AppConfig2

object ZaloPayHelper {

    /**
     * Ví dụ gọi :  ZaloPayHelper.getInstalledAppState(context)
     * Lấy trạng thái app ZaloPay/Zalo đang cài trên thiết bị.
     *
     * Returns:
     * - ShareChannel.BOTH   : cài cả app Zalo & app ZaloPay
     * - ShareChannel.ZALO   : chỉ cài app Zalo
     * - ShareChannel.ZALOPAY: chỉ cài app ZaloPay
     * - ShareChannel.NONE   : ko cài app Zalo & app ZaloPay
     */
    fun getInstalledAppState(context: Context): String {
        val pm = context.packageManager

        val isZaloAppInstalled = HtmlTextHelper().isAppInstalled("com.zing.zalo", pm)
        // The ZaloPay package name depends on the stored APP_ENVIRONMENT, so a debug build on a
        // TEST or STAGING server checks for the sandbox app.
        val isZaloPayAppInstalled = HtmlTextHelper().isAppInstalled(getZaloPayPackage(SharedPrefsManager.getInstance().getInt("APP_ENVIRONMENT")), pm)

        return when {
            // Cài cả app Zalo & app ZaloPay
            isZaloAppInstalled && isZaloPayAppInstalled -> ShareChannel.BOTH.value

            // Chỉ cài app Zalo
            isZaloAppInstalled && !isZaloPayAppInstalled -> ShareChannel.ZALO.value

            // Chỉ cài app ZaloPay
            !isZaloAppInstalled && isZaloPayAppInstalled -> ShareChannel.ZALOPAY.value

            // Ko cài app Zalo & app ZaloPay
            else -> ShareChannel.NONE.value
        }
    }

    fun getAppId(): Int {
        return 1545
    }

    /**
     * The SANDBOX environment is possible only in debug mode and only for the TEST or STAGING env;
     * a null or any other env gives PRODUCTION.
     */
    fun getEnvironment(env: Int?): ZaloPayEnvironment {
        return if (AppConfig2.debugMode) {
            when (env) {
                AppConfig2.ServerEnv.TEST.env -> ZaloPayEnvironment.SANDBOX
                AppConfig2.ServerEnv.STAGING.env -> ZaloPayEnvironment.SANDBOX
                else -> ZaloPayEnvironment.PRODUCTION
            }
        }  else {
            ZaloPayEnvironment.PRODUCTION
        }
    }

    /**
     * Follows the same rule as getEnvironment, so the package name and the environment match for a
     * given env.
     */
    fun getZaloPayPackage(env: Int?): String {
        return  if (AppConfig2.debugMode) {
            when (env) {
                AppConfig2.ServerEnv.TEST.env -> "vn.com.vng.zalopay.sb1"
                AppConfig2.ServerEnv.STAGING.env -> "vn.com.vng.zalopay.sb1"
                else -> "vn.com.vng.zalopay"
            }
        }  else {
            "vn.com.vng.zalopay"
        }
    }
}
