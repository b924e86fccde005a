/*
 * Initializes the application process and holds state shared across the app. onCreate sets the
 * static instance and appContext, prepares preferences, Firebase and remote config, the Flutter
 * engine group and tracking, then hands initAfterLaunch to MainThreadExecutor. initAfterLaunch
 * starts the network loads (app config, regions, user info), the ID lookups and the lifecycle
 * callbacks. Remote config values are copied into plain fields, and several are saved to
 * SharedPrefsManager so the next onCreate can start from them before a new fetch completes.
 * AppLifecycleObserver reports visibility changes through onAppForeground and onAppBackground,
 * which send open and close events and the general_info snapshot built by buildTrackingBase.
 */
package com.garlano.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.work.Configuration
import com.bluelinelabs.logansquare.LoganSquare
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.garlano.authen.model.UserInfoRespone
import com.garlano.base_tracking.tracking.model.TrackingBase
import com.garlano.base_tracking.tracking.model.clientTime
import com.garlano.common.dataservice.proxy.CommonService
import com.garlano.common.dataservice.proxy.UserService
import com.garlano.common.service.OnKillAppService
import com.garlano.core.models.Region
import com.garlano.model.AppConfig
import com.garlano.model.DeviceInfo
import com.garlano.model.FloatIcon
import com.garlano.model.SettingDeviceResponse
import com.garlano.model.UpdateAppInfo
import com.zing.zalo.zalosdk.oauth.ZaloSDKApplication
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.flutter.embedding.engine.FlutterEngineGroup
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import java.util.zip.CRC32
import org.json.JSONObject
import retrofit2.HttpException
import unnamed.ApiClient
import unnamed.AppInitializer
import unnamed.AppLifecycleListener
import unnamed.AppLifecycleObserver
import unnamed.BatteryInfo
import unnamed.BootstrapHelper
import unnamed.BuildEnvironment
import unnamed.ClockUtils
import unnamed.ContextHelper
import unnamed.DaggerAppComponent
import unnamed.DeviceIdProvider2
import unnamed.DeviceInfo2
import unnamed.DeviceUtils
import unnamed.DimensionUtils
import unnamed.HtmlTextHelper
import unnamed.KoinBootstrap
import unnamed.LiveStreamDeepLinkHandler
import unnamed.LocalDataCleaner
import unnamed.LocationHelper
import unnamed.Logger
import unnamed.MainThreadExecutor
import unnamed.MemoryUtils
import unnamed.NetworkUtils
import unnamed.NotificationLocalStore
import unnamed.ReferrerTracker
import unnamed.RemoteConfig
import unnamed.RemoteConfigReader
import unnamed.RemoteConfigSettings
import unnamed.RemoteConfigSync
import unnamed.RootChecker
import unnamed.Session
import unnamed.SharedPrefsManager
import unnamed.StatusUtils
import unnamed.StringUtils
import unnamed.Subscriber
import unnamed.TrackingEvents
import unnamed.TrackingQueue
import unnamed.TrackingUtils
import unnamed.UncaughtExceptionDispatcher
import unnamed.UserMainViewModel
import unnamed.UtmTracker
import unnamed.UuidGenerator
import unnamed.getAddressParts

/**
 * Application class: initializes preferences, remote config, tracking and the app-wide singletons.
 */
class SendoApp : DaggerApplication(), AppLifecycleListener, Configuration.Provider {

    /**
     * attachBaseContext runs before onCreate, so the context helper and the default
     * uncaught-exception handler are set up before any code in onCreate runs.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        ContextHelper.install(this)
        UncaughtExceptionDispatcher.installDefaultHandler()
    }

    /**
     * The observer is created with this app as its listener. It gets no events until
     * registerCallbacks registers it from initAfterLaunch, so no foreground or background callback
     * arrives before that.
     */
    private val onLifecycle = AppLifecycleObserver(this)

    /**
     * isInBackground starts false and only onAppBackground sets it true, so general_info "open" is
     * logged here only when the app returns from background. A cold start logs its own "open" in
     * onCreate. Every call, including the first, runs restoreUtmData before the params are read,
     * because that call reloads or clears the UtmTracker values copied into sendo_app_open.
     */
    override fun onAppForeground() {
        if (isInBackground) {
            logGeneralInfo("open")
            isInBackground = false
        }

        // Track app_open event
        restoreUtmData()
        Logger.logInfo(LOG_TAG, "Foreground: ie-> app visible for user")
        val event = TrackingEvents.TrackingEvent()
        event.name = "sendo_app_open"
        event.params["utm_source"] = UtmTracker.utmSource
        event.params["utm_medium"] = UtmTracker.utmMedium
        event.params["utm_campaign"] = UtmTracker.utmCampaign
        event.params["utm_content"] = UtmTracker.utmContent
        event.params["gclid"] = UtmTracker.gclid
        TrackingUtils.getInstance(this).trackEventAsync(event)

        // Lấy trạng thái bật tắt notification lên mỗi lần trở lại foreground
        syncNotificationStatusAsync()
    }

    /**
     * Setting isInBackground makes the next onAppForeground log general_info "open". The close
     * event sends the four utm values but not gclid, which the open event includes. The "close"
     * snapshot is built after the close event is queued.
     */
    override fun onAppBackground() {
        isInBackground = true
        isActive = true

        // Track app_close event
        Logger.logInfo(LOG_TAG, "Background: ie -> app gone for user")
        val event = TrackingEvents.TrackingEvent()
        event.name = "sendo_app_close"
        event.params["utm_source"] = UtmTracker.utmSource
        event.params["utm_medium"] = UtmTracker.utmMedium
        event.params["utm_campaign"] = UtmTracker.utmCampaign
        event.params["utm_content"] = UtmTracker.utmContent
        TrackingUtils.getInstance(this).trackEventAsync(event)

        logGeneralInfo("close")
    }

