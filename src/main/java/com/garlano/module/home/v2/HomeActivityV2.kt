/*
 * Runs the home screen: a bottom bar whose tabs swap one cached fragment each into the content
 * container, plus start-up work that runs once, on the first global layout after the window is
 * attached. That start-up work shows the promo, registers a broadcast receiver, loads the cart
 * badge, starts update checks and logs which of a fixed set of shopping apps are installed. The
 * receiver keeps the chat badge count and the list of counted partner ids in step with login,
 * logout and chat events. On login or logout it also reconnects the chat socket and merges the
 * cart. App updates arrive by two paths, the UpdateJobs callback and the in-app update install
 * listener, and both route through the snackbar or update dialog. Tabs that need login call
 * requestLogin and continue in onActivityResult, which reads the request code as an index into
 * DeepLinkAction values.
 */
package com.garlano.module.home.v2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnFailureListener
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.garlano.R
import com.garlano.authen.view.LoginDialog
import com.garlano.chat.view.ChatHistoryFragment2
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.parambuilder.CheckoutParamBuilder
import com.garlano.common.dataservice.proxy.CheckoutService
import com.garlano.model.ResCartTotal
import com.garlano.model.SendoFarmModelData
import com.garlano.module.category.CategoryFragment
import com.garlano.module.home.v2.model.HomeOnlineGroceryBlockV2
import com.garlano.module.home.v2.model.HomeOnlineGroceryContentV2
import com.garlano.module.home.view.HomeFragment
import com.garlano.module.home.view.HomeWatcher
import com.garlano.notification.notify.view.NotifyFragment
import com.garlano.rating_order.presentation.ui.my_rating.activity.MyRatingActivity
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import com.garlano.sdds_component.sddsComponent.bottombar.BottomBar
import com.garlano.sdds_component.sddsComponent.bottombar.BottomBarTab
import com.garlano.senmall.view.SenMallFragment
import com.garlano.ui.base.BaseHomeActivity
import com.garlano.ui.customview.search.SearchSuggestView
import com.garlano.user.view.UserMainFragmentVer2
import com.garlano.user.view.WalletVoucherFragment
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import org.json.JSONArray
import unnamed.ActivitySetup
import unnamed.AnalyticsModule
import unnamed.AppLogger
import unnamed.AppPreferences
import unnamed.BackPressHelper
import unnamed.Subscriber
import unnamed.WidgetFactory
import unnamed.ChatManager
import unnamed.ChatSocket
import unnamed.AppConfig2
import unnamed.FeatureUpdateWorker
import com.garlano.module.home.v2.viewmodel.HomeViewModel
import unnamed.NotifySettings
import unnamed.OnTabReselectListener
import unnamed.OnTabSelectListener
import unnamed.PromoCallback
import unnamed.PromoManager
import unnamed.ResponseCallback
import unnamed.Session
import unnamed.StringUtils
import unnamed.ThreadHelper
import unnamed.TrackingEvents as Tracking
import unnamed.UiThread
import unnamed.UpdateDialog
import unnamed.UpdateJobs
import unnamed.CustomSnackBarSuggestUpdateBinding as UpdateSnackbarBinding
import unnamed.DeviceIdProvider2

/**
 * Acts as its own tab listener, UpdateJobs callback and install-state listener; it is registered
 * with the in-app update manager when appUpdateManagerLazy is first read.
 */
class HomeActivityV2 : BaseHomeActivity(), UpdateJobs.Callback, OnTabSelectListener, OnTabReselectListener, InstallStateUpdatedListener {

    /**
     * Built in showPromo on the first layout, then started in onPostResume and stopped in onPause.
     * It is nulled in onDestroy; before the first layout those calls do nothing because of the
     * safe calls.
     */
    private var promoDialog: PromoManager? = null

    /**
     * Created on the first layout, so the start and stop calls in onPostResume and onPause do
     * nothing until then.
     */
    private var homeWatcher: HomeWatcher? = null

    private var bottomBar: BottomBar? = null

    /**
     * Kept apart from fragmentCache so onTabReselected and the RESULT_CANCELED branch of
     * onActivityResult can reach the home fragment directly.
     */
    private var homeFragment: HomeFragment? = null

    /**
     * The fragment last chosen by a tab or a login result; back press, the status bar colour and
     * the newMessage broadcast read it.
     */
    private var currentFragment: Fragment? = null

    /**
     * Chat unread count held by this activity. The shown badge usually adds the stored unseen
     * count on top, as in onResume and updateBadge.
     */
    private var badgeCount = 0

    private var chatTab: BottomBarTab? = null

    /**
     * Created and registered once, on the first layout; the null check stops a second registration
     * if layoutReady is ever reset.
     */
    private var loginReceiver: LoginLogoutReceive? = null

    private var receiverFilter: IntentFilter? = null

    private var unreadFlag = false

    /**
     * Set by updateBadge. While true, incoming-message broadcasts no longer raise the badge per
     * partner, until resetBadgeState clears it.
     */
    private var badgeUpdated = false

    /**
     * Set together with fragmentsReset on every login or logout broadcast; both also have a second
     * pair of accessors further down.
     */
    private var userStateChanged = false

    private var fragmentsReset = false

    /**
     * Set to the activity itself in onAttachedToWindow; showUpdateSnackbar inflates and builds its
     * button through it.
     */
    private var appContext: Context? = null

    private var updateSnackBinding: UpdateSnackbarBinding? = null

    /**
     * True while the update snackbar is up or after one of its buttons was pressed.
     * onUpdateAvailable and the start-up download check skip the snackbar while it is true;
     * onResume rewrites it from the current tab and login state.
     */
    private var updateInProgress = false

    /**
     * Set when the voucher tab needed login; onHomeFragmentReady uses it to select the voucher tab
     * once the user is logged in.
     */
    private var voucherPending = false

    private var homeViewModel: HomeViewModel? = null

    /**
     * Guards the start-up block in the global layout listener. That listener is never removed, so
     * it fires on every layout, but its body runs only while this is false.
     */
    private var layoutReady = false

