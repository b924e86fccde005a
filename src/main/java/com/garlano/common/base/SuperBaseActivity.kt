/*
 * Serves as the shared base for the app's screens: it caps the font scale, watches connectivity,
 * and clears the chat state through a flag shared by all screens after three minutes paused with
 * no screen resumed. Deep-link actions that need a login go through forwardActionAfterLogin. It
 * stores the action and its bundle, opens LoginDialog for a result keyed by the action's ordinal,
 * and onActivityResult replays the action; when already logged in, handleActionForward runs it at
 * once. Checkout goes through proceedCheckout, then either openCheckoutFlow or
 * verifyPhoneThenCheckout, which refreshes the user before deciding. The QR scanner chains
 * openQRCodeScanner, checkCameraPermission and onRequestPermissionsResult.
 */
package com.garlano.common.base

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.garlano.R
import com.garlano.authen.view.LoginDialog
import com.garlano.chat.view.ChatActivity
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.UserService
import com.garlano.common.mix.ConnectionChangeReceiver
import com.garlano.common.mix.DialogPermission
import com.garlano.common.qrcode.QRCodeActivity
import com.garlano.core.models.ProductTrackingCheckout
import com.garlano.core.models.ProductTrackingViewProduct
import com.garlano.core.models.UserInfo
import com.garlano.model.CartAddingRes
import com.garlano.model.CartItem
import com.garlano.model.ProductDetail
import com.garlano.model.ShopInfo
import com.garlano.module.checkout.view.CheckoutActivity
import com.garlano.module.checkout.view.CheckoutFragment
import com.garlano.module.home.view.SendoFlutterActivity
import com.garlano.module.user.view.DialogUpdatePhone
import com.garlano.ui.base.BaseHomeActivity
import com.garlano.ui.base.BaseStartActivity
import com.garlano.user.model.CheckoutInfo

import java.util.ArrayList

import unnamed.AnalyticsManager
import unnamed.AppPreferences
import unnamed.ChatXmppClient
import unnamed.DeepLinkRouter
import unnamed.AppConfig2
import unnamed.ProductDetailViewModel
import unnamed.ProductLoadingManager
import unnamed.ProductTrackingService
import unnamed.ResultCallback4
import unnamed.Subscriber
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.UserSessionCache
import unnamed.KeyboardUtils2
import unnamed.Logger4
import unnamed.ConnectivityHelper

abstract class SuperBaseActivity : AppCompatActivity() {
    /**
     * Built in onCreate and used to register connectionReceiver in onPostResume; it matches only
     * the connectivity-change broadcast.
     */
    @JvmField var connectionIntentFilter: IntentFilter? = null
    /**
     * Registered in onPostResume and unregistered in onPause, so it receives only while the screen
     * is resumed.
     */
    @JvmField var connectionReceiver: ConnectionChangeReceiver? = null
    /**
     * Set together with pendingActionData by forwardActionAfterLogin before the login screen
     * opens; onActivityResult replays it for CHECK_OUT.
     */
    @JvmField var pendingActionForward: AppConfig2.DeepLinkAction? = null
    /**
     * The bundle of the pending action; read after login and by verifyPhoneThenCheckout for the
     * product shown in the phone dialog.
     */
    @JvmField var pendingActionData: Bundle? = null

    /**
     * Null until popFragmentBackStack fills it with supportFragmentManager; returnToHome reads it
     * as it stands.
     */
    @JvmField var fragmentManager: FragmentManager? = null

    /**
     * Given the redirect_url of the pending bundle when a USER_PROFILE login ends.
     */
    @JvmField var loginSuccessListener: ResultCallback4<String?>? = null
    @JvmField var isInBackground: Boolean = false
    /**
     * Holds the view model of the product last sent to openCheckoutFlow; replaced only when a
     * different object arrives.
     */
    @JvmField var productDetailHelper: ProductDetailViewModel? = null

    /**
     * Built with no looper argument, so it posts to the thread that creates the activity, the main
     * thread.
     */
    @JvmField val handler = Handler()
    
    /**
     * One instance per screen, so onPause can cancel the earlier post with removeCallbacks before
     * posting again.
     */
    @JvmField val pauseRunnable = Runnable { onBackgroundTimeout() }
    
