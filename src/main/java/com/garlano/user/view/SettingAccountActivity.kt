/*
 * Builds the account settings screen: it inflates the layout, shows or hides the account-linking
 * and device rows based on a stored flag, and binds each row to a handler. Most handlers hand off
 * to the app navigator, to another activity or to an external app or store page. The logout path
 * clears the cart, the session and several stored preferences. It then resets the navigator and
 * sends a package-restricted logout broadcast before finishing. A QR scan result that comes back
 * under request code 100 is trimmed and passed to the navigator.
 */
package com.garlano.user.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import com.garlano.sdds_component.sddsComponent.SddsDividerFilled
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.SendoTextView
import com.garlano.user.dataservice.proxy.CommonService
import com.garlano.user.model.Cart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DeviceInfo
import unnamed.TrackingUtils
import unnamed.Logger
import unnamed.NotificationPrefs
import unnamed.HtmlTextHelper
import unnamed.Session
import unnamed.SharedPrefsManager
import unnamed.StringResourceIds4
import unnamed.StringUtils
import unnamed.Subscriber
import unnamed.UserMainV3ViewModel
import unnamed.ViewIds10

class SettingAccountActivity : BaseActivity() {

    /**
     * onActivityResult acts only on results whose request code equals this value; all other
     * request codes are ignored.
     */
    private val qrRequestCode = 100