    /**
     * Keyed by names such as FRAGMENT_HOME and FRAGMENT_CHAT. A missing or null entry means the
     * next selection builds a new fragment; logout stores null under FRAGMENT_NOTIFY to force
     * that.
     */
    internal var fragmentCache = HashMap<String, Fragment?>()

    internal var allowFlashSale = true

    /**
     * Partner ids that have already raised the badge once. Incoming messages from an id in this
     * list are not counted again; a read message removes its id.
     */
    internal var partnerIds = ArrayList<String>()

    /**
     * The first tab selection adds its fragment to the container and every later one replaces it.
     */
    private var firstTabSelect = true

    override fun getContainerId(): Int = R.id.frmHomeContent

    /**
     * Only the bottom bar and its listeners are wired here. The rest waits for the first global
     * layout, when the bar and toolbar have been measured.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        bottomBar = findViewById(R.id.bottomBar)
        bottomBar?.setOnTabSelectListener(this)
        bottomBar?.setOnTabReselectListener(this)
        // Kept so the badge can be set from onResume, updateBadge and the receiver without looking
        // the tab up again.
        chatTab = bottomBar?.getTabWithId(R.id.tab_chat)
        bottomBar?.getTabWithId(R.id.tab_category)
        // The activity is its own context here; showUpdateSnackbar needs this to be set before it
        // runs.
        appContext = this

        // The flag below, not listener removal, keeps this block to one run per activity instance.
        bottomBar?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!layoutReady) {
                    layoutReady = true

                    showPromo()

                    // Counts activity starts that reached a layout: each instance adds one, so 3
                    // stored becomes 4.
                    var times = AppPreferences.prefs().getInt("TIMES_START_APP")
                    times++
                    AppPreferences.prefs().putInt("TIMES_START_APP", times)

                    // Any throwable from analytics or the Firebase lookup is swallowed, so the
                    // rest of the start-up block still runs.
                    try {
                        appContext?.let { AnalyticsModule
                            .get(it).startSession() }
                        appContext?.let { AnalyticsModule
                            .get(it).endSession() }

                        // Only in the staging server environment, and only if a Firebase app named
                        // staging exists, is its token fetched and registered.
                        if (AppPreferences.prefs().getInt("APP_ENVIRONMENT") == AppConfig2.ServerEnv.STAGING.env){
                            val listFirebase = FirebaseApp.getApps(this@HomeActivityV2)
                            val stagingFirebase = listFirebase.find { it.name == "staging" }
                            stagingFirebase?.let {
                                fetchFcmToken(stagingFirebase)
                            }
                        }
                    } catch (e: Throwable) {

                    }

                    // Khởi tạo các ViewModel và gọi các API ko đồng bộ
                    homeViewModel = ViewModelProvider(this@HomeActivityV2).get(HomeViewModel::class.java)

                    // The view model's voucher event selects the voucher tab, which runs
                    // onTabSelected and its login check.
                    homeViewModel?.voucherEvent()
                        ?.observe(this@HomeActivityV2, Observer<Unit> {
                            bottomBar?.selectTabWithId(R.id.tab_voucher)
                        })

                    // An absent device UUID is passed as an empty string rather than null.
                    homeViewModel?.setDeviceId((DeviceIdProvider2(SendoApp.appContext).getDeviceUuid()?.toString() ?: ""))

                    homeWatcher = HomeWatcher(this@HomeActivityV2)
                    homeWatcher?.setListener(HomeWatcherCallback())

                    // Set lại margin cho container giữa của home
                    val containerContent =
                        (getToolbarLayout()?.contentContainer?.layoutParams as? ViewGroup.MarginLayoutParams)
                    // The margins are zeroed and the params set back onto the view so the change
                    // takes effect in layout.
                    containerContent?.setMargins(0, 0, 0, 0)
                    getToolbarLayout()?.contentContainer?.layoutParams = containerContent

                    if (loginReceiver == null) {
                        loginReceiver = LoginLogoutReceive()
                        receiverFilter = IntentFilter("com.garlano.login.success")
                        receiverFilter?.addAction("com.garlano.logout.success")
                        receiverFilter?.addAction("com.garlano.chat.incommingMessage")
                        receiverFilter?.addAction("com.garlano.chat.initTotalUnread")
                        receiverFilter?.addAction("com.garlano.chat.readMessage")
                        receiverFilter?.addAction("com.garlano.notification.notify.newMessage")
                        receiverFilter?.addAction("com.garlano.chat.readMessage")
                        // API 33 and later require an export flag for runtime receivers;
                        // RECEIVER_NOT_EXPORTED keeps other apps from sending to it.
                        if (Build.VERSION.SDK_INT >= 33)
                            registerReceiver(loginReceiver, receiverFilter, Context.RECEIVER_NOT_EXPORTED)
                        else
                            registerReceiver(loginReceiver, receiverFilter)
                    }

                    // load cart total from API to BADGE
                    loadCartTotal()

                    // Either extra from the start intent runs the same feature-update worker; the
                    // forced flag wins only in the order checked.
                    val forceFeatureUpdate = intent.getBooleanExtra("FORCE_UPDATE_FEATURE", false)

                    val suggestFeatureUpdate =
                        intent.getBooleanExtra("SUGGESS_UPDATE_FEATURE", false)

                    if (forceFeatureUpdate)
                        FeatureUpdateWorker.get(this@HomeActivityV2).run()
                    else if (suggestFeatureUpdate)
                        FeatureUpdateWorker.get(this@HomeActivityV2).run()

                    // The unseen chat count is fetched only for a logged-in user, and only its
                    // error is handled here, by logging it.
                    if (Session.isLoggedIn()) {
                        ChatManager.fetchUnseenCount(object : ResponseCallback {
                            override fun onError(error: String?) {
                                AppLogger.e("notiUnseen", "error: $error")
                            }

                        }, (this@HomeActivityV2))
                    }

                    UiThread.post(Runnable { checkInstalledApps() })

                    ThreadHelper.init(this@HomeActivityV2)

                    val action = intent.action

                    // A start from the launcher's search action opens the search view at once.
                    if ("com.android.launcher.action.SEARCH".equals(action, true))
                        openSearch()

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        // DATE_UPDATE_APP holds only a day of the month, written by
                        // checkUpdateDate after the user declines or cancels. If the 14th was
                        // stored, any start on a 14th skips UpdateJobs, including the 14th of a
                        // later month.
                        if (Calendar.getInstance()[Calendar.DAY_OF_MONTH] != AppPreferences.prefs().getInt("DATE_UPDATE_APP"))
                            UpdateJobs.get(this@HomeActivityV2).run()

                        // Reading the lazy property here creates the manager and registers this
                        // activity as its install listener. A download that finished earlier and
                        // is still marked in preferences brings the snackbar back unless one is
                        // already up.
                        appUpdateManagerLazy.appUpdateInfo.addOnSuccessListener {
                            if (AppPreferences.prefs().getBoolean("UPDATE_DOWNLOADED") && !isUpdateInProgress()) {
                                showUpdateSnackbar()
                            }
                        }
                    }
                    onHomeLayoutReady()
                }
            }
        })
    }

    /**
     * First access creates the manager and registers the listener. onDestroy reads the same
     * property, so on Lollipop and later it creates the manager there if the start-up block never
     * ran.
     */
    private val appUpdateManagerLazy: AppUpdateManager by lazy { AppUpdateManagerFactory.create(this).also { it.registerListener(this) } }

