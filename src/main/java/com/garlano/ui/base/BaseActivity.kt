package com.garlano.ui.base

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.garlano.common.SendoApp
import com.garlano.common.base.SuperBaseActivity
import com.garlano.ui.customview.NavigationToolbarLayout
import dagger.android.DispatchingAndroidInjector
import unnamed.AppConfig2
import unnamed.AppNavigatorImpl
import com.garlano.R
import unnamed.KeyboardHelper
import unnamed.TrackingUtils

/**
 * Base of the app's activities: the navigator that fragments and adapters reach through their
 * host, the login/forward actions of SuperBaseActivity under the names callers use, screen
 * tracking and the toolbar layout when the screen has one.
 */
open class BaseActivity : SuperBaseActivity() {

    /** Set by DaggerAppComponent (NavigatorInjector); an activity started without it makes its own. */
    private var screenNavigator: AppNavigatorImpl = AppNavigatorImpl().also { it.host = this }

    /** Injectors of this activity's fragments, set by DaggerAppComponent (InjectorHelper). */
    var supportFragmentInjector: DispatchingAndroidInjector<androidx.fragment.app.Fragment>? = null
    var fragmentInjector: DispatchingAndroidInjector<android.app.Fragment>? = null

    fun setInjectedNavigator(navigator: AppNavigatorImpl) {
        navigator.host = this
        screenNavigator = navigator
    }

    @get:JvmName("navigatorValue")
    val navigator: AppNavigatorImpl
        get() = screenNavigator

    @get:JvmName("appNavigatorValue")
    val appNavigator: AppNavigatorImpl
        get() = screenNavigator

    val deepLinkHandler: AppNavigatorImpl
        get() = screenNavigator

    fun navigator(): AppNavigatorImpl = screenNavigator
    fun getNavigator(): AppNavigatorImpl = screenNavigator
    fun appNavigator(): AppNavigatorImpl = screenNavigator
    fun getAppNavigator(): AppNavigatorImpl = screenNavigator
    fun getFragmentNavigator(): AppNavigatorImpl = screenNavigator
    fun loginViewModelNavigator(): AppNavigatorImpl = screenNavigator
    fun appManager(): AppNavigatorImpl = screenNavigator
    fun getNotificationHelper(): AppNavigatorImpl? = screenNavigator

    /** Link of the page on screen, shared from the toolbar. */
    var shareLink: String? = null

    private var cachedToolbar: NavigationToolbarLayout? = null

    @get:JvmName("toolbarLayoutValue")
    val toolbarLayout: NavigationToolbarLayout?
        get() = getToolbarLayout()

    open fun getToolbarLayout(): NavigationToolbarLayout? {
        if (cachedToolbar == null) {
            cachedToolbar = findViewById<View?>(R.id.navigationToolbar) as? NavigationToolbarLayout
        }
        return cachedToolbar
    }

    // Login and forward actions: the action is replayed after login (SuperBaseActivity).

    fun requestLogin(action: AppConfig2.DeepLinkAction?, data: Bundle?) {
        forwardActionAfterLogin(action ?: AppConfig2.DeepLinkAction.DEFAULT, data)
    }

    fun requireLogin(action: AppConfig2.DeepLinkAction?, data: Bundle?) = requestLogin(action, data)
    fun openLogin(action: AppConfig2.DeepLinkAction? = null, data: Bundle? = null) = requestLogin(action, data)
    fun goToLogin(action: AppConfig2.DeepLinkAction?, data: Bundle?) = requestLogin(action, data)
    fun forward(action: AppConfig2.DeepLinkAction?, data: Bundle?) = requestLogin(action, data)
    fun navigateTo(action: AppConfig2.DeepLinkAction?, data: Bundle?) = requestLogin(action, data)
    fun openScreen(action: AppConfig2.DeepLinkAction?, data: Bundle?) = requestLogin(action, data)
    fun handleDeepLink(action: AppConfig2.DeepLinkAction?, data: Bundle?) = requestLogin(action, data)
    fun openDeepLink(action: AppConfig2.DeepLinkAction?, data: Bundle?) = requestLogin(action, data)

    /** Login asked with a request code; the result comes back to onLoginResult. */
    fun checkLogin(requestCode: Int, bundle: Bundle?) {
        if (unnamed.UserSessionCache.isLoggedIn()) {
            onLoginResult(requestCode, bundle)
        } else {
            pendingLoginRequest = requestCode to bundle
            requestLogin(AppConfig2.DeepLinkAction.DEFAULT, bundle)
        }
    }

    /** Request code and data of a login asked while logged out, answered when the screen comes back. */
    private var pendingLoginRequest: Pair<Int, Bundle?>? = null

    override fun onResume() {
        super.onResume()
        val pending = pendingLoginRequest ?: return
        pendingLoginRequest = null
        if (unnamed.UserSessionCache.isLoggedIn()) {
            onLoginResult(pending.first, pending.second)
        }
    }

    open fun onLoginResult(requestCode: Int, bundle: Bundle?) {
    }

    open fun onPopupDeclined() {
    }

    // Tracking

    fun trackScreen(screenName: String?) {
        if (!screenName.isNullOrEmpty()) {
            TrackingUtils.getInstance(this).trackScreen(screenName)
        }
    }

    fun trackScreenView(screenName: String?) = trackScreen(screenName)
    fun setTrackingScreen(screenName: String?) = trackScreen(screenName)
    fun setScreenCode(screenName: String?) = trackScreen(screenName)

    // State and permissions

    fun isAlive(): Boolean = SendoApp.isActivityAlive(this)
    fun isActivityAlive(activity: Activity?): Boolean = SendoApp.isActivityAlive(activity)
    fun isActivityRunning(activity: Activity?): Boolean = SendoApp.isActivityAlive(activity)

    /** True when the camera may be used; otherwise asks for it, and the grant opens the QR scanner (SuperBaseActivity). */
    fun hasCameraPermission(): Boolean = checkCameraPermission()

    fun onPermissionDenied(key: String, messageResId: Int, permission: String) =
        handlePermissionDenied(key, messageResId, permission)

    fun showPermissionMessage(key: String, messageResId: Int, permission: String) =
        handlePermissionDenied(key, messageResId, permission)

    fun hideKeyboard() {
        KeyboardHelper.hideKeyboard(this)
    }

    /** The screen fragments report to when they leave it (getActivityDelegate()?.onLeave(context)). */
    fun getActivityDelegate(): BaseActivity = this

    /** A fragment leaves the screen for good: the keyboard it may have opened goes with it. */
    fun onLeave(context: Context?) {
        hideKeyboard()
    }

    // Blocking progress shown while a request of the screen runs.

    private var progressDialog: ProgressDialog? = null

    fun showProgress(messageResId: Int) {
        if (!isAlive()) return
        val dialog = progressDialog ?: ProgressDialog(this).also { progressDialog = it }
        dialog.setMessage(getString(messageResId))
        dialog.isIndeterminate = true
        dialog.setCancelable(false)
        if (!dialog.isShowing) dialog.show()
    }

    fun hideProgress() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun hideLoading() = hideProgress()

    fun setToolbarLeftText(title: String?) {
        getToolbarLayout()?.tvLeftText = title ?: ""
    }
}
