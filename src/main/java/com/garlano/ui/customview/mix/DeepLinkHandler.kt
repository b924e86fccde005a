/*
 * Routes an incoming Intent to a screen and records where it came from. handleIntent runs once
 * from onCreate. It first handles in-app notification intents and a few special data strings, each
 * of which ends the activity at once. Otherwise it takes the link from the intent data or the _od
 * extra, works out a notify type from the extras, sends the matching tracking event and opens the
 * link through the navigator. Several tracking steps are posted through MainThreadExecutor and
 * read this activity's intent when they run, and every path of handleIntent ends in finish.
 */
package com.garlano.ui.customview.mix

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.garlano.ui.base.BaseActivity
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import dagger.android.AndroidInjection
import unnamed.AnalyticsHub
import unnamed.CrashReporter
import unnamed.DeviceInfo2
import unnamed.FlutterBridge
import unnamed.LayoutIds
import unnamed.Logger4
import unnamed.MainThreadExecutor
import unnamed.ProductTrackingService
import unnamed.SharedPrefsManager
import unnamed.RedirectResolver as ShortLinkResolver
import unnamed.StringUtils3
import unnamed.TrackingEventSender
import unnamed.TrackingEvents.TrackingEvent
import unnamed.TrackingEvents.TrackingSource
import unnamed.TrackingEvents.TrackingStatus
import unnamed.TrackingQueue

/**
 * Deeplink main activity.
 * This is central point of routing
 * @see Intent
 * @see Uri
 */
class DeepLinkHandler : BaseActivity() {

  /** Cached views */
  private val cachedViews = mutableMapOf<Int, View?>()

  private val TAG: String = "DeepLinkHandler"
  private val ODSuffix: String = "_od"