    /**
     * Order matters: an open search closes first, then the toolbar's chat search, and only then
     * does the back press reach the tabs.
     */
    override fun onBackPressed() {
        if (getSearchSuggestView()?.isSearchingState() == true) {
            hideKeyboard()
            getSearchSuggestView()?.closeSearch()
            return
        }

        if (getToolbarLayout()?.handleBackChatSearch() == true) {
            return
        }

        // Only on the home fragment does back go to BackPressHelper; on any other tab it returns
        // to the first tab.
        if (currentFragment is HomeFragment) {
            BackPressHelper.handle(this)
        } else
            bottomBar?.selectTabAtPosition(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySetup.prepare(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity)
        // Marks the home screen as running on the application object until onDestroy clears it.
        SendoApp.instance.isHomeRunning = true
    }

    override fun onDestroy() {
        super.onDestroy()

        SendoApp.instance.isHomeRunning = false

        promoDialog = null

        // Unregistering a receiver that the platform does not hold throws
        // IllegalArgumentException; the catch ignores that and any other exception.
        if (loginReceiver != null)
            try {
                unregisterReceiver(loginReceiver)
            } catch (e: Exception) {

            }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appUpdateManagerLazy.unregisterListener(this)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent, such as the home fragment's
        // arguments, see this one.
        setIntent(intent)

        val getScreen = intent?.getStringExtra("home")
        // A gotoHome extra only switches to the home tab and skips the search and feature-update
        // handling below.
        if (!StringUtils.isEmpty(getScreen) && getScreen == "gotoHome") {
            bottomBar?.selectTabWithId(R.id.tab_home)
            return
        }

        // Keyword for product
        val keyword = intent?.getStringExtra(SearchSuggestView.QUERY_KEYWORD)
        val dataSearch = intent?.getStringExtra(SearchSuggestView.getDeeplink())
        // A keyword in the new intent starts a search, but only when the app is active.
        if (SendoApp.isActive(this) && !StringUtils.isEmpty(keyword)) {
            getSearchSuggestView()?.setQuery(keyword, true, true, dataSearch)
        }
        val forceFeatureUpdate = intent?.getBooleanExtra("FORCE_UPDATE_FEATURE", false) ?: false

        val suggestFeatureUpdate =
            intent?.getBooleanExtra("SUGGESS_UPDATE_FEATURE", false) ?: false
        if (forceFeatureUpdate)
            FeatureUpdateWorker.get(this).run()
        else if (suggestFeatureUpdate)
            FeatureUpdateWorker.get(this).run()

    }

    override fun onPause() {
        // Watcher and promo stop before super.onPause and start again in onPostResume, so neither
        // runs while the activity is paused.
        homeWatcher?.stopWatch()
        promoDialog?.stop()
        super.onPause()
    }

    override fun onPostResume() {
        super.onPostResume()
        homeWatcher?.startWatch()
        promoDialog?.start()
    }

    override fun onResume() {
        // Compares the selected tab view with the chat, category and voucher tab views. Outside
        // those three, the flag is cleared.
        if (bottomBar?.currentTab != (bottomBar?.findViewById<LinearLayout>(R.id.tab_chat))
            &&
            bottomBar?.currentTab != (bottomBar?.findViewById<LinearLayout>(R.id.tab_category))
            &&
            bottomBar?.currentTab != (bottomBar?.findViewById<LinearLayout>(R.id.tab_voucher))
        ) {
            updateInProgress = false
        } else if (!Session.isLoggedIn()) {
            bottomBar?.let {
                val tab = it.oldTab
                val id = tab?.id ?: 0
                it.selectTabWithId(id)
            }
            updateInProgress = true
        } else {
            updateInProgress = false
        }

        val cacheBadge = AppPreferences.prefs().getInt(AppConfig2.UnreadKeys.totalMessageUnseenKey)
        // Adds the stored unseen count on top of badgeCount: 2 and a stored 3 show 5.
        chatTab?.setBadgeCountNew(badgeCount + cacheBadge)

        super.onResume()
    }

    /**
     * Each tab builds its fragment only once and then reuses the cached one. One footer_navigation
     * event with the button and its position is sent on every selection.
     */
    override fun onTabSelected(tabId: Int) {
        val event = Tracking.Event()
        event.params["action"] = "click"
        event.name = "footer_navigation"
        when (tabId) {
            R.id.tab_home -> {

                // Only the first home selection builds the fragment; later selections reuse the
                // homeFragment field.
                if (fragmentCache["FRAGMENT_HOME"] == null) {
                    // The start intent's extras (a deep link's QUERY_KEYWORD) go to the fragment, which runs the search.
                    homeFragment = HomeFragment().apply { arguments = intent.extras }
                    fragmentCache["FRAGMENT_HOME"] = homeFragment
                }
                currentFragment = homeFragment
                event.params["button"] = "home"
                event.params["position"] = "0"
            }

            R.id.tab_voucher -> {
                event.params["button"] = "voucher"
                event.params["position"] = "1"
                // When the user is logged out, currentFragment keeps the previous tab's fragment.
                // The swap below then puts that fragment in again while the login flow runs, and
                // onActivityResult shows the voucher after login.
                if (Session.isLoggedIn()) {
                    if (fragmentCache["FRAGMENT_VOUCHER"] == null) {
                        val fragment = WalletVoucherFragment(true)
                        fragmentCache["FRAGMENT_VOUCHER"] = fragment
                    }
                    currentFragment = fragmentCache["FRAGMENT_VOUCHER"]
                    voucherPending = false
                } else {
                    voucherPending = true
                    requestLogin(AppConfig2.DeepLinkAction.VOUCHER, null)
                }
            }

            R.id.tab_category -> {
                event.params["button"] = "category"
                event.params["position"] = "2"
                if (fragmentCache["FRAGMENT_CATEGORY"] == null) {
                    val fragment = CategoryFragment(true)
                    fragmentCache["FRAGMENT_CATEGORY"] = fragment
                }

                currentFragment = fragmentCache["FRAGMENT_CATEGORY"]
            }

            R.id.tab_chat -> {
                // The chat tab sends its event under a different name from the other tabs.
                event.name = "new_message_view"
                event.params["button"] = "chat"
                event.params["position"] = "3"

                if (Session.isLoggedIn()) {
                    if (fragmentCache["FRAGMENT_CHAT"] == null) {
                        val fragment = WidgetFactory.lazyInstance.createChatHistoryFragment()
                        fragmentCache["FRAGMENT_CHAT"] = fragment
                    }
                    currentFragment = fragmentCache["FRAGMENT_CHAT"]
                } else requestLogin(AppConfig2.DeepLinkAction.CHAT, null)
            }

            R.id.tab_user -> {
                if (fragmentCache["FRAGMENT_USER"] == null) {
                    val fragment = WidgetFactory.lazyInstance.createUserMainFragment(null)
                    fragmentCache["FRAGMENT_USER"] = fragment
                }
                currentFragment = fragmentCache["FRAGMENT_USER"]
                event.params["button"] = "user"
                event.params["position"] = "4"
            }
        }

        // When the chat history fragment is current and the user is logged out, no swap happens.
        val isChatShow = currentFragment is ChatHistoryFragment2 && !Session.isLoggedIn()
        if (!isChatShow) {
            if (!firstTabSelect)
                currentFragment?.let { replaceFragment(it) }
            else {
                firstTabSelect = false
                currentFragment?.let { addFragment(it) }
            }
        }

        // Every fragment except one type gets color_red_600 on the status bar; that one type gets
        // the sen_mall colour.
        if (currentFragment !is SenMallFragment)
            getToolbarLayout()?.statusbar?.background = ContextCompat.getDrawable(
                applicationContext,
                R.color.color_red_600
            )
        else
            getToolbarLayout()?.statusbar?.setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.sen_mall
                )
            )
        // The event is sent even when the tab asked for login and showed nothing new.
        AnalyticsModule.get(this).track(event)
    }

    override fun onTabReselected(tabId: Int) {
        // Reselecting home scrolls its list to the top; other tabs ignore reselection.
        if (tabId == R.id.tab_home) homeFragment?.portalView?.scrollToPosition(0)
    }

    override fun isUnread(): Boolean {
        return unreadFlag
    }

    override fun setUnread(unread: Boolean) {
        unreadFlag = unread
    }

    /**
     * A type of 1 replaces the count, and any other type adds to it. The cached unread count is
     * then always added on top of the shown badge. For example, with badgeCount 2, count 3, a null
     * type and a cache of 1, the badge shows 2 + 3 + 1 = 6. With type 1 it is 3 + 1 = 4.
     */
    override fun updateBadge(count: Int?, type: Int?) {
        if (type != null && type == 1)
            badgeCount = count ?: 0
        else
            badgeCount += (count ?: 0)
        val cacheBadge = AppPreferences.prefs().getInt(AppConfig2.UnreadKeys.totalMessageUnseenKey)
        chatTab?.setBadgeCountNew(badgeCount + cacheBadge)
        // From now on, incoming-message broadcasts no longer count per partner until
        // resetBadgeState.
        badgeUpdated = true
    }

    /**
     * Only the shown badge is zeroed; badgeCount keeps its value, so the next badge update shows
     * the full count again.
     */
    fun resetBadgeCount() {
        chatTab?.setBadgeCountNew(0)
    }

    fun getCurrentFragment(): Fragment? {
        return currentFragment
    }

    /**
     * A failed token task is ignored, and any throwable from the Firebase lookup is swallowed;
     * only a successful token is logged and registered.
     */
    private fun fetchFcmToken(firebaseApp: FirebaseApp) {
        try {
            FirebaseInstanceId.getInstance(firebaseApp).instanceId.addOnCompleteListener {
                if(!it.isSuccessful) return@addOnCompleteListener
                val getToken = it.result?.token
                AppLogger.i("HomeActivity", "token fcm staging: $getToken")
                navigator().registerFcmToken(getToken)
            }
        } catch (e: Throwable) {

        }
    }

    fun isBadgeUpdated(): Boolean {
        return badgeUpdated
    }

    fun getBadgeCount(): Int {
        return badgeCount
    }

    fun setBadgeCount(count: Int) {
        badgeCount = count
    }

    fun isUserStateChanged(): Boolean {
        return userStateChanged
    }

    fun setUserStateChanged(changed: Boolean) {
        userStateChanged = changed
    }

    fun isFragmentsReset(): Boolean {
        return fragmentsReset
    }

    fun setFragmentsReset(reset: Boolean) {
        fragmentsReset = reset
    }

    /**
     * A home key press only sets a flag on the application object for others to read.
     */
    private inner class HomeWatcherCallback : HomeWatcher.Listener {
        override fun onHomePressed() {
            SendoApp.instance.isHomePressed = true
        }
    }

    /**
     * Action names are matched case-insensitively. One broadcast runs one branch of the when, and
     * a read-message broadcast also refreshes the user fragment after it.
     */
    inner class LoginLogoutReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val action = intent?.action
            when {
                "com.garlano.login.success".equals(
                    action,
                    true
                ) || "com.garlano.logout.success".equals(
                    action,
                    true
                ) -> {

                    // Both login and logout mark the state as changed, so the readers of these
                    // flags reload for the new user.
                    setUnread(true)
                    userStateChanged = true
                    fragmentsReset = true

                    //reset
                    if (!Session.isLoggedIn()) {
                        // After logout the notify settings are refreshed and the cached notify
                        // fragment is dropped, so the next login builds a new one.
                        onSettingsRequested()
                        fragmentCache["FRAGMENT_NOTIFY"] =
                            null
                    }

                    // The user tab, if built, reloads its info for the new session.
                    if (fragmentCache["FRAGMENT_USER"] != null)
                        (fragmentCache["FRAGMENT_USER"] as? UserMainFragmentVer2)?.refreshUserInfo()

                    if ("com.garlano.login.success".equals(
                            action,
                            true
                        )
                    ) {
                        // The socket gets a weak reference, so holding the context does not keep
                        // the receiver's context alive.
                        ChatSocket.connect(WeakReference(context))
                    } else if ("com.garlano.logout.success".equals(
                            action,
                            true
                        )
                    ) {
                        ChatSocket.disconnect()
                    }

                    // Login and logout both merge the cart, which also updates the cart badge and
                    // sends the reload-cart broadcasts.
                    mergeCart()
                }

                "com.garlano.chat.incommingMessage".equals(
                    action,
                    true
                ) -> {
                    setUnread(true)

                    // Counting per partner runs only until updateBadge has set badgeUpdated.
                    // Messages from A, A, then B raise the badge by 2. A message with no partner
                    // extra uses the empty id, so all such messages count once together.
                    if (!isBadgeUpdated()) {

                        //check partner id
                        var id = ""

                        if (intent?.extras != null) id = intent.extras?.getString(AppConfig2.partnerIdKey)
                            ?: ""

                        if (!partnerIds.any { it == id }) {
                            badgeCount += 1
                            partnerIds.add(id)
                            getChatTab()?.setBadgeCountNew(getBadgeCount())
                        }

                    }
                }

                "com.garlano.chat.initTotalUnread".equals(
                    action,
                    true
                ) -> {
                    // The total and the stored unseen count both go into badgeCount: a total of 4
                    // and a stored 1 give 5.
                    val totalUnread =
                        intent?.extras?.getInt(AppConfig2.totalUnreadKey, 0) ?: 0
                    val cacheBadge = AppPreferences.prefs().getInt(AppConfig2.UnreadKeys.totalMessageUnseenKey)
                    badgeCount = totalUnread + cacheBadge
                    getChatTab()?.setBadgeCountNew(getBadgeCount())
                }

                "com.garlano.notification.notify.newMessage".equals(
                    action,
                    true
                ) -> {
                    // An open chat list is refreshed in place. The badge rises by one for every
                    // such broadcast, with no partner check.
                    if (getCurrentFragment() is ChatHistoryFragment2) {
                        (getCurrentFragment() as ChatHistoryFragment2).refreshChatList()
                    }
                    badgeCount += 1
                    getChatTab()?.setBadgeCountNew(getBadgeCount())
                }

                "com.garlano.chat.readMessage".equals(
                    action,
                    true
                ) -> {
                    // The count can go below zero here and is clamped back: 0 becomes -1 and then
                    // 0.
                    badgeCount -= 1
                    var id = ""

                    if (intent?.extras != null) id = intent.extras?.getString(AppConfig2.partnerIdKey)
                        ?: ""

                    // Removing the partner id lets that partner's next message raise the badge
                    // again.
                    val index = partnerIds.indexOf(id)
                    if (index != -1)
                        partnerIds.removeAt(index)


                    if (getBadgeCount() < 0) {
                        badgeCount = 0
                    }
                    getChatTab()?.setBadgeCountNew(getBadgeCount())
                }


            }

            if ("com.garlano.chat.readMessage".equals(action, true)) {
                if (fragmentCache["FRAGMENT_USER"] != null)
                    (fragmentCache["FRAGMENT_USER"] as? UserMainFragmentVer2)?.refreshUserInfo()
            }
        }
    }

    /**
     * The whole handler is skipped while the UPDATE_IN_PROGRESS preference is true; that
     * preference is separate from the updateInProgress field.
     */
    override fun onStateUpdate(state: InstallState) {
        if (!AppPreferences.prefs().getBoolean("UPDATE_IN_PROGRESS")) {
            when (state.installStatus()) {

                // A finished flexible download shows the install snackbar and logs the downloaded
                // event.
                InstallStatus.DOWNLOADED -> {
                    showUpdateSnackbar()
                    logUpdateEventAlt()
                }

                // A cancelled download stamps today's day of month, so UpdateJobs skips the rest
                // of that day, and logs a declined event.
                InstallStatus.CANCELED -> {
                    checkUpdateDate()
                    logUpdateEvent()
                }

                InstallStatus.INSTALLED -> {
                    // Once installed, the stored download flag is cleared so no snackbar comes
                    // back on the next start.
                    AppPreferences.prefs().putBoolean("UPDATE_DOWNLOADED", false)
                }

                else -> {
                    AppLogger.i("HomeActivity", "onStateUpdate do nothing")
                }
            }
        }
    }

    override fun onCheckResult(result: Int) {
    }

    override fun onUpdateAvailable(latestVersion: String, versionNote: String, isForceUpdate: Boolean) {
        // With a download already stored, the snackbar is shown at most once per updateInProgress
        // cycle; otherwise the update dialog path starts.
        if (AppPreferences.prefs().getBoolean("UPDATE_DOWNLOADED")) {
            if(!updateInProgress) {
                showUpdateSnackbar(); updateInProgress = true
            }
        } else {
            showUpdateDialog(latestVersion, versionNote, isForceUpdate)
        }
    }

    /**
     * Each call inflates a new binding and puts it at index 0 of the snackbar's layout, covering
     * the empty text. The snackbar stays until a button dismisses it. A view with id main must be
     * in this layout.
     */
    private fun showUpdateSnackbar() {
        updateSnackBinding = DataBindingUtil.inflate<UpdateSnackbarBinding>(LayoutInflater.from(appContext), R.layout.custom_snack_bar_suggest_update, null, false)
        updateSnackBinding?.setBtnWide(appContext?.let { SddsBtnWide(it) })
        val snackBar =
            Snackbar.make(findViewById(R.id.main), "", Snackbar.LENGTH_INDEFINITE)
        val snackbarLayout = snackBar.view as Snackbar.SnackbarLayout
        snackBar.view.setBackgroundColor(
            ContextCompat.getColor(
                snackBar.context,
                R.color.white
            )
        )
        // Both buttons set updateInProgress, so no second snackbar appears in this activity until
        // onResume clears it.
        updateSnackBinding?.tvUpdateNow?.setOnClickListener(UpdateNowClickListener(snackBar, this))
        updateSnackBinding?.tvUpdateLater?.setOnClickListener(
            UpdateLaterClickListener(
                snackBar,
                this
            )
        )
        snackbarLayout.addView(updateSnackBinding?.root, 0)
        updateInProgress = true
        snackBar.show()
    }

    private fun onSettingsRequested() {
        NotifySettings.refresh(this)
    }

    /**
     * The Play check decides the path. With no update available there, the app's own dialog shows.
     * If an update is available and flexible updates are allowed, the flexible flow starts with
     * request code 7, which onActivityResult checks. Other availability values do nothing, and a
     * failed check shows the dialog.
     */
    fun showUpdateDialog(version: String, versionNote: String, isForceUpdate: Boolean) {
        val updateDialog = UpdateDialog(this, version, versionNote, isForceUpdate)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val appUpdateManager = appUpdateManagerLazy
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
                    updateDialog.show()
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (appUpdateInfo.updateAvailability()
                            == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                    ) {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            this,
                            7
                        )
                    }
                }
            }
            appUpdateInfoTask.addOnFailureListener(UpdateFailureListener(updateDialog))
        } else {
            // Before Lollipop the in-app update API is not used and the dialog shows at once.
            updateDialog.show()
        }
    }

    fun checkUpdateDate() {
        // Stores a value from 1 to 31, compared with today's day of month during start-up.
        val date: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        AppPreferences.prefs().putInt("DATE_UPDATE_APP", date)
    }

    fun logUpdateEvent() {
        val event = Tracking.Event()
        event.category = Tracking.UpdateDeclined.category()
        event.name = Tracking.UpdateDeclined.eventName()
        AnalyticsModule.get(this).track(event)
    }

    fun logUpdateEventAlt() {
        val event = Tracking.Event()
        event.category = Tracking.UpdateDownloaded.category()
        event.name = Tracking.UpdateDownloaded.eventName()
        AnalyticsModule.get(this).track(event)
    }

    /**
     * On error the request is dropped, and the badge and stored total keep their old values.
     */
    private fun loadCartTotal() {
        CheckoutService.getInstance().cartTotalFetcher.fetchCartTotal(object : Subscriber<ResCartTotal>() {
            override fun onNext(response: ResCartTotal) {
                var cartCount: Int? = 0
                try {
                    // A null total gives null, which is stored as 0 and passed to updateCartBadge
                    // as null. A non-numeric total throws, which leaves cartCount at 0.
                    cartCount = response.cartTotal?.total?.let {
                        Integer.parseInt(it)
                    }
                } catch (e: Exception) {
                }

                AppLogger.d("totalCart", cartCount.toString())
                // The parsed total is stored under CART_TOTAL as well as shown, so others can read
                // it without a request.
                AppPreferences.prefs().putInt("CART_TOTAL", cartCount ?: 0)
                updateCartBadge(cartCount ?: 0)
            }

            override fun onError(e: Throwable) {
            }

        })
    }

    private fun mergeCart() {
        // Fetches the merged cart; the count is parsed and stored exactly as in loadCartTotal.
        CheckoutParamBuilder.CartMergerFetcher().fetchCartMergers(object : Subscriber<ResCartTotal>() {
            override fun onNext(response: ResCartTotal) {
                var cartCount: Int? = 0
                try {
                    cartCount = response.cartTotal?.total?.let {
                        Integer.parseInt(it)
                    }
                } catch (e: Exception) {
                }

                AppLogger.d("mergeCart", cartCount.toString())
                AppPreferences.prefs().putInt("CART_TOTAL", cartCount ?: 0)
                updateCartBadge(cartCount ?: 0)

                // The reload is sent both as a normal broadcast and through LocalBroadcastManager,
                // so receivers registered on either channel get it.
                val intent = Intent().apply {
                    action = "com.garlano.reload.cart_list"
                }

                this@HomeActivityV2.sendBroadcast(intent)

                LocalBroadcastManager.getInstance(this@HomeActivityV2).sendBroadcast(Intent("reload_cart"))
            }

            // On error only the stack trace is printed; the badge is not updated and no reload is
            // sent.
            override fun onError(error: Throwable) {
                error.printStackTrace()
            }
        })
    }

    private fun showPromo() {
        // The promo manager is only built here; onPostResume starts it and onPause stops it. Its
        // trigger opens the promo and sends a promo event.
        promoDialog = PromoManager(this)
        promoDialog?.setCallback(object : PromoCallback {
            override fun onTriggered() {
                openPromo()

                val event = Tracking.Event()
                event.category = Tracking.Promo.category()
                event.name = Tracking.Promo.eventName()
                AnalyticsModule.get(this@HomeActivityV2).track(event)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 103 only refreshes the fragment in the container, and only when that fragment is
        // a NotifyFragment; the checks below still run.
        if (requestCode == 103) {
            val notifyFragment = supportFragmentManager.findFragmentById(R.id.frmHomeContent)
            if (notifyFragment is NotifyFragment) {
                notifyFragment.refreshNotify()
            }
        }

        if (resultCode == LoginDialog.loginSuccessCode()) {
            // A login-success result must carry a request code that is a valid index into
            // DeepLinkAction values. Each case shows a tab fragment or opens a screen.
            val forwardAction = AppConfig2.DeepLinkAction.values()[requestCode]
            when (forwardAction) {

                AppConfig2.DeepLinkAction.CHAT -> {
                    // Chat, notify and voucher check the session again and build their cached
                    // fragment if needed before replacing the container.
                    if (Session.isLoggedIn()) {
                        if (fragmentCache["FRAGMENT_CHAT"] == null)
                            fragmentCache["FRAGMENT_CHAT"] =
                                WidgetFactory.lazyInstance.createChatHistoryFragment()

                        currentFragment = fragmentCache["FRAGMENT_CHAT"]
                        currentFragment?.let { replaceFragment(it) }
                    }
                }

                AppConfig2.DeepLinkAction.NOTIFY -> {

                    onSettingsRequested()

                    if (Session.isLoggedIn()) {
                        if (fragmentCache["FRAGMENT_NOTIFY"] == null)
                            fragmentCache["FRAGMENT_NOTIFY"] = NotifyFragment()

                        currentFragment = fragmentCache["FRAGMENT_NOTIFY"]
                        currentFragment?.let { replaceFragment(it) }
                    }
                }

                AppConfig2.DeepLinkAction.VOUCHER -> {
                    if (Session.isLoggedIn()) {
                        if (fragmentCache["FRAGMENT_VOUCHER"] == null) {
                            fragmentCache["FRAGMENT_VOUCHER"] =
                                WalletVoucherFragment(true)
                        }

                        currentFragment = fragmentCache["FRAGMENT_VOUCHER"]
                        currentFragment?.let { replaceFragment(it) }
                        // A voucher login that finished here clears the pending mark, so
                        // onHomeFragmentReady does not select the tab again.
                        if (voucherPending) {
                            voucherPending = false
                        }
                    }
                }

                AppConfig2.DeepLinkAction.ADDRESS -> {
                    navigator().openAddressList(this, null)
                }

                AppConfig2.DeepLinkAction.FAVOURITE -> {
                    navigator().openFavourite(this, null)
                }

                AppConfig2.DeepLinkAction.FAVOURITE_SHOP -> {
                    val arg = Bundle()
                    arg.putInt("KEY_POSITION", 1)
                    navigator().openFavourite(this, arg)
                }

                AppConfig2.DeepLinkAction.LOTUS_SCORE -> {
                    navigator().openLotusScore(this, null)
                }

                AppConfig2.DeepLinkAction.EVREVEX -> {
                    navigator().openEvreVex(this)
                }

                AppConfig2.DeepLinkAction.LIST_CARD_EVREVEX -> {
                    navigator()?.openCardList(this)
                }

                AppConfig2.DeepLinkAction.FLASH_SALE -> {
                    // Only this case hands a login result to the base class, and only while
                    // allowFlashSale is true.
                    if (allowFlashSale)
                        super.onActivityResult(requestCode, resultCode, data)
                }

                AppConfig2.DeepLinkAction.ORDER -> {
                    navigator().openOrderList(this, null)
                }

                AppConfig2.DeepLinkAction.RATING_VIEW_IN_USER -> {
                    val intent = Intent(this, MyRatingActivity::class.java)
                    startActivity(intent)
                }

                else -> {

                }

            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Any cancelled result, whatever the request code, refreshes the home fragment.
            homeFragment?.onRefresh()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
        // Runs after all branches: leaving the flexible update flow with anything but OK stamps
        // the day and logs a declined event.
        if (requestCode == 7 && resultCode != Activity.RESULT_OK) {
            checkUpdateDate()
            logUpdateEvent()
        }
    }

    /**
     * Looks for four fixed package names among installed apps and sends the matches as a JSON
     * array, even an empty one. The stored next date limits sending to about once a week.
     */
    @SuppressLint("SimpleDateFormat")
    private fun checkInstalledApps() {
        val pm: PackageManager = packageManager
        val jsonApp = JSONArray()
        // On Android 11 and later this list only holds packages the app is allowed to see.
        val installedApplications = pm.getInstalledApplications(PackageManager.GET_META_DATA)
        for (info in installedApplications) {
            if (info.packageName == "vn.tiki.app.tikiandroid" || info.packageName == "com.lazada.android"
                || info.packageName == "com.shopee.vn" || info.packageName == "com.vincommerce.adayroi"
            ) {
                jsonApp.put(info.packageName)
            }
        }
        // The stored value is the next date on which to send, not the last date sent. A send on
        // day D stores D plus 7 in dd.MM.yyyy form, and a send happens when the value is
        // empty or is not later than today.
        val format = SimpleDateFormat("dd.MM.yyyy")
        val currentCal = Calendar.getInstance()
        val currentDate = format.format(currentCal.time)
        currentCal.add(Calendar.DATE, 7)
        val toDate = format.format(currentCal.time)
        val lastSentDate = AppPreferences.prefs().getString("DATE_SEND_LOG_INSTALLED_APP")
        // A send on 01.03 stores 08.03. On 07.03 the stored date is after today, so nothing is
        // sent; on 08.03 it is not after, so a send happens.
        if (lastSentDate.isEmpty() || !format.parse(lastSentDate).after(format.parse(currentDate))) {
            logInstalledApps(jsonApp, toDate)
        }
    }

    /**
     * current_date is the next date to send, from checkInstalledApps, and is stored only after the
     * event is tracked. The user code is added only when logged in.
     */
    fun logInstalledApps(jsonApp: JSONArray, current_date: String) {
        val event = Tracking.Event()
        event.name = Tracking.InstalledApps.eventName()
        event.params = HashMap()
        if (Session.isLoggedIn()) {
            event.params[Tracking.InstalledApps.userIdKey()] = Session.getUserCode()
        }
        event.params[Tracking.InstalledApps.typeKey()] = "apps"
        event.params[Tracking.InstalledApps.dataKey()] = jsonApp.toString()
        AnalyticsModule.get(this).track(event)
        AppPreferences.prefs().putString("DATE_SEND_LOG_INSTALLED_APP", current_date)
    }

    inner class UpdateNowClickListener(private val snackbar: Snackbar, private val activity: HomeActivityV2) : View.OnClickListener {

        /**
         * completeUpdate asks the update manager to install the downloaded update. The stored flag
         * is cleared first, so the snackbar does not return on a later start.
         */
        override fun onClick(view: View) {
            val manager = activity.appUpdateManagerLazy
            manager.completeUpdate()
            AppPreferences.prefs()
                .putBoolean("UPDATE_DOWNLOADED", false)
            activity.setUpdateInProgress(true)
            snackbar.dismiss()
        }
    }

    inner class UpdateLaterClickListener(private val snackbar: Snackbar, private val activity: HomeActivityV2) : View.OnClickListener {

        /**
         * Later keeps UPDATE_DOWNLOADED true, so the next start-up check or onUpdateAvailable can
         * show the snackbar again.
         */
        override fun onClick(view: View) {
            activity.setUpdateInProgress(true)
            snackbar.dismiss()
            AppPreferences.prefs()
                .putBoolean("UPDATE_DOWNLOADED", true)
        }
    }

    inner class UpdateFailureListener(private val dialog: UpdateDialog) : OnFailureListener {
        /**
         * If the Play check fails, the app's own update dialog shows instead.
         */
        override fun onFailure(e: Exception) {
            dialog.show()
        }
    }

    /**
     * Setting false lets the start-up block run again on the next layout. The receiver is not
     * registered twice because of its null check, but the other start-up steps run again.
     */
    fun setLayoutReady(ready: Boolean) {
        layoutReady = ready
    }

    fun isLayoutReady(): Boolean = layoutReady

    fun isUpdateInProgress(): Boolean = updateInProgress

    fun setUpdateInProgress(inProgress: Boolean) {
        updateInProgress = inProgress
    }

    fun getChatTab(): BottomBarTab?{
        return chatTab
    }

    // The online-grocery widget keeps its loaded block and farm data here, so a widget rebuilt
    // by the list shows them again without a new load.
    var ogBlock: HomeOnlineGroceryBlockV2? = null
        private set

    /**
     * Unlike the other widget fields, this one can be set from outside, with no method in between.
     */
    var farmData: SendoFarmModelData? = null

    var ogPopupTitle: String = ""
        private set

    var ogContents: ArrayList<HomeOnlineGroceryContentV2>? = null
        private set

    fun cacheOgBlock(block: HomeOnlineGroceryBlockV2?) {
        ogBlock = block
    }

    /**
     * The title and list are stored together for the widget's popup and replace any earlier pair.
     */
    fun bindOgContent(title: String, contents: ArrayList<HomeOnlineGroceryContentV2>?) {
        ogPopupTitle = title
        ogContents = contents
    }

    /**
     * Sends the icon key and its position as a string, so position 3 is sent as "3".
     */
    fun trackWidgetImpression(key: String, position: Int) {
        val event = Tracking.Event()
        event.name = "c2chome_og_widget_impression"
        event.params["icon_name"] = key
        event.params["position"] = position.toString()
        AnalyticsModule.get(this).track(event)
    }

    fun trackWidgetView() {
        val event = Tracking.Event()
        event.name = "c2chome_og_widget_view"
        AnalyticsModule.get(this).track(event)
    }

    // Login and logout both set these flags in LoginLogoutReceive; the notification lists read
    // and clear them to reload for the new user.
    fun isLoginStateChanged(): Boolean = userStateChanged

    /**
     * Writes the same field as setUserStateChanged.
     */
    fun setLoginStateChanged(changed: Boolean) {
        userStateChanged = changed
    }

    fun isLogoutStateChanged(): Boolean = fragmentsReset

    /**
     * Writes the same field as setFragmentsReset.
     */
    fun setLogoutStateChanged(changed: Boolean) {
        fragmentsReset = changed
    }

    /**
     * Re-enables per-partner counting for incoming-message broadcasts.
     */
    fun resetBadgeState() {
        badgeUpdated = false
    }

    fun setCartCount(count: Int) {
        updateCartBadge(count)
    }

    fun selectTab(tabId: Int) {
        bottomBar?.selectTabWithId(tabId)
    }

    fun getVoucherTab(): BottomBarTab? = bottomBar?.getTabWithId(R.id.tab_voucher)

    /**
     * Both the tab's stored icon id and its image view change, so the new icon shows at once and
     * stays if the tab redraws from its id.
     */
    fun setHomeTabIcon(iconResId: Int) {
        bottomBar?.getTabWithId(R.id.tab_home)?.let {
            it.iconResId = iconResId
            it.findViewById<ImageView>(R.id.bb_bottom_bar_icon)?.setImageResource(iconResId)
        }
    }

    fun setAppBarElevated(elevated: Boolean) {
        getToolbarLayout()?.appBarLayout?.let {
            // The 4 dp elevation is converted to pixels: at density 2.0 it is 8 px, and false
            // removes it.
            ViewCompat.setElevation(it, if (elevated) 4 * resources.displayMetrics.density else 0f)
        }
    }

    fun onHomeFragmentReady() {
        // The home list is ready: a voucher tab that waited for login is shown now.
        if (voucherPending && Session.isLoggedIn()) {
            bottomBar?.selectTabWithId(R.id.tab_voucher)
        }
    }
}
