/*
 * Hosts one Flutter route in an activity. The companion's open helpers build an intent holding the
 * route plus a URL, token or JSON data; onCreate creates a FlutterBridge for that route and
 * invokes "open" on its channel with the extras; result and permission callbacks are passed on to
 * the engine. The bridge lives from onCreate to onDestroy, so every use goes through a null check.
 */
package com.garlano.module.home.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.garlano.ui.base.BaseActivity
import com.garlano.user.model.CheckoutInfo
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.FlutterBridge

/**
 * The screens built with Flutter (checkout, flash sale, claim, wallet, help, ...): each opens this
 * activity on a route, and the page talks to the app over the bridge's method channel.
 */
class SendoFlutterActivity : BaseActivity() {

    /**
     * Null before onCreate and after onDestroy; only this activity assigns it.
     */
    var bridge: FlutterBridge? = null
        private set

    var addToCartUseCase: Any? = null

    /**
     * An intent without a route falls back to routeCommon.
     */
    val route: String
        get() = intent?.getStringExtra(KEY_ROUTE) ?: routeCommon

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
        bridge = FlutterBridge(this, route)
        // Every extra reaches the page as its toString text, whatever its type: a shop_type of -1
        // arrives as "-1", a null extra as null, and an intent with no extras sends null instead
        // of a map.
        bridge?.channel?.invokeMethod("open", intent?.extras?.let { extras ->
            extras.keySet().associateWith { extras.get(it)?.toString() }
        })
    }

    // The results of the screens and permission requests that the engine's plug-ins started go back to them.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        bridge?.engine?.activityControlSurface?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // arrayOf(*permissions) copies the Array<out String> into the Array<String> the control
        // surface takes.
        bridge?.engine?.activityControlSurface?.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onDestroy() {
        // The bridge is destroyed and dropped before super.onDestroy, so any later callback finds
        // null and does nothing.
        bridge?.destroy()
        bridge = null
        super.onDestroy()
    }

    object resultCodes {
        const val resultOk = Activity.RESULT_OK
        const val resultCanceled = Activity.RESULT_CANCELED
    }

    companion object {
        const val KEY_ROUTE = "route"
        const val KEY_URL = "url"
        const val KEY_TOKEN = "token"
        const val KEY_DATA = "data"

        /**
         * Route names the page is opened on; routeCommon is also the fallback when the intent
         * carries none.
         */
        const val routeCommon = "common"
        const val routeCheckout = "checkout"
        const val routeClaim = "claim"
        const val routeDigital = "digital"
        const val routeFlashSale = "flash_sale"
        const val routeGrocery = "grocery"
        const val routeLending = "lending"
        const val routeEvrevex = "evrevex"
        const val routePaylater = "paylater"
        const val routeFlutterPage = "flutter_page"
        const val routeHelp = "help"
        const val routeShopTvc = "shop_tvc"

        /**
         * openWithTokenForResult starts with defaultRequestCode and openCheckout with
         * checkoutResultCode, so a caller's onActivityResult can tell the two apart.
         */
        const val defaultRequestCode = 1000
        const val checkoutResultCode = 1001
        /**
         * Gallery code and key are private and reach other code only through the getters below.
         */
        private const val galleryResultCode = 1002
        private const val galleryResultKey = "gallery_result"

        @JvmStatic
        fun checkoutRoute(): String = routeCheckout

        @JvmStatic
        fun getGalleryResultKey(): String = galleryResultKey

        @JvmStatic
        fun getGalleryResultCode(): Int = galleryResultCode

        // A page that waited for login is told on the channel of the open screen; nothing waits here.
        @JvmStatic
        fun onLoginSuccess() {}

        /**
         * The route is put first and the caller's block after it, so a block that put KEY_ROUTE
         * again would replace the route.
         */
        private fun launchIntent(context: Context, route: String, extras: Bundle.() -> Unit): Intent =
            Intent(context, SendoFlutterActivity::class.java).putExtras(Bundle().apply {
                putString(KEY_ROUTE, route)
                extras()
            })

        @JvmStatic
        fun open(route: String, context: Context?, deepLink: String?) {
            // A null context opens nothing, silently.
            context ?: return
            context.startActivity(launchIntent(context, route) { putString(KEY_URL, deepLink) })
        }

        /**
         * Both are open under another name: the URL goes in as the deep link.
         */
        @JvmStatic
        fun openWithUrl(route: String, context: Context?, url: String?) = open(route, context, url)

        @JvmStatic
        fun openFromLiveStream(route: String, context: Context?, url: String?) = open(route, context, url)

        @JvmStatic
        fun openFlashSale(route: String, context: Context?, deepLink: String?, shopType: Int?) {
            context ?: return
            context.startActivity(launchIntent(context, route) {
                putString(KEY_URL, deepLink)
                // A null shopType is sent as -1.
                putInt("shop_type", shopType ?: -1)
            })
        }

        @JvmStatic
        fun openClaim(route: String, context: Context?, deepLink: String?, incrementId: String?, oldHistoryClaim: String?) {
            context ?: return
            context.startActivity(launchIntent(context, route) {
                putString(KEY_URL, deepLink)
                putString("increment_id", incrementId)
                putString("old_history_claim", oldHistoryClaim)
            })
        }

        @JvmStatic
        fun openWithToken(route: String, context: Context?, token: String?, deepLink: String?) {
            context ?: return
            context.startActivity(launchIntent(context, route) {
                putString(KEY_TOKEN, token)
                putString(KEY_URL, deepLink)
            })
        }

        @JvmStatic
        fun openWithTokenForResult(route: String, activity: Activity, token: String?, deepLink: String?) {
            // These helpers need an Activity, not a Context, so the result comes back to it.
            activity.startActivityForResult(launchIntent(activity, route) {
                putString(KEY_TOKEN, token)
                putString(KEY_URL, deepLink)
            }, defaultRequestCode)
        }

        // Checkout gets the products and shop as JSON, and answers with checkoutResultCode.
        @JvmStatic
        fun openCheckout(route: String, activity: Activity, url: String?, info: CheckoutInfo?) {
            activity.startActivityForResult(launchIntent(activity, route) {
                putString(KEY_URL, url)
                // A null info sends a null data extra; otherwise LoganSquare serializes the
                // CheckoutInfo to a JSON string that reaches the page like any other extra.
                putString(KEY_DATA, info?.let { LoganSquare.serialize(it) })
            }, checkoutResultCode)
        }

        /**
         * Launches exactly as checkout, with the same request code.
         */
        @JvmStatic
        fun openFlutterPage(route: String, activity: Activity, url: String?, info: CheckoutInfo?) =
            openCheckout(route, activity, url, info)
    }
}