    val recentKeywords: java.util.ArrayList<String> = java.util.ArrayList()
    val lstItemClose: java.util.ArrayList<String> = java.util.ArrayList()
    var suggestedKeywords: java.util.ArrayList<String> = java.util.ArrayList()
    val deepLinkMap: java.util.HashMap<String, String> = java.util.HashMap()
    var updateAppInfo: UpdateAppInfo = UpdateAppInfo()
    var controlList: String = "list"
    var floatIcon: FloatIcon? = null
    /**
     * Null until loadAppConfig succeeds or falls back to the saved APP_CONFIG copy. While it is
     * null, the companion's getAppConfig returns an empty AppConfig instead of throwing.
     */
    var appConfig: AppConfig? = null
    /** Whether a lost connection is announced with a toast (ConnectionChangeReceiver). */
    var noInternetToast: Boolean = true
    /**
     * Filled by getDeviceInfo on its first call and then kept on the instance.
     */
    private var deviceInfo: DeviceInfo? = null
    /**
     * Null until initFirebaseConfig assigns it from onCreate. The null check there keeps a later
     * call from rebuilding its settings.
     */
    var remoteConfig: RemoteConfig? = null
    private var lastSyncTime: Long = 0
    /**
     * Set true by onAppBackground and cleared by onAppForeground once it has logged general_info
     * "open".
     */
    var isInBackground = false
    /**
     * Starts true. initServices replaces it with the stored first-open value before trackFirstOpen
     * clears that value. isIntroShown returns its inverse.
     */
    var isFirstOpen = true
    /**
     * The list is created on first access, and the same instance is returned afterwards.
     */
    val lazyMapList: ArrayList<Map<*, *>> by lazy { ArrayList<Map<*, *>>() }
    var isUpdateAvailable: Boolean = false
    var isAppUpdated: Boolean = false
    var isActive = true
    var isFlutterVisible: Boolean = false
    /** Whether the home screen is alive (HomeActivityV2 sets it from onCreate to onDestroy). */
    var isHomeRunning: Boolean = false
    var isNotificationPending: Boolean = false
    var isAccountSwitched: Boolean = false

    private var isSessionFlag: Int = 0
    private var isInitDispatch: Boolean = true

    // Feature Flags
    var isSearchML: Boolean = false
    var isCategorySelection: Boolean = false
    var isUserTest: Boolean = false
    /**
     * Derived from isHyperProductDetail in fetchRemoteConfig. It keeps its true default until that
     * method runs.
     */
    private var isHyperDetailEnabled: Boolean = true
    private var isCheckoutEnabled: Boolean = true
    fun setCheckoutEnabled(enabled: Boolean) { isCheckoutEnabled = enabled }
    /**
     * True until fetchRemoteConfig runs. After that it follows the flash_sale_flutter value as
     * computed there.
     */
    var isFlashSaleNative: Boolean = true

    // Ad parameters of the last link that carried them (DeepLinkRouter.saveAdsParams).
    var adminShopAds: String = ""
    var shopAds: String = ""
    var adPlus: String = ""
    var adminAdPlus: String = ""
    var adsSent: Boolean = false

    /**
     * Empty until the success listener of fetchInstallationId stores the Firebase installation ID.
     */
    var installationId: String = ""
    var authToken: String = ""
    var customerId: String = ""
    var deviceToken: String = ""
    var sessionId: String = ""
    /**
     * fetchRemoteConfig replaces this with the raw checkout_improvement_funnel_android string, or
     * with "" when remoteConfig is null.
     */
    var checkoutImprovement: String = "0"

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var engines: FlutterEngineGroup

    /**
     * fetchRemoteConfig overwrites each of these experiment values and passes the current value as
     * the default. A missing remote key therefore leaves the value unchanged, which is 0 here.
     */
    var cateLvl2: Int = 0
    var newFilter: Int = 0
    var newCart: Int = 0
    var searchSuggestCateLvl3: Int = 0
    var flashSale: Int = 0
    var socialProof: Int = 0
    var boostCatLvl2: Int = 0
    var displaceFaq: Int = 0
    var evrevexCheckout: Int = 0
    var suggestKeywordSearchResult: Int = 0
    var searchDropDown: Int = 0
    var boostNew: Int = 0
    var fulfillApi: Int = 0

    /**
     * isLocationPermissionRequired returns true only when this is exactly 1. Any other value, such
     * as 2, counts as off.
     */
    var boostLocation: Int = 0
    /**
     * Starts at 1. fetchRemoteConfig saves it to IS_HOME_OG_NEW every time it reads the remote
     * config.
     */
    private var homeOgNew: Int = 1
    var isHyperListing: Int = 0
    var isHyperHome: Int = 0
    var isHyperProductDetail: Int = 0
    var newAverageRating: Int = 0
    var isHomePressed: Boolean = false
    var cartNeedsRefresh: Boolean = false
    private var firstShortcutView: Boolean = true
    /**
     * Read-only aliases for the two Int flags. They return the current field values on every read.
     */
    val hyperHome: Int get() = isHyperHome
    val hyperProductDetail: Int get() = isHyperProductDetail
    val context: Context get() = this

    fun isFirstShortcutView(): Boolean = firstShortcutView
    fun setFirstShortcutView(value: Boolean) { firstShortcutView = value }
    fun setNeedReloadCart(value: Boolean) { cartNeedsRefresh = value }
    /**
     * Returns fulfillApi. onCreate loads it from IS_NEW_API_HOME, and fetchRemoteConfig refreshes
     * it from is_fulfill_api.
     */
    fun getExternalDataFlag(): Int = fulfillApi
    fun isIntroShown(): Boolean = !isFirstOpen
    /** Screens visited since home last showed (the screens add their names); home refreshes for them and clears the list. */
    fun visitedScreens(): java.util.ArrayList<String> = suggestedKeywords
    /** True while a notification waits to open its screen: home then holds back its own popups. */
    fun skipHomePopups(): Boolean = isNotificationPending

    /**
     * The order of steps matters. appContext and instance are assigned before any helper that
     * reads them, and SharedPrefsManager.init comes before every getInstance call. Remote config
     * setup starts before the preference reads below, but its fetch finishes asynchronously, so
     * those reads still see values saved by an earlier launch.
     */
    override fun onCreate() {
        super.onCreate()

        // Context.codeCacheDir exists only from API 21 on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            codeCacheDir.setReadOnly()
        }