    /**
     * Stays null until initViews runs; the logout path calls it through safe calls.
     */
    private var viewModel: UserMainV3ViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests dark status bar icons. The content view is then set before initViews, because
        // every findViewById lookup needs the inflated layout.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(com.garlano.R.layout.activity_setting_account)
        initViews()
        bindClickListeners()
    }

    private fun initViews() {
        viewModel = ViewModelProvider(this).get(UserMainV3ViewModel::class.java)
        // Starts an empty coroutine.
        CoroutineScope(Dispatchers.IO).launch { }
        // Read once when the screen is created. When true, the link-account row, its divider and
        // the device row are hidden; when false all three are set visible, so the layout's default
        // visibility has no effect either way.
        if (SharedPrefsManager.getInstance().getBoolean("IS_FORCE_LOGIN_FPT")) {
            findViewById<RelativeLayout>(ViewIds10.rlManageLinkAccount).visibility = View.GONE
            findViewById<SddsDividerFilled>(ViewIds10.dividerSocial).visibility = View.GONE
            findViewById<RelativeLayout>(ViewIds10.rlManageDevice).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(ViewIds10.rlManageLinkAccount).visibility = View.VISIBLE
            findViewById<SddsDividerFilled>(ViewIds10.dividerSocial).visibility = View.VISIBLE
            findViewById<RelativeLayout>(ViewIds10.rlManageDevice).visibility = View.VISIBLE
        }
    }

    private fun bindClickListeners() {
        // Every handler is a method reference taking the clicked View, which matches the
        // View.OnClickListener signature.
        findViewById<RelativeLayout>(ViewIds10.rlAboutSendo).setOnClickListener(::openAboutSendo)
        findViewById<RelativeLayout>(ViewIds10.rlRule).setOnClickListener(::openRules)
        findViewById<RelativeLayout>(ViewIds10.rlSetting).setOnClickListener(::openSettings)
        findViewById<RelativeLayout>(ViewIds10.rlCardEvreVex).setOnClickListener(::openCardEvreVex)
        findViewById<RelativeLayout>(ViewIds10.rlEvreVex).setOnClickListener(::openEvreVex)
        findViewById<RelativeLayout>(ViewIds10.rlShippingAddress).setOnClickListener(::openShippingAddress)
        findViewById<RelativeLayout>(ViewIds10.rlEditUser).setOnClickListener(::openEditUser)
        findViewById<RelativeLayout>(ViewIds10.rlManageLinkAccount).setOnClickListener(::openManageLinkAccount)
        findViewById<ImageView>(ViewIds10.ivBack).setOnClickListener(::closeScreen)
        findViewById<SendoTextView>(ViewIds10.tvLogout).setOnClickListener(::onLogoutClick)
        findViewById<RelativeLayout>(ViewIds10.rlQrCode).setOnClickListener(::openQrCode)
        findViewById<RelativeLayout>(ViewIds10.rlManageDevice)?.setOnClickListener(::openManageDevice)
        findViewById<RelativeLayout>(ViewIds10.rlDeactiveAccount)?.setOnClickListener(::openDeactivateAccount)
    }

    private fun openAboutSendo(view: View) {
        CommonService.instance
            .configRoot.loadAboutUs(object : Subscriber<String>() {
                override fun onNext(response: String) {
                    val bundle = Bundle()
                    // The HTML is stored under the HTML-data key with load type 1, while openRules
                    // passes a URL with load type 0 through openWebView.
                    bundle.putString("WEBVIEW_HTML_DATA_KEY", response)
                    bundle.putInt("LOAD_TYPE", 1)
                    getAppNavigator()?.goToSearchScreen(this@SettingAccountActivity, bundle)
                }

                override fun onError(e: Throwable) {
                    // Failures are only logged, so no screen opens when the load fails.
                    Logger.logError("UserMainFragment", e.message)
                }

            })
    }

    private fun openRules(view: View) {
        openWebView(
            "WEBVIEW_URL_KEY",
            "https://www.shop.example/quy-che-hoat-dong/",
            "LOAD_TYPE",
            0
        )
    }

    private fun onLogoutClick(view: View) {
        showLogoutDialog()
    }

    private fun openQrCode(view: View) {
        getAppNavigator()?.goToAppCompat(this)
    }

    private fun openManageDevice(view: View) {
        getAppNavigator().goToClassScreen(this, "DeviceManagerFragment", UserActivity::class.java, null)
    }

    private fun openDeactivateAccount(view: View) {
        getAppNavigator().goToProfileScreen(this, null)
    }

    private fun openSettings(view: View) {
        getAppNavigator()?.goToSettingScreen(this)
    }

    private fun openCardEvreVex(view: View) {
        getAppNavigator().closeActivity(this)
    }

    private fun openEvreVex(view: View) {
        // When the package is installed, its launcher intent is started; if that intent is null,
        // the tap does nothing.
        if (HtmlTextHelper.instance.isAppInstalled("vn.evrevex", packageManager)) {
            val launchIntent = packageManager.getLaunchIntentForPackage("vn.evrevex")
            if (launchIntent != null) {
                startActivity(launchIntent)
            }
        } else {
            // When the package is not installed, the store listing opens instead. If no app
            // handles the market scheme, startActivity throws ActivityNotFoundException, which is
            // caught and logged.
            val uri: Uri = Uri.parse("market://details?id=vn.evrevex")
            val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(myAppLinkToMarket)
            } catch (e: ActivityNotFoundException) {
                Logger.logError("SettingAccountActivity", e.message)
            }
        }
    }

    /**
     * Puts one string and one int under keys chosen by the caller, so the same helper serves both
     * URL and HTML-style loads.
     */
    private fun openWebView(key: String, url: String, typeKey: String, loadType: Int) {
        val bundle = Bundle()
        bundle.putString(key, url)
        bundle.putInt(typeKey, loadType)
        getAppNavigator()?.goToWishlistScreen(this, bundle)
    }

    private fun openShippingAddress(view: View) {
        startActivity(Intent(this, ShippingAddressActivity::class.java))
    }

    private fun openEditUser(view: View) {
        getAppNavigator()?.goToClassScreen(this, "UserEditFragment", UserActivity::class.java, null)
    }

    private fun openManageLinkAccount(view: View) {
        getAppNavigator().goToSupportScreen(this, null)
    }

    private fun closeScreen(view: View) {
        finish()
    }

    private fun showLogoutDialog() {
        val dialog = SddsDialogConfirmation02.newInstance(
            getString(StringResourceIds4.confirm_logout),
            getString(StringResourceIds4.user_main_fragment_empty),
            getString(StringResourceIds4.user_main_fragment_cancel),
            getString(StringResourceIds4.label_logout)
        )

        // Gives the title-and-description area its own accessibility description; when
        // getBinding() is still null, the safe calls skip this.
        dialog.getBinding()?.titleAndDes?.setContentDescription(getString(StringResourceIds4.txt_auto_confirm_log_out))

        dialog.setClickListener(object : SddsDialogConfirmation02.ConfirmationClickListener {
            override fun onCancel() {
                // Do nothing
            }

            override fun onConfirm() {
                // The push token call reads the user name before Session.clear() runs. Running it
                // after the clear would read the name from the already cleared session.
                viewModel?.sendPushToken(Session.getUserName())
                Cart.clearCart()
                Session.clear()
                Session.clearShippingInfo()
                NotificationPrefs.clearPrefs(
                    this@SettingAccountActivity,
                    "time_remind_open_notification"
                )

                // The stored login type is reset to an empty string, not removed.
                SharedPrefsManager.getInstance()
                    .putString("LOGIN_TYPE", "")
                openLoginScreen()

                // The broadcast is built here but sent only after the navigator reset. setPackage
                // restricts delivery to components in the package returned by getPackagePrefix().
                val broadcastIntent = Intent()
                broadcastIntent.action = "com.garlano.logout.success"
                broadcastIntent.setPackage(DeviceInfo.getPackagePrefix())
                getAppNavigator()?.clearSession()
                viewModel?.syncRegistrationId()
                getAppNavigator()?.initApplication(application)
                // Resets the follow-shop tooltip counter to 0 for the next user.
                SharedPrefsManager.getInstance().putInt("TOOL_TIP_SHOW_FOLLOW_SHOP", 0)

                sendBroadcast(broadcastIntent)
                TrackingUtils.getInstance(this@SettingAccountActivity).trackCustomEvent(null)

                // Closes this settings screen after every clearing step above has run.
                finish()
            }
        })
        // The dialog is shown only when a fragment manager is available, using a string resource
        // as its tag.
        supportFragmentManager?.let {
            dialog.show(it, getString(StringResourceIds4.user_main_fragment_empty))
        }
    }

    private fun openLoginScreen() {
        getAppNavigator()?.finishActivity(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for qrRequestCode are handled. A null or blank qr_result is ignored;
        // otherwise it is trimmed, so " A1B2 " is passed as "A1B2".
        if (requestCode == qrRequestCode) {
            val qrResult = data?.getStringExtra("qr_result")
            if (!qrResult.isNullOrBlank()) {
                getAppNavigator().setTrackingFireBaseSearch(this, qrResult?.trim() ?: "")
            }
        }
    }

}