  private val sourceNotifyExtra: String = "SOURCE_NOTIFY"
  private val chatbotCheckExtra: String = "CHECK_CHATBOT_SENFARM"
  /**
   * notifyType is compared against these six values; any other value, including null, sends no
   * notification tracking event.
   */
  private val pushwooshNotifyType: String = "PUSHWOOSH_NOTIFY"
  private val orderPushType: String = "orderPush"
  private val privateOfferPushType: String = "privateOfferPush"
  private val salesforceNotifyType: String = "SALESFORCE_NOTIFY"
  private val firebaseNotifyType: String = "FIREBASE_NOTIFY"
  private val netcoreNotifyType: String = "NETCORE_NOTIFY"
  private val appsflyerDeviceIdKey: String = "appsflyer_device_id"

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection is done before super.onCreate and handleIntent, so injected members are set when
    // routing starts.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(LayoutIds.activity_deeplink_handle)
    handleIntent()
  }

  /**
   * Handle in app notification
   */
  private fun handleInAppNotify() {

    // The whole extras bundle, possibly null, goes to the offer screen.
    val bundle: Bundle? = intent.extras
    getNavigator().goToOfferScreen(this, bundle)
  }

  fun handleIntent() {

    if (intent != null) {

      // This check comes first, so an in-app notification intent skips all link parsing and
      // tracking below.
      if (intent.getBooleanExtra("IS_FROM_NOTIFY_IN_APP", false)) {

        handleInAppNotify()
        finish()
        return
      } else if (intent.getBooleanExtra(chatbotCheckExtra, false)) {

        // Unlike the branch above, this one only records a click event and then falls through to
        // the normal link handling.
        val e: TrackingEvent = TrackingEvent()
        e.action = "og_chatbot_notification_click"
        e.params.put("noti_title", intent.getStringExtra("TITLE_CHATBOT_SENFARM_NOTIFICATION"))
        AnalyticsHub.getInstance(this).trackEventAsync(e)
      }

      // Missing data becomes an empty string, so the contains checks below still run and all fail.
      var dataString: String = intent.dataString ?: ""

      // The checks run in this order on the full data string, so a string holding several markers
      // only takes the first matching branch.
      if (dataString.contains("zpTransToken")) {
        if (!SharedPrefsManager.getInstance().getBoolean("IS_FLUTTER_ACTIVE")) {
          getNavigator().openHome(this)
        } else {
          // Let the Flutter side handle the intent
          FlutterBridge.getHandler()?.dispatchIntent(intent)
        }

        finish()
        return
      } else if (dataString.contains("apptransid") || dataString.contains("binding_id")) {

        // Forward the data to the wallet receiver
        val fwEvreVex: Intent = Intent()
        // setPackage keeps the broadcast inside this app's package; the same string is then opened
        // in the browser.
        fwEvreVex.action = "com.garlano.wallet.fw"
        fwEvreVex.putExtra("data", dataString)
        fwEvreVex.setPackage(DeviceInfo2.appPackageName())
        sendBroadcast(fwEvreVex)

        getNavigator().goToBrowser(this, dataString)

        finish()
        return
      } else if (dataString.equals("sendo://com.garlano")) {

        // Only an exact match lands here; any added path or query falls through to the general
        // handling.
        getNavigator().openHome(this)
        finish()
        return
      }

      val data: Uri? = intent.data
      // deepLink starts as an empty string, not null, and keeps that value when the intent has no
      // data URI.
      var deepLink: String? = ""
      var notifyType = intent.getStringExtra(sourceNotifyExtra)

      if (data != null) {
        deepLink = data.toString()
      }

      getNavigator().setLoginRequired(true)

      // The _od extra is read only when there is no data URI, and when it is non-empty it also
      // overrides notifyType.
      if (StringUtils3.isNullOrEmpty(deepLink)) {

        val odLink = intent.getStringExtra(ODSuffix)
        if (!StringUtils3.isNullOrEmpty(odLink)) {

          // Link delivered by a Salesforce push
          deepLink = odLink
          notifyType = salesforceNotifyType
        }
      }

      val extras: Bundle? = intent.extras
      if (extras != null) {

        // A non-empty deeplink extra overrides any notifyType set above but does not replace
        // deepLink; the value is used only for short-link resolution.
        val netcoreLink = extras.getString("deeplink")
        if (!StringUtils3.isNullOrEmpty(netcoreLink)) {

          try {

            notifyType = netcoreNotifyType
            // resolveDeepLinkAsync only posts a runnable, so this catch covers the posting; errors
            // during resolution are caught inside resolveShortLink.
            resolveDeepLinkAsync(netcoreLink)
          } catch (e: Throwable) {

            e.printStackTrace()
          }
        }
      }

      // Prepare to report notification tracking
      if (pushwooshNotifyType == notifyType) {

        // The first four types send only a category and an action; the last two also add params,
        // schedule a campaign and queue extra tracking.
        val e: TrackingEvent = TrackingEvent()
        e.category = TrackingStatus.notificationCategory()
        e.action = TrackingStatus.pushwooshAction()
        AnalyticsHub.getInstance(this).trackEventAsync(e)
      } else if (orderPushType == notifyType) {

        val e: TrackingEvent = TrackingEvent()
        e.category = TrackingStatus.notificationCategory()
        e.action = TrackingStatus.orderPushAction()
        AnalyticsHub.getInstance(this).trackEventAsync(e)
      } else if (privateOfferPushType == notifyType) {

        val e: TrackingEvent = TrackingEvent()
        e.category = TrackingStatus.notificationCategory()
        e.action = TrackingStatus.privateOfferAction()
        AnalyticsHub.getInstance(this).trackEventAsync(e)
      } else if (salesforceNotifyType == notifyType) {

        val e: TrackingEvent = TrackingEvent()
        e.category = TrackingStatus.notificationCategory()
        e.action = TrackingStatus.salesforceAction()
        AnalyticsHub.getInstance(this).trackEventAsync(e)
      } else if (firebaseNotifyType == notifyType) {

        val e: TrackingEvent = TrackingEvent()
        e.category = TrackingSource.sourceCategory()
        e.action = TrackingSource.sourceAction()
        // params is replaced with a new map before the utm_campaign and source entries are added.
        e.params = HashMap<String, Any?>()
        // For example, a link without utm_campaign, or an empty deepLink, records "notification".
        e.params["utm_campaign"] = extractUtmCampaign(deepLink) ?: "notification"
        e.params["source"] = "firebase"
        AnalyticsHub.getInstance(this).logEventIgnored(e, true)

        ProductTrackingService.getInstance(this).scheduleCampaign(deepLink)

        trackNotificationAsync()
        // This reports the raw data string, not the chosen deepLink, which may have come from the
        // _od extra.
        trackEvent("c360_noti_click", dataString)
      } else if (netcoreNotifyType == notifyType) {

        val e: TrackingEvent = TrackingEvent()
        e.category = TrackingSource.sourceCategory()
        e.action = TrackingStatus.netcoreAction()
        e.params = HashMap<String, Any?>()
        e.params["utm_campaign"] = extractUtmCampaign(deepLink) ?: "notification"
        e.params["source"] = "netcore"
        AnalyticsHub.getInstance(this).logEventIgnored(e, true)

        ProductTrackingService.getInstance(this).scheduleCampaign(deepLink)

        trackNetcoreAsync(deepLink)
        trackEvent("c360_noti_click", dataString)
      }

      getNavigator().setDebugMode(true)
      Logger4.logInfo(TAG, "Deep link -> " + deepLink)

      // Support shortcuts
      val hasActionFlashsale: Boolean =
          "com.android.launcher.action.FLASHSALE".equals(intent.action, ignoreCase = true)
      val hasActionCart: Boolean =
          "com.android.launcher.action.CART".equals(intent.action, ignoreCase = true)
      // The action string is compared ignoring case; since an intent has one action, at most one
      // flag is true and it picks the shortcut name.
      if (hasActionFlashsale || hasActionCart) {
        val e: TrackingEvent = TrackingEvent()
        e.action = "app_shortcut"
        e.params["shortcut_name"] = if (hasActionFlashsale) "flash_sale" else "gio_hang"
        // This event goes through trackEvent with an explicit TrackingEventSender, not through
        // trackEventAsync as the events above do.
        AnalyticsHub.getInstance(this).trackEvent(e, TrackingEventSender.getInstance(this))
      }

      // Only open if APP_CONFIG exists
      // Otherwise, delay for 2s and open.
      if (!StringUtils3.isNullOrEmpty(SharedPrefsManager.getInstance().getString("APP_CONFIG"))) {

        // A null deepLink is opened as an empty string.
        getNavigator().openUrl(this, deepLink ?: "")
        finish()
      } else {

        // The runnable reads deepLink when it runs, and deepLink is not changed after this point;
        // finish is delayed as well, so the activity stays open for the 2000 ms wait.
        Handler()
            .postDelayed(
                object : Runnable {

                  override fun run() {

                    getNavigator().openUrl(this@DeepLinkHandler, deepLink ?: "")
                    finish()
                  }
                },
                2000L
            )
      }
    } else {

      // An intent that is null just closes the activity.
      finish()
    }
  }

  /**
   * Resolve the short link asynchronously
   */
  private fun resolveDeepLinkAsync(deepLink: String?) {

    // The resolution runs later on the main thread, after handleIntent has already chosen
    // notifyType and started the open.
    MainThreadExecutor.postOnMainThread(Runnable { resolveShortLink(deepLink) })
  }

  /** Resolve short link of notification if need */
  private fun resolveShortLink(deepLink: String?) {

    var _deepLink: String? = deepLink
    try {
      if (!StringUtils3.isNullOrEmpty(_deepLink)) {
        // String.replace swaps every occurrence of the scheme prefix, not only the leading one,
        // and leaves the rest of the link unchanged.
        if (_deepLink != null && _deepLink.startsWith("sendo://")) {
          _deepLink =
              _deepLink.replace("sendo://", "https://", false)
        }

        val _sls: ShortLinkResolver? = ShortLinkResolver.getInstance(this)
        if (_sls != null) {

          // The callback records the redirect action only when the result is exactly 302; any
          // other code, or null, records the default action.
          _sls.resolve(
              _deepLink,
              object : ShortLinkResolver.RedirectCallback {

                override fun onResult(value: Int?) {

                  val e: TrackingEvent = TrackingEvent()
                  e.category = TrackingStatus.notificationCategory()
                  e.action = TrackingStatus.defaultAction()
                  if (value != null && value == 302) {
                    e.action = TrackingStatus.redirectAction()
                  }

                  AnalyticsHub.getInstance(this@DeepLinkHandler).trackEventAsync(e)
                }
              }
          )
        }
      }
    } catch (e: Throwable) {

      // Any failure still records one default-action notification event before the exception goes
      // to CrashReporter.
      val _e: TrackingEvent = TrackingEvent()
      _e.category = TrackingStatus.notificationCategory()
      _e.action = TrackingStatus.defaultAction()
      AnalyticsHub.getInstance(this).trackEventAsync(_e)

      CrashReporter.getInstance().recordException(e)
    }
  }

  /**
   * Send notification information
   */
  private fun trackNotificationAsync() {

    MainThreadExecutor.postOnMainThread(Runnable { trackNotificationData() })
  }

  private fun trackNotificationData() {

    // The extra is read when the posted runnable runs, from the intent the activity holds at that
    // time.
    val szTrackingJson: String? = intent.getStringExtra("noti_tracking_data")
    if (!StringUtils3.isNullOrEmpty(szTrackingJson)) {

      try {

        val values = HashMap<String, Any?>()
        val j: JSONObject = JSONObject(szTrackingJson)
        val keysIter: Iterator<String> = j.keys()
        while (keysIter.hasNext()) {
          // A key whose value cannot be read is skipped, and the other keys are still collected.
          try {

            val key: String = keysIter.next()
            val value: String = j.getString(key)
            values[key] = value
          } catch (e: JSONException) {

            e.printStackTrace()
          }
        }

        // An empty JSON object, or one where every key failed, sends no event.
        if (values.size > 0) {

          val _e: TrackingEvent = TrackingEvent()
          _e.params = values
          _e.action = TrackingStatus.inAppAction()
          TrackingEventSender.getInstance(this).sendEvent(_e)
        }
      } catch (e: JSONException) {

        // Malformed JSON ends up here, and no event is sent.
        e.printStackTrace()
      }
    }
  }

  /**
   * Track utm source from Netcore
   */
  private fun trackNetcoreAsync(deepLink: String?) {

    MainThreadExecutor.postOnMainThread(Runnable { trackUtmParams(deepLink) })
  }

  private fun trackUtmParams(deepLink: String?) {

    val e: TrackingEvent = TrackingEvent()
    e.action = TrackingStatus.inAppAction()
    e.params = HashMap()

    // Without customPayload, group, type and source are left out; with a payload missing a key,
    // that key falls back to marketing, netcore or bulk.
    val cp: String? = intent.getStringExtra("customPayload")
    if (!StringUtils3.isNullOrEmpty(cp)) {
      try {
        val j: JSONObject = JSONObject(cp)
        e.params["group"] = if (j.has("group")) j.getString("group") else "marketing"
        e.params["type"] = if (j.has("type")) j.getString("type") else "netcore"
        e.params["source"] = if (j.has("source")) j.getString("source") else "bulk"
      } catch (ex: JSONException) {

        ex.printStackTrace()
      }
    }

    var deepLink1 = deepLink ?: ""
    // An empty or null link falls back to a fixed URL that has no utm parameters, so all three
    // values below take their defaults.
    if (StringUtils3.isNullOrEmpty(deepLink1)) {
      deepLink1 = "https://www.shop.example"
    }

    val uri = Uri.parse(deepLink1)
    // The cheap substring test runs before parsing; for example, "?utm_source=a" records "a" while
    // utm_campaign and utm_medium stay "none".
    e.params["utm_source"] = if (deepLink1.contains("utm_source")) {
      uri.getQueryParameter("utm_source") ?: "direct"
    } else "direct"
    e.params["utm_campaign"] = if (deepLink1.contains("utm_campaign")) {
      uri.getQueryParameter("utm_campaign") ?: "none"
    } else "none"
    e.params["utm_medium"] = if (deepLink1.contains("utm_medium")) {
      uri.getQueryParameter("utm_medium") ?: "none"
    } else "none"
    TrackingEventSender.getInstance(this).sendEvent(e)
  }

  private fun extractUtmCampaign(deepLink: String?): String? {

    if (StringUtils3.isNullOrEmpty(deepLink)) return null

    var utmCampaign: String? = null

    try {

      val uri = Uri.parse(deepLink)
      utmCampaign = uri.getQueryParameter("utm_campaign")

      // Values of 100 characters or more are cut to their first 98, so 150 characters give 98 and
      // 99 characters are kept whole.
      if (utmCampaign != null && utmCampaign.length >= 100) {

        utmCampaign = utmCampaign.substring(0, 98)
      }
    } catch (e: Throwable) {

      // Any parsing failure leaves utmCampaign null, and callers then record "notification".
      e.printStackTrace()
    }

    return utmCampaign
  }

  /**
   * Report user event
   */
  private fun trackEvent(event: String, deepLink: String) {
    // The event name and link are handed to TrackingQueue without further processing.
    TrackingQueue.track360Event(event, deepLink)
  }

  companion object {

    private val DEFAULT_FLAGS: Int = 0
  }
}