        // Both statics are set first so that TrackingUtils and the companion accessors work for
        // the rest of this method.
        appContext = applicationContext
        instance = this
        engines = FlutterEngineGroup(this)

        SharedPrefsManager.init(this)
        DeviceInfo2.setApplication(this)
        ClockUtils.initClock()

        // ApiClient gets its cache directory before initFirebaseConfig or initAfterLaunch can
        // issue a request.
        ApiClient.initCache(cacheDir)
        initFirebaseConfig()

        KoinBootstrap.initialize(this)
        AppInitializer.initialize(this)
        BootstrapHelper.init()

        // TrackingUtils receives the application object before any tracking call is made in this
        // method.
        TrackingUtils.getInstance(appContext).setApplication(this)

        // A non-empty TRACKING_RAD holds a tracking payload saved earlier. In that case
        // sendDelayedTrackingOpen queues the payload 10 seconds later and general_info "open" is
        // not logged now; otherwise "open" is logged immediately. Handler() binds to the main
        // looper because onCreate runs on the main thread.
        val sharedPrefsManager = SharedPrefsManager.getInstance()
        val radString = sharedPrefsManager.getString("TRACKING_RAD")
        if (radString.length > 0) {
            Handler().postDelayed({ sendDelayedTrackingOpen() }, 10000L)
        } else {
            logGeneralInfo("open")
        }