    /**
     * Hook run after a login started for COMMENT, LIKE_PRODUCT, WISH_LIST or CHANGE_VOUCHER,
     * receiving that action's toInt(); it does nothing unless a subclass overrides it.
     */
    open fun onAuthActionResult(actionForward: Int) {}

    /**
     * Caps the font scale at 1.0 and recomputes scaledDensity from it: fontScale 1.3 on a density
     * of 2.0 gives scaledDensity 2.0 instead of 2.6. A scale at or below 1.0 is left as is, and a
     * failure midway leaves the config partly changed without any error.
     */
    fun fixFontScale(config: Configuration) {
        if (config.fontScale > 1.0f) {
            try {
                config.fontScale = 1.0f
                val metrics = resources.displayMetrics
                val wm =
                    getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                // Refreshes metrics from the display before scaledDensity is set; without a
                // WindowManager the current metrics are kept.
                wm?.defaultDisplay?.getMetrics(metrics)
                metrics.scaledDensity = config.fontScale * metrics.density
                // Writes the capped config into the base context's resources so later text sizes
                // use it.
                baseContext.resources.updateConfiguration(config, metrics)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A loading shown through the shared ProductLoadingManager instance is dismissed as each
        // screen is created, and again in onDestroy.
        val v = ProductLoadingManager.instance
        if (v != null) {
            v.dismiss()
        }
        
        val config = resources.configuration
        fixFontScale(config)

        // Warns only once, at creation; later changes reach connectionReceiver while the screen is
        // resumed.
        if (!ConnectivityHelper.isAnyNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.not_connect_internet), Toast.LENGTH_SHORT)
                .show()
        }
        // The filter and receiver are created here but registered only in onPostResume.
        connectionIntentFilter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        connectionReceiver = ConnectionChangeReceiver()
    }