        // From API 28 on, each process other than the main one must give WebView its own
        // data-directory suffix before it creates a WebView. The main process keeps the default
        // directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(this)
            if ("com.garlano" != processName) WebView.setDataDirectorySuffix(processName)
        }

        // fetchRemoteConfig saved these values on an earlier launch, and they apply until the new
        // fetch completes. On a fresh install, getInt's result for a missing key decides them.
        isHyperHome = sharedPrefsManager.getInt("IS_HYPER_HOME")
        fulfillApi = sharedPrefsManager.getInt("IS_NEW_API_HOME")

        // UPDATE_APP_INFO holds the suggest_update_app_android JSON stored by fetchRemoteConfig.
        // It is parsed only when it is non-empty; otherwise updateAppInfo keeps its empty default.
        val updateJson = sharedPrefsManager.getString("UPDATE_APP_INFO")
        if (!updateJson.isNullOrEmpty()) {
            updateAppInfo = LoganSquare.parse(sharedPrefsManager.getString("UPDATE_APP_INFO"), UpdateAppInfo::class.java)
        }

        // The rest of startup goes through MainThreadExecutor.execute instead of running inline in
        // onCreate.
        MainThreadExecutor.execute { this.initAfterLaunch() }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(this)
            if ("com.garlano" != processName) WebView.setDataDirectorySuffix(processName)
        }

        // IS_FLUTTER_ACTIVE is reset on every process start so that a value left by an earlier
        // process does not carry over.
        sharedPrefsManager.putBoolean("IS_FLUTTER_ACTIVE", false)
        // Only in debug builds, the Chucker and Flutter request-logging switches come from saved
        // preferences. Both are off by default.
        if (BuildEnvironment.isDebug()) {
            DeviceInfo2.setIsUseChucker(sharedPrefsManager.getBooleanOrDefault("CHUCKER_CONFIG", false))
            DeviceInfo2.setIsLogRequestFlutter(sharedPrefsManager.getBooleanOrDefault("LOG_REQUEST_FLUTTER_CONFIG", false))
        }
        ZaloSDKApplication.wrap(this)
    }

    /**
     * Runs AppInitializer again, gives the live-stream deep-link handler its context and starts
     * the service work. It then registers the lifecycle callbacks, so foreground and background
     * events begin only after initServices has started its requests.
     */
    private fun initAfterLaunch() {
        AppInitializer.initialize(this)
        LiveStreamDeepLinkHandler.instance.setContext(this)
        initServices()
        registerCallbacks()
        startKillAppService()
        if (BuildEnvironment.isDebug()) {
            onFlutterReady()
        }
    }

    /**
     * The same observer receives both the activity lifecycle callbacks and the component
     * callbacks.
     */
    private fun registerCallbacks() {
        registerActivityLifecycleCallbacks(onLifecycle)
        registerComponentCallbacks(onLifecycle)
    }

    /**
     * Starts the service that is notified when the app gets killed, two seconds after launch.
     */
    fun startKillAppService() {
        // java.util.Timer runs the task on its own background thread after 2000 ms. From API 26
        // on, the service is started with startForegroundService. Any exception from either start
        // call is swallowed, so a refused start just leaves the service not running.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                try {
                    if (Build.VERSION.SDK_INT >= 26) {
                        ContextCompat.startForegroundService(appContext, Intent(appContext, OnKillAppService::class.java))
                    } else {
                        this@SendoApp.startService(Intent(appContext, OnKillAppService::class.java))
                    }
                } catch (_: Exception) {}
            }
        }, 2000L)
    }

    // ----- DI & component application injector -----
    override fun applicationInjector(): AndroidInjector<SendoApp> {
        return DaggerAppComponent.builder().create(this)
    }

    /**
     * Each step here only starts work. The app config, regions, user info and Firebase IDs arrive
     * later through callbacks, so nothing in this method can rely on their results.
     */
    private fun initServices() {
        val sharedPrefsManager = SharedPrefsManager.getInstance()
        // The advertising ID is looked up only when none is stored. After assignAdvertisingId
        // runs, ADVERTISING_ID_KEY holds either the real ID or a generated UUID, so later launches
        // skip the lookup.
        if ("" == sharedPrefsManager.getString("ADVERTISING_ID_KEY")) fetchAdvertisingId()

        saveNotificationEventCount()

        // Load appconfig from server (async)
        loadAppConfigAsync()
        fetchAllRegionsAsync()
        saveUuid()

        TrackingUtils.getInstance(appContext).flushTools()
        TrackingUtils.getInstance(appContext).flushScreen()

        // Track sendo_app_start
        trackAppStart()

        // Check and track first open
        isFirstOpen = sharedPrefsManager.isFirstOpen() == true
        // The isFirstOpen assignment above must stay before this call. trackFirstOpen writes
        // first_open false after tracking, so a later read would miss the first launch.
        trackFirstOpen()

        loadUserInfo()

        // Fetch FCM token
        fetchFcmToken()
        fetchInstallationId()

        LocalDataCleaner.getInstance(this).trackRadioAndCarrier()
    }

    private fun syncNotificationStatusAsync() {
        MainThreadExecutor.execute { syncNotificationStatus() }
    }

    /**
     * Sends the notification permission state to the server only for a logged-in user, and only
     * when it differs from the last state the server accepted or on first open. The stored value
     * changes only after a successful response, so a failed call is retried on the next
     * foreground. Example: stored true, user turns notifications off, current false. The request
     * is sent and success stores false, so the next foreground finds the two equal and sends
     * nothing. Any exception is swallowed.
     */
    private fun syncNotificationStatus() {
        try {
            val currentStatus = DeviceInfo2.areNotificationsEnabled()
            val sharedPrefsManager = SharedPrefsManager.getInstance()
            val oldStatus = sharedPrefsManager.getBoolean("is_notification_on")
            val isFirstOpen = sharedPrefsManager.isFirstOpen() ?: false

            if (oldStatus != currentStatus || isFirstOpen) {
                // For a logged-out user the method returns here without saving anything. The
                // difference is therefore still detected on a foreground after login.
                if (!Session.isLoggedIn) return
                UserService.instance.cartSettings.setNotificationEnabled(currentStatus).execute(object : Subscriber<SettingDeviceResponse>() {
                    override fun onNext(settingDeviceResponse: SettingDeviceResponse) {
                        if (StatusUtils.isSuccess(settingDeviceResponse.status)) {
                            SharedPrefsManager.getInstance().putBoolean("is_notification_on", currentStatus)
                        }
                    }

                    override fun onError(e: Throwable) {
                        Log.e(this@SendoApp.javaClass.simpleName, "setNotificationOn fail : ${e.message}")
                    }
                })
            }
        } catch (e: Exception) {
        }
    }

    /**
     * When getDeviceUuid returns null, the device UUID is set to an empty string.
     */
    private fun saveUuid() {
        val idProvider = DeviceIdProvider2(this)
        val uuid = idProvider.getDeviceUuid()?.toString() ?: ""
        DeviceUtils.setDeviceUuid(uuid)
    }

    /**
     * Copies the unread count from NotificationLocalStore into COUNT_NOTIFICATION_EVENT. On
     * failure it only logs the error, and the previous stored count remains.
     */
    fun saveNotificationEventCount() {
        try {
            val notificationCount = NotificationLocalStore.getUnreadCount()
            SharedPrefsManager.getInstance().putLong("COUNT_NOTIFICATION_EVENT", notificationCount)
        } catch (ex: Exception) {
            Logger.logError("getCountNotificationEvent", ex.message)
        }
    }

    fun loadAppConfigAsync() {
        MainThreadExecutor.execute { loadAppConfig() }
    }

    /**
     * On success the config becomes the in-memory copy and is handed to DeviceInfo2. It then
     * triggers the topic subscription and is saved as JSON under several keys. Each save has its
     * own try, so one serialization failure does not skip the others.
     */
    private fun loadAppConfig() {
        CommonService.getInstance().getAppConfigRequest().subscribe(object : Subscriber<AppConfig>() {
            override fun onNext(appConfig: AppConfig) {
                this@SendoApp.appConfig = appConfig
                DeviceInfo2.setAppConfig(appConfig)
                subscribeToTopic()
                val sharedPrefsManager = SharedPrefsManager.getInstance()
                try {
                    sharedPrefsManager.putString("APP_CONFIG", LoganSquare.serialize(appConfig))
                    sharedPrefsManager.putString("APP_CONFIG_VERSION", LoganSquare.serialize(appConfig.hash))
                } catch (_: IOException) {}

                appConfig.orderCancelReason?.let {
                    try {
                        sharedPrefsManager.putString("ORDER_CANCEL_REASON", LoganSquare.serialize(it))
                    } catch (_: IOException) {}
                }

                // A "mall" to "webview" entry is added before saving, so any non-null map is
                // non-empty and is written. A null map skips the save and leaves the earlier
                // DEEP_LINK_MAP_VIEW_KEY value in place.
                val deepLinkMapValue = appConfig.deepLinkMapViews
                deepLinkMapValue?.put("mall", "webview")
                if (!deepLinkMapValue.isNullOrEmpty()) {
                    try {
                        sharedPrefsManager.putString("DEEP_LINK_MAP_VIEW_KEY", LoganSquare.serialize(deepLinkMapValue))
                    } catch (_: IOException) {}
                }

                appConfig.appConfigOrder?.let {
                    try {
                        sharedPrefsManager.putString("APP_CONFIG_ORDER_KEY", LoganSquare.serialize(it))
                    } catch (_: IOException) {}
                }

                appConfig.blackListAuthWebToken?.let {
                    try {
                        sharedPrefsManager.putString("BLACK_LIST_WEB_TOKEN", LoganSquare.serialize(it))
                    } catch (_: IOException) {}
                }
            }

            // On failure, the config saved by an earlier success is parsed back and the topic
            // subscription is retried. If nothing valid was saved, the error is swallowed and
            // appConfig stays as it was, which is null on a first launch.
            override fun onError(e: Throwable) {
                try {
                    // Fall back to the last config saved on the device
                    instance.appConfig = LoganSquare.parse(SharedPrefsManager.getInstance().getString("APP_CONFIG"), AppConfig::class.java)
                    subscribeToTopic()
                } catch (_: Throwable) {}
            }
        })
    }

    fun fetchAllRegionsAsync() {
        MainThreadExecutor.execute { fetchAllRegions() }
    }

    /**
     * Regions are fetched only while ALL_REGION_INFO is empty. Errors are ignored and nothing is
     * stored, so the request runs again on the next launch.
     */
    private fun fetchAllRegions() {
        val allRegionString = SharedPrefsManager.getInstance().getString("ALL_REGION_INFO")
        if ("" != allRegionString) return
        CommonService.getInstance().getRegionListRequest().subscribe(object : Subscriber<List<Region>>() {
            override fun onNext(regions: List<Region>) {
                try {
                    val allRegionsJson = LoganSquare.serialize(regions, Region::class.java)
                    SharedPrefsManager.getInstance().putString("ALL_REGION_INFO", allRegionsJson)
                } catch (_: IOException) {}
            }

            override fun onError(e: Throwable) {
            }
        })
    }

    /**
     * Queues the saved TRACKING_RAD JSON and then empties the key. The payload is therefore sent
     * once, and the next onCreate logs general_info "open" at once.
     */
    private fun sendDelayedTrackingOpen() {
        // On récupère le contexte de l'application.
        val context = applicationContext
        // Premièrement, on vérifie que context n'est pas null
        if (context != null) {
            // On peut envoyer l'information une fois l'étape précédente vérifiée
            val sharedPrefsManager = SharedPrefsManager.getInstance()
            val rad = sharedPrefsManager.getString("TRACKING_RAD")
            TrackingQueue.saveJson(rad, false)
            sharedPrefsManager.putString("TRACKING_RAD", "")
        }
    }

    /**
     * Fetch FCM token for push notifications
     */
    @SuppressLint("MissingPermission")
    fun fetchFcmToken() {
        // Only a success listener is attached. If the token request fails, no user group is set on
        // this launch.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { it ->
            assignUserGroup(it)
        }
    }

    /**
     * Splits users into 20 buckets using the CRC32 of the token. The checksum is never negative,
     * so the result is 0 to 19. Example: a checksum of 1,000,045 gives 1,000,045 % 20 = 5, sent as
     * "5". The same token always lands in the same bucket.
     */
    private fun assignUserGroup(token: String) {
        val userGroup = crc32Hash(token) % 20
        FirebaseAnalytics.getInstance(appContext).setUserProperty("sendo_user_group", userGroup.toString())
    }

    private fun fetchInstallationId() {
        FirebaseInstallations.getInstance().id.addOnSuccessListener { it ->
            setInstallationId(it)
        }
    }

    @JvmName("setInstallationIdValue")
    private fun setInstallationId(u: String?) {
        installationId = u ?: ""
    }

    /**
     * AdvertisingIdClient.getAdvertisingIdInfo must not run on the main thread, so the lookup goes
     * through MainThreadExecutor.runInBackground.
     */
    fun fetchAdvertisingId() {
        MainThreadExecutor.runInBackground { assignAdvertisingId() }
    }

    /**
     * Writes two keys. ADVERTISING_ID_KEY is non-empty afterwards, holding the real ID or a
     * generated UUID, and buildTrackingBase uses it as trackId. BASIC_ADVERTISING_ID_KEY holds
     * only a real ID and is "" otherwise. A thrown lookup, a null result and the all-zero ID all
     * take the UUID branch.
     */
    private fun assignAdvertisingId() {
        var adInfo: AdvertisingIdClient.Info?
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
        } catch (ex: Exception) {
            Logger.logError(LOG_TAG, ex.message)
            adInfo = null
        }

        val sharedPrefsManager = SharedPrefsManager.getInstance()
        if (adInfo != null && "00000000-0000-0000-0000-000000000000" != adInfo.id) {
            sharedPrefsManager.putString("ADVERTISING_ID_KEY", adInfo.id)
            sharedPrefsManager.putString("BASIC_ADVERTISING_ID_KEY", adInfo.id)
            Logger.logInfo(LOG_TAG, "Adid -> ${adInfo.id}")
        } else {
            sharedPrefsManager.putString("BASIC_ADVERTISING_ID_KEY", "")
            sharedPrefsManager.putString("ADVERTISING_ID_KEY", UuidGenerator.generateUuid())
            Logger.logInfo(LOG_TAG, "AdId null -> Uuid -> ${UuidGenerator.generateUuid()}")
        }
    }

    /**
     * Initialize Firebase Remote Config
     */
    private fun initFirebaseConfig() {
        // Firebase and the remote config settings are set up only on the first call, while
        // remoteConfig is still null. Later calls go straight to a new fetch. The settings use a
        // fetch interval of 0 and take their defaults from the remote_config_defaults XML.
        if (remoteConfig == null) {
            FirebaseApp.initializeApp(this)
            SharedPrefsManager.getInstance().getInt("APP_ENVIRONMENT")
            remoteConfig = RemoteConfig.getInstance()
            val configSettings = RemoteConfigSettings.Builder()
                .setFetchInterval(0L)
                .build()
            remoteConfig?.setConfigSettingsAsync(configSettings)
            remoteConfig?.setDefaultsAsync(com.garlano.R.xml.remote_config_defaults)
        }

        // The listener runs fetchRemoteConfig and RemoteConfigSync whether or not the fetch
        // succeeded. On failure, the flags are read from whatever values the config already holds.
        remoteConfig?.fetchAndActivate()?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val updated = task.result
                Logger.logVerbose(LOG_TAG, "Config params updated: $updated")
            }

            fetchRemoteConfig()
            remoteConfig?.let { RemoteConfigSync.sync(appContext, it) }
        }
    }

    /**
     * Copies remote values into fields. Each RemoteConfigReader.read call passes the field's
     * current value as the default, so a missing key keeps it. The values that onCreate reads back
     * (UPDATE_APP_INFO, IS_HYPER_HOME, IS_NEW_API_HOME) and IS_HOME_OG_NEW are also saved.
     * Example: homeOgNew starts at 1; without an is_home_og_new key it stays 1, and 1 is saved.
     * isHyperDetailEnabled is true for isHyperProductDetail 2 or more, and false for 1.
     */
    @SuppressLint("MissingPermission")
    fun fetchRemoteConfig() {
        val updateAppJson = RemoteConfigReader.read("suggest_update_app_android", String::class, "", remoteConfig)
        SharedPrefsManager.getInstance().putString("UPDATE_APP_INFO", updateAppJson)
        Logger.logVerbose("dataUpdateApp", updateAppJson)

        // homeOgNew / hyperHome / fulfillApi
        homeOgNew = RemoteConfigReader.read("is_home_og_new", Int::class, homeOgNew, remoteConfig).toInt()
        SharedPrefsManager.getInstance().putInt("IS_HOME_OG_NEW", homeOgNew)

        isHyperHome = RemoteConfigReader.read("is_hyper_home", Int::class, isHyperHome, remoteConfig).toInt()
        SharedPrefsManager.getInstance().putInt("IS_HYPER_HOME", isHyperHome)

        fulfillApi = RemoteConfigReader.read("is_fulfill_api", Int::class, fulfillApi, remoteConfig).toInt()
        SharedPrefsManager.getInstance().putInt("IS_NEW_API_HOME", fulfillApi)

        // Hyper product detail & boost location
        isHyperProductDetail = RemoteConfigReader.read("is_hyper_product_detail", Int::class, isHyperProductDetail, remoteConfig).toInt()
        boostLocation = RemoteConfigReader.read("is_boost_location", Int::class, boostLocation, remoteConfig).toInt()

        // Compute isHyperDetailEnabled based on isHyperProductDetail value
        this.isHyperDetailEnabled = isHyperProductDetail > 1  // >=2 means enabled

        // Flash sale flutter
        val flashSaleFlutter: String = remoteConfig?.getString("flash_sale_flutter") ?: ""
        // The raw flag is also set as a user property. isFlashSaleNative then becomes true only
        // for exactly "flutter" while HtmlTextHelper.isNativeForced() is false. Any other string,
        // including "" when remoteConfig is null, gives false.
        FirebaseAnalytics.getInstance(this@SendoApp)
            .setUserProperty("flash_sale_flutter", flashSaleFlutter)
        this.isFlashSaleNative = flashSaleFlutter == "flutter" && !HtmlTextHelper.isNativeForced()

        // Checkout improvement
        this.checkoutImprovement = remoteConfig?.getString("checkout_improvement_funnel_android") ?: ""

        // Search autosuggestion flag
        val searchAutoSuggest: Boolean = remoteConfig?.getBoolean("show_search_auto_suggestion_android") ?: false
        // The user property receives "true" or "false". The flag is not kept in a field.
        FirebaseAnalytics.getInstance(this@SendoApp)
            .setUserProperty("search_suggest_android", searchAutoSuggest.toString())

        // Other flags (read without passing the remote config instance)
        isHyperListing = RemoteConfigReader.read("is_hyper_listing", Int::class, isHyperListing).toInt()
        isCategorySelection = RemoteConfigReader.read("IsCategorySelection", Boolean::class, isCategorySelection)
        isSearchML = RemoteConfigReader.read("IsSearchML", Boolean::class, isSearchML)
        isUserTest = RemoteConfigReader.read("IsUserTest", Boolean::class, isUserTest)

        controlList = RemoteConfigReader.read("IsControlList", String::class, controlList)
        cateLvl2 = RemoteConfigReader.read("isCateLvl2", Int::class, cateLvl2).toInt()
        newFilter = RemoteConfigReader.read("isNewFilter", Int::class, newFilter).toInt()
        newCart = RemoteConfigReader.read("is_new_cart", Int::class, newCart).toInt()
        searchSuggestCateLvl3 = RemoteConfigReader.read("SearchSuggestCateLvl3", Int::class, searchSuggestCateLvl3).toInt()
        evrevexCheckout = RemoteConfigReader.read("is_evrevex_check_out", Int::class, evrevexCheckout).toInt()

        flashSale = RemoteConfigReader.read("is_flash_sale", Int::class, flashSale).toInt()
        socialProof = RemoteConfigReader.read("is_social_proof", Int::class, socialProof).toInt()
        displaceFaq = RemoteConfigReader.read("is_displace_faq", Int::class, displaceFaq).toInt()
        searchDropDown = RemoteConfigReader.read("is_search_drop_down", Int::class, searchDropDown).toInt()
        boostCatLvl2 = RemoteConfigReader.read("is_boost_cat_lvl2", Int::class, boostCatLvl2).toInt()
        newAverageRating = RemoteConfigReader.read("is_new_average_rating", Int::class, newAverageRating).toInt()
        suggestKeywordSearchResult = RemoteConfigReader.read("is_suggest_keyword_search_result", Int::class, suggestKeywordSearchResult).toInt()
        boostNew = RemoteConfigReader.read("is_boost_new", Int::class, boostNew).toInt()
    }

    /**
     * CRC32.getValue returns the unsigned 32-bit checksum in a Long, so the result is between 0
     * and 4294967295. The text is encoded as UTF-8 first, so equal strings always give the same
     * value.
     */
    fun crc32Hash(value: String): Long {
        val crc32 = CRC32()
        crc32.update(value.toByteArray(Charsets.UTF_8))
        return crc32.value
    }

    /**
     * WorkManager reads this Configuration.Provider hook from the application. The only setting it
     * changes is the minimum log level, which becomes INFO.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .build()
    }

    /**
     * Restores the saved UTM data while it is younger than seven days, else clears it.
     */
    fun restoreUtmData() {
        // Compares SAVE_TIME_UTM plus 604,800,000 ms (7 × 24 × 3600 × 1000) with the current time.
        // Example: saved at T and checked at T plus 6 days, the data is restored; at T plus 8 days
        // it is cleared and both keys are reset. A missing timestamp defaults to 0, so the data is
        // cleared.
        val sharedPrefsManager = SharedPrefsManager.getInstance()
        if (sharedPrefsManager.getLongOrDefault("SAVE_TIME_UTM", 0L) + 604800000L >= System.currentTimeMillis()) {
            val utmData = sharedPrefsManager.getString("UTM_DATA")
            UtmTracker.saveUtm(utmData, false)
            ReferrerTracker.restore(utmData, false)
        } else {
            UtmTracker.reset()
            ReferrerTracker.clear()
            sharedPrefsManager.putString("UTM_DATA", "")
            sharedPrefsManager.putLong("SAVE_TIME_UTM", 0L)
        }
    }

    /**
     * Subscribe to buyer topic
     */
    fun subscribeToTopic() {
        // Subscribes only when the loaded config has a non-empty notifyTopic. The task's result is
        // read but not acted on, so a failed subscription is not retried here.
        if (!StringUtils.isEmpty(instance.appConfig?.notifyTopic)) {
            FirebaseMessaging.getInstance()
                .subscribeToTopic(instance.appConfig?.notifyTopic ?: "default")
                .addOnCompleteListener { task -> task.isSuccessful }
        }
    }

    /**
     * Collects device, network, location and user information for the general_info event.
     */
    fun buildTrackingBase(action: String): TrackingBase {
        // Builds a fresh snapshot on each call. Every getter runs at that moment, so the values
        // reflect the time of the open or close action.
        val trackingBase = TrackingBase()
        trackingBase.action = action
        trackingBase.ev = null
        trackingBase.notificationStatus = DeviceInfo2.areNotificationsEnabled().toString()
        trackingBase.locationStatus = DeviceInfo2.isLocationEnabled().toString()
        val sharedPrefsManager = SharedPrefsManager.getInstance()
        // trackId comes from ADVERTISING_ID_KEY, which may hold a generated UUID. advertisingId
        // comes from BASIC_ADVERTISING_ID_KEY, which is "" when no real ID was found.
        trackingBase.trackId = sharedPrefsManager.getString("ADVERTISING_ID_KEY")
        trackingBase.advertisingId = sharedPrefsManager.getString("BASIC_ADVERTISING_ID_KEY")
        trackingBase.macAddress = DeviceInfo2.getMacAddress()
        // The pixel width and height each pass through DimensionUtils.pxToDp and are joined as
        // "widthxheight".
        trackingBase.screenSize = "${DimensionUtils.pxToDp(applicationContext, DimensionUtils.getScreenWidth(applicationContext))}x" +
            "${DimensionUtils.pxToDp(applicationContext, DimensionUtils.getScreenHeight(applicationContext))}"
        trackingBase.ipClient = NetworkUtils.getIpAddress()
        trackingBase.osVersion = DeviceUtils.getOsVersion()
        // appVersion takes the form "versionName_versionCode". If the package lookup fails, it
        // stays unset and only the error is logged.
        try {
            val packageManager = applicationContext?.packageManager
            val packageInfo: PackageInfo? = packageManager?.getPackageInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
            trackingBase.appVersion = "${packageInfo?.versionName}_${packageInfo?.versionCode}"
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.logError(SendoApp::class.java.simpleName, e.message)
        }
        trackingBase.modelName = DeviceUtils.getModelName()
        trackingBase.modelNumber = Build.MODEL
        trackingBase.networkType = NetworkUtils.getNetworkType(applicationContext).text
        trackingBase.virtual = if (DeviceInfo2.isEmulator()) "1" else "0"
        if (BatteryInfo.isAvailable(applicationContext)) {
            val batteryLevel = BatteryInfo.getLevel(applicationContext)
            trackingBase.batteryLevel = batteryLevel.toString()
            trackingBase.batteryCapacity = "${BatteryInfo.getCapacity(applicationContext)} mAh"
            // A level of exactly 100 reports "full charge", even while charging. Below 100, the
            // charging state picks "plugged" or "unplugged". All battery fields stay unset when
            // BatteryInfo is not available.
            trackingBase.batteryStatus = if (batteryLevel == 100) {
                "full charge"
            } else if (BatteryInfo.isCharging(applicationContext)) {
                "plugged"
            } else {
                "unplugged"
            }
        }
        trackingBase.deviceManufacturer = DeviceUtils.getManufacturer()
        trackingBase.localLanguage = DeviceUtils.getLanguage()
        trackingBase.localTimezone = DeviceUtils.getTimezone()
        trackingBase.screenBrightness = DimensionUtils.getScreenBrightness(applicationContext).toString()
        trackingBase.systemUptime = TimeUnit.MILLISECONDS.toSeconds(DeviceUtils.getUptimeMillis()).toString()
        trackingBase.wifiSSID = NetworkUtils.getWifiSsid(applicationContext)
        // "%.0f" rounds the gigabyte value to a whole number, so 3.6 becomes "4 GB". String.format
        // uses the default locale.
        trackingBase.ram = String.format("%.0f GB", MemoryUtils.toGigabytes(MemoryUtils.getTotalRam(applicationContext)))
        trackingBase.storage = String.format("%.0f GB", MemoryUtils.toGigabytes(MemoryUtils.getTotalStorage()))
        trackingBase.rootStatus = if (!RootChecker.isRooted()) "0" else "1"
        // Index 0 is used as latitude and index 1 as longitude. Both stay unset when no last-known
        // location exists.
        val location = LocationHelper.getLastKnownCoordinates(applicationContext)
        if (location != null) {
            trackingBase.latitude = location[0].toString()
            trackingBase.longitude = location[1].toString()
        }
        // userId is always null. customerId is set only when a session is logged in.
        trackingBase.userId = null
        if (Session.isLoggedIn) {
            trackingBase.customerId = Session.getCustomerId()
        }
        // Address parts are read by fixed position: 0 district, 1 city, 2 country, 3 ward, 4
        // street, 5 full address. A null result leaves all six fields null.
        val address = StringUtils.getAddressParts(this)
        trackingBase.district = address?.get(0)
        trackingBase.city = address?.get(1)
        trackingBase.country = address?.get(2)
        trackingBase.ward = address?.get(3)
        trackingBase.street = address?.get(4)
        trackingBase.address = address?.get(5)
        return trackingBase
    }

    /**
     * Log general device and user information
     */
    private fun logGeneralInfo(action: String) {
        // The snapshot goes to two sinks. A general_info TrackingEvent with a subset of the fields
        // goes through LocalDataCleaner, with the city sent as province. The full serialized
        // TrackingBase, with event_name added, is queued through TrackingQueue.
        val info = buildTrackingBase(action)
        val ev = TrackingEvents.TrackingEvent().apply {
            name = "general_info"
            params["location_status"] = info.locationStatus
            params["notification_status"] = info.notificationStatus
            params["track_id"] = info.trackId
            params["client_time"] = info.clientTime
            params["action"] = info.action
            params["longitude"] = info.longitude
            params["latitude"] = info.latitude
            params["country"] = info.country
            params["province"] = info.city
            params["district"] = info.district
            params["ward"] = info.ward
            params["street"] = info.street
        }
        LocalDataCleaner.getInstance(this).trackEvent(ev)

        val jInfo = JSONObject(LoganSquare.serialize(info))
        jInfo.put("event_name", "general_info")
        TrackingQueue.saveJson(jInfo.toString(), false)
    }

    /**
     * Track first open event
     */
    private fun trackFirstOpen() {
        // Tracks first_open at most once. The preference is set to false right after the event is
        // queued, so later launches skip it.
        if (SharedPrefsManager.getInstance().isFirstOpen() == true) {
            val event = TrackingEvents.TrackingEvent().apply {
                name = TrackingEvents.EventKeys.firstOpen
            }
            TrackingUtils.getInstance(this).trackEventAsync(event)
            SharedPrefsManager.getInstance().putBoolean("first_open", false)
        }
    }

    /**
     * Track app start event
     */
    private fun trackAppStart() {
        // Sent once per process start from initServices, unlike sendo_app_open, which fires on
        // every foreground.
        val event = TrackingEvents.TrackingEvent().apply {
            name = TrackingEvents.EventKeys.appStart
        }
        TrackingUtils.getInstance(this).trackEventAsync(event)
    }

    /**
     * Load user info from server if logged in
     */
    private fun loadUserInfo() {
        // Runs only when a session exists, and uses the authen package's UserService, not the
        // common one imported above. A response code of 1, or an HTTP 401 error, logs the user
        // out. Any other response replaces and saves the user info, filling an empty chatToken
        // from the session's phone number. Other errors, and any exception while handling the
        // response, are ignored.
        if (!Session.isLoggedIn) return
        com.garlano.authen.dataservice.proxy.UserService.instance.userValidRequest
            .submit(object : Subscriber<UserInfoRespone>() {
                override fun onNext(userInfoRespone: UserInfoRespone) {
                    try {
                        // check error for logout
                        if (userInfoRespone.code != null && userInfoRespone.code == 1) {
                            UserMainViewModel.logout(this@SendoApp.applicationContext)
                        } else {
                            val ui = userInfoRespone.data
                            if (TextUtils.isEmpty(ui?.chatToken) && ui != null) {
                                ui.chatToken = Session.getUserPhone()
                            }
                            Session.replaceUserInfo(ui)
                            Session.saveUserInfoAsync(ui)
                        }
                    } catch (e: Throwable) {}
                }

                override fun onError(e: Throwable) {
                    val java = e
                    try {
                        if (java is HttpException && java.code() == 401) {
                            UserMainViewModel.logout(this@SendoApp.applicationContext)
                        }
                    } catch (_: Throwable) {}
                }
            })
    }

    companion object {
        private const val LOG_TAG = "SendoApp"
        const val SITE_NAME = "Store.example"

        // Singleton instance
        lateinit var instance: SendoApp
            private set

        /** The instance for callers that read it Java-style. */
        @JvmName("requireInstance")
        fun getInstance(): SendoApp = instance
        lateinit var appContext: Context
        var isReady: Boolean = false
        val app: SendoApp get() = instance
        val appState: SendoApp @JvmName("appState") get() = instance

        @JvmName("requireAppContext")
        fun getAppContext(): Context = appContext
        fun getAppState(): SendoApp = instance

        /** True while the context is a live activity (or any other non-null context). */
        fun isActive(context: Context?): Boolean =
            if (context is Activity) isActivityAlive(context) else context != null

        fun isActivityValid(activity: Activity?): Boolean = isActivityAlive(activity)
        /**
         * Returns a new empty AppConfig on each call while none is loaded. That object is not
         * stored, so a later load still replaces the null.
         */
        fun getAppConfig(): AppConfig = instance.appConfig ?: AppConfig()
        fun isRatingEligible(context: Context?): Boolean = context != null && isAppRunning(context)

        /** True when a process of this app is running. */
        fun isAppRunning(context: Context): Boolean {
            // Returns false when the ActivityManager is unavailable or reports no process list.
            // Only a process whose name equals the package name counts; secondary processes with a
            // suffixed name do not match.
            val mgr = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
            return mgr.runningAppProcesses?.any { it.processName == context.packageName } == true
        }

        /**
         * Builds the device info once and caches it on the app instance.
         */
        fun getDeviceInfo(context: Context): DeviceInfo? {
            // Builds the device info on the first call, and later calls return that object.
            // trackId keeps the ADVERTISING_ID_KEY value present at that first call, and the
            // context argument is used only then.
            if (instance.deviceInfo == null) {
                instance.deviceInfo = DeviceInfo().apply {
                    appVersion = "4.0.46"
                    versionCode = "738"
                    model = Build.MODEL
                    brand = Build.BRAND
                    os = "Android"
                    osVersion = Build.VERSION.SDK_INT.toString()
                    val did = DeviceIdProvider2(context)
                    deviceId = did.getDeviceUuid().toString()
                    trackId = SharedPrefsManager.getInstance()
                        .getString("ADVERTISING_ID_KEY")
                }
            }
            return instance.deviceInfo
        }

        /** Whether screens ask for the location: the remote config's boost-location setting (is_boost_location) is on. */
        fun isLocationPermissionRequired(activity: Activity?): Boolean = instance.boostLocation == 1

        /**
         * Check activity status about if it is alive or not
         */
        fun isActivityAlive(activity: Activity?): Boolean {
            if (activity != null) {
                // This returns true unless the activity is destroyed or finishing. A null
                // activity returns false.
                if (activity.isDestroyed) return false
                if (!activity.isFinishing) return true
            }
            return false
        }
    }

    /**
     * Finds the name of this process by matching myPid() against the running processes. It returns
     * "" when the list is null, when no entry matches or when any error is thrown.
     */
    fun getProcessName(context: Context): String {
        try {
            val mgr = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val list = mgr.runningAppProcesses ?: return ""
            val pid = android.os.Process.myPid()
            list.forEachIndexed { _, info ->
                if (info.pid == pid) return info.processName
            }
        } catch (_: Throwable) { }
        return ""
    }

    /**
     * initAfterLaunch calls this only in debug builds, and its body is empty.
     */
    fun onFlutterReady() {
    }
}