    override fun onPause() {
        super.onPause()
        // Cancels this screen's earlier timeout, so each pause starts a fresh 180000 ms
        // (three-minute) wait. Example: pause at 0 s, resume at 60 s, pause again at 90 s: the
        // timeout runs at 270 s.
        handler.removeCallbacks(pauseRunnable)
        handler.postDelayed(pauseRunnable, 180000L)
        // Shared by all screens: it stays false only until the next screen resumes.
        isActive = false

        // unregisterReceiver throws when the receiver is not registered, as when registration in
        // onPostResume failed; the error is dropped.
        try {
            if (connectionReceiver != null) {
                this.unregisterReceiver(connectionReceiver)
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            isInBackground = false
            // A screen in front keeps the chat: the timeout of one paused before it then clears nothing.
            isActive = true
        } catch (ignored: Exception) {
        }
    }

    override fun onPostResume() {
        try {
            // Registration waits until the screen is fully resumed and pairs with the unregister
            // in onPause.
            if (connectionReceiver != null && connectionIntentFilter != null) {
                // Only API levels above TIRAMISU register with RECEIVER_NOT_EXPORTED; TIRAMISU and
                // below use the two-argument call.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(
                        connectionReceiver,
                        connectionIntentFilter,
                        Context.RECEIVER_NOT_EXPORTED
                    )
                } else {
                    registerReceiver(connectionReceiver, connectionIntentFilter)
                }
            }
        } catch (ignored: Exception) {
        }
        // super.onPostResume runs after registration, even when registration failed.
        super.onPostResume()
    }

    override fun onDestroy() {
        super.onDestroy()

        val v = ProductLoadingManager.instance
        if (v != null) {
            v.dismiss()
        }
        // Only when finishing, not when the screen is destroyed to be recreated, so the input
        // method fields are cleared once the screen is gone for good.
        if (isFinishing) {
            fixInputMethodManagerLeak(this)
        }
    }

    /**
     * Clears the InputMethodManager's references to views that belong to the given context,
     * so the destroyed activity is not kept in memory.
     */
    fun fixInputMethodManagerLeak(destContext: Context?) {
        if (destContext == null) {
            return
        }

        // Without an InputMethodManager there is nothing to clear.
        val imm = destContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                ?: return

        // Hidden InputMethodManager fields read by reflection; a field missing on a given Android
        // build throws, and the catch skips it.
        val fieldNames = arrayOf("mCurRootView",  "mServedView", "mNextServedView")
        for (fieldName in fieldNames) {
            try {
                val field = imm.javaClass.getDeclaredField(fieldName)
                if (!field.isAccessible) {
                    field.isAccessible = true
                }
                val value = field[imm]
                // Only a View held for this context is cleared. A null or non-View value is
                // skipped, while a View of another context ends the whole scan and leaves the
                // later fields as they are.
                if (value is View) {
                    if (value.context === destContext) {
                        field[imm] = null
                        Logger4.logVerbose(SuperBaseActivity::class.java.simpleName, "fixInputMethodManagerLeak")
                    } else {
                        Logger4.logVerbose(
                            SuperBaseActivity::class.java.simpleName,
                            "fixInputMethodManagerLeak break, context is not suitable, get_context=" + value.context + " dest_context=" + destContext
                        )
                        return
                    }
                }
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Runs the checkout now for a verified user; otherwise verifyPhoneThenCheckout fetches the
     * latest user info first and decides again.
     */
    fun proceedCheckout(b: ProductDetail?, c: ShopInfo?) {
        if (isVerifiedUser()) {
            openCheckoutFlow(b, c)
        } else {
            verifyPhoneThenCheckout(b, c)
        }
    }

    /**
     * Runs a deep-link action by ordinal; null counts as ordinal 0, and a value outside the enum's
     * range throws from values(). Called directly when logged in and from onActivityResult after
     * login.
     */
    fun handleActionForward(typeActionForward: Int?, data: Bundle?) {
        when (AppConfig2.DeepLinkAction.values()[typeActionForward ?: 0]) {
            AppConfig2.DeepLinkAction.CHECK_OUT -> {
                val track = TrackingEvents.TrackingEvent()
                track.name = TrackingEvents.Keys.checkoutEventName
                track.properties = TrackingEvents.Keys.checkoutProperties
                // The cart bundle is read only in the web-checkout branch below, to collect its
                // product ids.
                val cartItem = data?.getParcelable("CART_ITEM_CHECKOUT") as CartItem?

                // send tracking to log event product
                val shopId = ArrayList<Int>()
                val listProductDetail = ArrayList<ProductDetail?>()
                val productDetail = data?.getParcelable("mProductDetail") as ProductDetail?
                val shopInfo = data?.getParcelable("shopInfo") as ShopInfo?

                val sendoApp: SendoApp? = SendoApp.instance
                val appConfig = sendoApp?.appConfig

                // Native checkout runs when shadow mode is off, or when it is on and the cached
                // user has canCheckoutNative 1. A missing app, config or user falls to the web
                // checkout, since a null flag matches neither true nor false.
                if (sendoApp != null && appConfig?.onRunShadowMode == false) {
                    proceedCheckout(productDetail, shopInfo)
                } else if (sendoApp != null && appConfig?.onRunShadowMode == true && UserSessionCache.loadUserInfo()?.canCheckoutNative == 1) {
                    proceedCheckout(productDetail, shopInfo)
                } else {
                    // The web checkout gets only WEBVIEW_URL_KEY copied from the incoming bundle.
                    val bundle = Bundle()
                    bundle.putString("WEBVIEW_URL_KEY", data?.getString("WEBVIEW_URL_KEY"))
                    Logger4.logError("link url", data?.getString("WEBVIEW_URL_KEY"))
                    DeepLinkRouter.showFragmentActivity(this, CheckoutFragment.TAG, CheckoutActivity::class.java, bundle)

                    // The safe calls skip null shops and products; a product with no id adds 0.
                    cartItem?.productList?.forEach { shop ->
                        shop?.data?.forEach {
                            val productId = it?.productId ?: 0
                            shopId.add(productId)
                            listProductDetail.add(it)
                        }
                    }
                }
                Logger4.logInfo(
                    this.javaClass.simpleName,
                    "Begin Track Product Action -> ${shopId.size}"
                )

                // Scheduled whichever branch ran, with the list as built above.
                ProductTrackingService.getInstance(this)?.scheduleProductAction(shopId, "checkout")
                // The checkout event built at the top is sent in every branch.
                TrackingUtils.getInstance(SendoApp.appContext).trackEvent(track)
            }
            AppConfig2.DeepLinkAction.CHAT -> {
                // An empty or missing class name skips opening the chat screen.
                val className = data?.getString("FRAGMENT_CLASS_NAME_START", "") ?: ""
                if ("" != className)
                    DeepLinkRouter.showFragmentActivity(this, className,ChatActivity::class.java, data)
            }

            AppConfig2.DeepLinkAction.ORDER -> {
                val className = data?.getString("FRAGMENT_CLASS_NAME_START", "") ?: ""
                if ("" != className)
                    DeepLinkRouter.showFragmentActivity(this, className, BaseStartActivity::class.java, data)
            }
            AppConfig2.DeepLinkAction.FLASH_SALE -> {
                DeepLinkRouter.openFlashSale(this)
            }
            // The cart's checkout (NewCartFragment): its bundle carries the checkout's fields under their JSON names.
            AppConfig2.DeepLinkAction.CHECKOUT_CART_NEW -> {
                // Bundle.getInt returns 0 for a missing shop_id, so the shop id becomes "0"; with
                // no bundle at all it is null. Missing vouchers become empty text.
                val info = CheckoutInfo(shopId = data?.getInt("shop_id")?.toString(), productHashes = data?.getStringArrayList("product_hashes"),
                    shopVoucher = data?.getString("shop_voucher") ?: "", shippingVoucher = data?.getString("shipping_voucher") ?: "",
                    promotionVoucher = data?.getString("promotion_voucher") ?: "")
                SendoFlutterActivity.openFlutterPage(SendoFlutterActivity.checkoutRoute(), this, "", info)
            }
            else -> {
            }
        }
    }

    /**
     * Stores the action and bundle first, so onActivityResult can replay them once LoginDialog
     * ends with its login result; when already logged in, the action runs at once.
     */
    fun forwardActionAfterLogin(actionForward: AppConfig2.DeepLinkAction, data: Bundle?) {
        pendingActionData = data
        pendingActionForward = actionForward

        //Check isLogged => call forward action, else => open login_icon_dialog
        if (!UserSessionCache.isLoggedIn()) {
            try {
                val intent = Intent(this, LoginDialog::class.java)
                // The request code below is also the action's ordinal, which onActivityResult
                // turns back into the action.
                intent.putExtra("KEY_ACTION_FORWARD", actionForward.ordinal)

                //check user click on checkout without login()
                if (data?.getString("CHECKOUT_WITHOUT_LOGIN") != null) {
                    intent.putExtra("CHECKOUT_WITHOUT_LOGIN", data.getString("CHECKOUT_WITHOUT_LOGIN"))
                }

                // chuyen tham so cho step address
                val item = data?.getParcelable("CART_ITEM_CHECKOUT") as CartItem?
                if (item?.productList != null) {
                    val list = ArrayList<Int>()
                    item.productList?.forEach {
                        it?.data?.forEach { product ->
                            list.add(product?.productId ?: 0)
                        }
                    }
                    intent.putIntegerArrayListExtra("PRODUCT_ID_LIST_CHECKOUT", list)
                }

                // Bundle.getInt gives 0 when the key is missing.
                intent.putExtra("PRODUCT_ID_CHECKOUT", data?.getInt("PRODUCT_ID_CHECKOUT"))

                // redirect_url is forwarded only when present and non-empty.
                if(!data?.getString("redirect_url").isNullOrEmpty()) {
                    intent.putExtra("redirect_url", data?.getString("redirect_url"))
                }

                startActivityForResult(intent, actionForward.ordinal)

                //track when user open login_icon_dialog when checkout without login()
                if (actionForward == AppConfig2.DeepLinkAction.CHECK_OUT) {
                    val track = TrackingEvents.TrackingEvent()
                    track.name = TrackingEvents.Keys.checkoutEventName
                    track.properties = TrackingEvents.Keys.checkoutLoginProperties
                    TrackingUtils.getInstance(SendoApp.appContext).trackEvent(track)
                }
            } catch (e: Exception) {
                // A failure to open the login screen is only logged; the pending fields stay set.
                Logger4.logError(
                    javaClass.simpleName,
                    e.message
                )
            }
        } else {
            handleActionForward(actionForward.ordinal, data)
        }
    }

    /**
     * Decides whether to show the camera-permission dialog after a denial, using a stored flag
     * under key. When a rationale may be shown, the flag is reset to false and nothing shows;
     * otherwise the dialog shows only while the flag is false. For example, a plain denial takes
     * the reset path, while a denial marked not to ask again, with the flag still false, shows the
     * dialog.
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun handlePermissionDenied(key: String, messageResId: Int, permission: String) {
        var show = false
        // The user denied the request before, but it may be asked again: reset the stored flag.
        if (shouldShowRequestPermissionRationale(permission)) {
            AppPreferences.instance.set(key, false)
        } else if (AppPreferences.instance.get(key)) {
            // Flag is already set -> Do nothing
        } else {
            // Flag is not set yet -> Show message
            show = true
        }

        if (show) {
            DialogPermissionCamera(this, messageResId, key).show()
        }
    }

    /**
     * With no product, opens the Flutter checkout for a shop's cart group; with a product, first
     * adds it through buyNow and opens the checkout only once the cart accepts it.
     */
    fun openCheckoutFlow(b: ProductDetail?, c: ShopInfo?) {
        if (b == null) {
            val info = CheckoutInfo()
            // A null shop or hash list counts as size 0, so no keys are added. The cart puts the
            // ordered group's product hashes in productsHash.
            if (c?.productsHash?.size ?: 0 > 0) {
                // The add happens only when productHashes is a mutable list; otherwise the cast
                // gives null and no hash is added.
                c?.productsHash?.forEach {
                    (info.productHashes as? MutableList<String?>)?.add(it)
                }
            }
            // With no shop, c?.shopId is null and toString() gives the text "null".
            info.shopId = c?.shopId.toString()

            val bridge = SendoFlutterActivity
            bridge.openFlutterPage(bridge.checkoutRoute(), this, "", info)
        } else {
            // The view model is created from the product passed in, and is reused while
            // that same product comes back.
            if (this.productDetailHelper?.productDetail !== b) {
                this.productDetailHelper = ProductDetailViewModel(b)
            }
            // Checkout and item-view tracking run before the cart call, so they are sent even when
            // the add fails.
            TrackingUtils.getInstance(SendoApp.appContext).trackProductCheckout(b.toTrackingProduct())

            //push item view event
            val tracker = AnalyticsManager.getInstance(SendoApp.appContext)
            tracker.trackViewProduct(b.toAnalyticsItem())

            val shopId = b.shopInfo?.shopId ?: 0
            // Fills the product's own shopId from its shopInfo only when shopId is null or 0. For
            // example, shopInfo 42 with shopId 0 gives shopId 42, while shopInfo 0 leaves it
            // unchanged.
            if (shopId != 0) {
                if (b.shopId == null || b.shopId == 0) {
                    b.shopId = b.shopInfo?.shopId ?: 0
                }
            }
            // The product goes into the cart through buyNow (its hash from the chosen options); once the cart takes it,
            // the checkout opens for that product's shop and hash, as for a cart group above.
            val helper = this.productDetailHelper
            helper?.buyNow(null, object : ProductDetailViewModel.AddToCartListener {
                override fun onAddToCartSuccess(cartAddingRes: CartAddingRes?) {
                    val info = CheckoutInfo()
                    (info.productHashes as? MutableList<String?>)?.add(helper.productDetail?.hashId)
                    info.shopId = b.shopId.toString()
                    SendoFlutterActivity.openFlutterPage(SendoFlutterActivity.checkoutRoute(), this@SuperBaseActivity, "", info)
                }

                override fun onAddToCartError() {
                    // A failed add only shows a toast; no checkout opens.
                    Toast.makeText(this@SuperBaseActivity, getString(R.string.addCartFail), Toast.LENGTH_LONG).show()
                }
            })
        }
    }

    /**
     * Request 1003 is the one checkCameraPermission sends; a grant runs openQRCodeScanner again,
     * and its permission check now passes. Every result still reaches super, so fragments get
     * theirs.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Check for permission from Fragment called this
        if (requestCode == 1003) {
            // Access camera permission granted
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openQRCodeScanner()
            } else {
                handlePermissionDenied("show_permission_camera_key", R.string.permission_message_camera, Manifest.permission.CAMERA)
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun setLoginSuccessListener(loginSuccessListener: ResultCallback4<String?>) {
        this.loginSuccessListener = loginSuccessListener
    }

    /**
     * Only a LoginDialog login result replays the pending action, matched through the request
     * code, which forwardActionAfterLogin set to the action's ordinal.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == LoginDialog.RESULT_LOGIN_CODE) {
            when (AppConfig2.DeepLinkAction.values()[requestCode]) {
                AppConfig2.DeepLinkAction.CHECK_OUT -> {
                    // CHECK_OUT is replayed through handleActionForward, the same path a logged-in
                    // user takes; with no stored bundle nothing happens.
                    if (pendingActionData != null) {
                        handleActionForward(pendingActionForward?.ordinal, pendingActionData)
                    }
                }
                AppConfig2.DeepLinkAction.CHAT -> {
                    val className = pendingActionData?.getString("FRAGMENT_CLASS_NAME_START", "")
                    if ("" != className)
                        DeepLinkRouter.showFragmentActivity(this, className, ChatActivity::class.java, pendingActionData)
                }
                AppConfig2.DeepLinkAction.ORDER -> {
                    val className = pendingActionData?.getString("FRAGMENT_CLASS_NAME_START", "")
                    if ("" != className)
                        DeepLinkRouter.showFragmentActivity(this, className, BaseStartActivity::class.java, pendingActionData)
                }
                AppConfig2.DeepLinkAction.FLASH_SALE -> {
                    // FLASH_SALE opens only when the stored bundle's class name is not empty,
                    // though the class name itself is not passed on.
                    val className = pendingActionData?.getString("FRAGMENT_CLASS_NAME_START", "")
                    if ("" != className)
                        DeepLinkRouter.openFlashSale(this)
                }
                AppConfig2.DeepLinkAction.COMMENT -> onAuthActionResult(AppConfig2.DeepLinkAction.COMMENT.toInt())
                
                AppConfig2.DeepLinkAction.LIKE_PRODUCT -> onAuthActionResult(AppConfig2.DeepLinkAction.LIKE_PRODUCT.toInt())
                
                AppConfig2.DeepLinkAction.WISH_LIST -> onAuthActionResult(AppConfig2.DeepLinkAction.WISH_LIST.toInt())
                AppConfig2.DeepLinkAction.USER_PROFILE -> {
                    val actionData = pendingActionData
                    // With a non-empty redirect_url the listener gets it; otherwise, including
                    // with no stored bundle, BaseStartActivity opens with no extras.
                    if (actionData != null && !actionData.getString("redirect_url").isNullOrEmpty()) {
                        loginSuccessListener?.success(pendingActionData?.getString("redirect_url"))
                    } else {
                        DeepLinkRouter.startFragmentActivity(this, BaseStartActivity::class.java, null)
                    }
                }
                AppConfig2.DeepLinkAction.CHANGE_VOUCHER ->  onAuthActionResult(AppConfig2.DeepLinkAction.CHANGE_VOUCHER.toInt())
                AppConfig2.DeepLinkAction.SENDO_FLUTTER -> SendoFlutterActivity.onLoginSuccess()
                else -> {
                }
            }
        }

        // The QR scanner (request 100) hands back an on-site link under "qr_result": open it as a deep link.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            data?.getStringExtra("qr_result")?.let { DeepLinkRouter.handleDeepLink(this, it.trim()) }
        }

        // A null result intent reaches super as an empty Intent.
        super.onActivityResult(requestCode, resultCode, data ?: Intent())
    }

    /**
     * Pops the fragment back stack when it holds more than one entry.
     */
    fun popFragmentBackStack() {
        if (!SendoApp.isActivityAlive(this))
            return

        // The field is filled here on first use.
        if (fragmentManager == null)
            fragmentManager = supportFragmentManager
        // With one entry or fewer nothing is popped, so the last fragment stays.
        if ((fragmentManager?.backStackEntryCount ?: 0) > 1) {
            try {
                // popBackStack throws IllegalStateException once the state is saved; that case is
                // ignored.
                fragmentManager?.popBackStack()
            } catch (e: IllegalStateException) {
            }
        }
    }

    /**
     * Launches QRCodeActivity for request 100, whose result onActivityResult opens as a deep link.
     * While QRCodeActivity.isScanned is true, or the screen is no longer alive, the call does
     * nothing; each launch sets the flag.
     */
    fun openQRCodeScanner() {
        // make sure the user has not scanned any qrcode yet.
        if (SendoApp.isActivityAlive(this) && !QRCodeActivity.isScanned) {
            // camera is a feature, so we need to check if device has camera
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                val intent = Intent(this, QRCodeActivity::class.java)

                // on android >= 23, we need to check permission before reading qr_icon_code
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Until the KEY_POPUP_PHOTO preference is true, an intro dialog shows first,
                    // and the permission is checked only when the user accepts.
                    if (!AppPreferences.instance.get("KEY_POPUP_PHOTO")) {
                        val d = DialogPermission.newInstance()
                            .setIntroPicture(R.drawable.ic_camera_permission)
                            .setTitle(resources.getString(R.string.title_photo_permission))
                            .setDesc(resources.getString(R.string.desc_photo_permission))
                            .setPopupKey("KEY_POPUP_PHOTO")
                            .setPermissionListener(object : DialogPermission.CallbackPermissionListener {
                                override fun onAccept() {
                                    // When the permission is missing, checkCameraPermission asks
                                    // for it and returns false; the scan then starts from
                                    // onRequestPermissionsResult instead.
                                    if (checkCameraPermission()) {
                                        startActivityForResult(intent, 100)
                                        QRCodeActivity.isScanned = true
                                    }
                                }

                            })
                        d.show(supportFragmentManager, "KEY_POPUP_PHOTO")
                    } else if (checkCameraPermission()) {
                        startActivityForResult(intent, 100)
                        QRCodeActivity.isScanned = true
                    }
                } else {
                    // Below API 23 the camera permission is granted at install, so the scanner
                    // starts directly.
                    startActivityForResult(intent, 100)
                    QRCodeActivity.isScanned = true
                }
            } else {
                Toast.makeText(this, R.string.device_not_support, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns true only when CAMERA is granted; otherwise it requests the permission with code
     * 1003, which onRequestPermissionsResult handles, and returns false.
     */
    fun checkCameraPermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1003)
            false
        } else
            true
    }

    /**
     * Hides the soft keyboard, passing no view, unless the screen is finishing; errors are
     * ignored.
     */
    fun dismissPendingDialog() {
        if (!this.isFinishing) {
            try {
                KeyboardUtils2.hideKeyboard(null, this)
            } catch (ignored: Exception) {}
        }
    }

    companion object {
        /**
         * Shared by every screen; set false in onPause and true in onResume.
         */
        @JvmField
        var isActive = true

        @JvmStatic
        fun onBackgroundTimeout() {
            if (!isActive) {
                ChatXmppClient.clearChatEnabled()
            }
        }

        /**
         * These static wrappers are what verifyPhoneThenCheckout's subscriber calls to reach this
         * screen's members.
         */
        @JvmStatic
        fun getProductDetailHelper(activity: SuperBaseActivity): ProductDetailViewModel? = activity.productDetailHelper

        @JvmStatic
        fun launchCheckoutFlow(activity: SuperBaseActivity, b: ProductDetail?, c: ShopInfo?) {
            activity.openCheckoutFlow(b, c)
        }

        @JvmStatic
        fun checkVerifiedUser(activity: SuperBaseActivity): Boolean = activity.isVerifiedUser()
    }

    /**
     * Fetches the user from UserService, stores the result and re-checks verification against the
     * fresh info: verified users go to checkout, others get DialogUpdatePhone. An error backs out
     * through onBackPressed.
     */
    fun verifyPhoneThenCheckout(b: ProductDetail?, c: ShopInfo?) {
        UserService.getInstance().userInfoRequestSource.execute(object : Subscriber<UserInfo>() {
            override fun onNext(t: UserInfo) {

                // A user with an empty or missing full name counts as a failed fetch and only
                // shows the error toast.
                if (t.fullName?.isNotEmpty() == true) {

                    // Cached before the check, so isVerifiedUser below reads the fresh profile.
                    UserSessionCache.cacheUserInfo(t)
                    UserSessionCache.saveUserInfoAsync(t)

                    if (checkVerifiedUser(this@SuperBaseActivity)) {
                        launchCheckoutFlow(this@SuperBaseActivity, b, c)
                    } else {
                        if (!isFinishing) {
                            //tracking enter verify phone number
                            val track = TrackingEvents.TrackingEvent()
                            track.name = TrackingEvents.Keys.checkoutEventName
                            track.properties = TrackingEvents.Keys.verifyPhoneProperties
                            TrackingUtils.getInstance(SendoApp.appContext).trackEvent(track)

                            val data = pendingActionData
                            // This local b hides the parameter: the dialog's product comes from
                            // the pending bundle's mProductDetail, so it is null when no action is
                            // pending.
                            val b = data?.getParcelable("mProductDetail") as ProductDetail?

                            val newFragment = DialogUpdatePhone.newInstance()
                            newFragment.setProductDetail(b)
                            newFragment.setProductDetailViewModel(getProductDetailHelper(this@SuperBaseActivity))
                            newFragment.setOpenFrom(2)
                            newFragment.show(
                                supportFragmentManager,
                                DialogUpdatePhone::class.java.simpleName
                            )

                        }
                    }
                } else {
                    Toast.makeText(this@SuperBaseActivity, "C\u00f3 l\u1ed7i x\u1ea3y ra. Vui l\u00f2ng th\u1eed l\u1ea1i!", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(e: Throwable) {
                // Any fetch error leaves through onBackPressed without a message.
                onBackPressed()
            }
        })
    }

    /**
     * A user whose profile verified the phone (verify_my_phone) or a checkout (verify_checkout) is verified; with both
     * at 0, or no user, the phone is asked for.
     */
    fun isVerifiedUser(): Boolean = UserSessionCache.loadUserInfo()?.let { it.verifyMyPhone != 0 || it.verifyCheckout != 0 } == true
    /**
     * On the home screen, pops fragments until one remains; elsewhere, starts the home screen as a
     * new task with the old task cleared.
     */
    fun returnToHome() {
        try {
            when (this) {
                is BaseHomeActivity -> {
                    // Reads the fragmentManager field, so while it is null the count reads 0 and
                    // nothing is popped. A pop that does nothing ends the loop.
                    while ((this.fragmentManager?.backStackEntryCount ?: 0) > 1) {
                        if (this.fragmentManager?.popBackStackImmediate() == false)
                            break
                    }
                }
                else -> {
                    val returnHomeIntent = Intent(this, BaseHomeActivity::class.java)
                    // CLEAR_TASK with NEW_TASK removes every screen of the task before the home
                    // screen starts, so back then leaves the app.
                    returnHomeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(returnHomeIntent)
                }
            }
        } catch (ignored: Exception) {
        }
    }

}

// The product as the checkout tracker reads it.
private fun ProductDetail.toTrackingProduct() = ProductTrackingCheckout(catPath, categoryId, discount).also {
    // Price, store id and quantity become text; a null value stays null.
    it.productName = name; it.productPrice = price?.toString(); it.skuId = skuUser
    it.storeId = shopId?.toString(); it.quantity = quantity?.toString(); it.finalPrice = finalPrice
}

// The product as the item-view tracker reads it.
private fun ProductDetail.toAnalyticsItem() = ProductTrackingViewProduct(urlKey, image, sourcePosition).also {
    // The same fields as the checkout mapping, without quantity, plus the source page, block and
    // info.
    it.categoryName = catPath; it.categoryId = categoryId; it.discount = discount
    it.productName = name; it.productPrice = price?.toString(); it.skuId = skuUser
    it.storeId = shopId?.toString(); it.finalPrice = finalPrice
    it.sourcePageId = sourcePageId; it.sourceBlockId = sourceBlockId; it.sourceInfo = sourceInfo
}
