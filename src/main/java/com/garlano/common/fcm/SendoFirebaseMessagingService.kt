/*
 * Receives push messages, turns their data payload into a system notification, and updates local
 * counters and analytics. onMessageReceived reads keys from the data map and stops early for
 * messages carrying "af-uinstall-tracking" or "_sid". It picks a big-picture or big-text style and
 * passes the collected values to buildAndShowNotification. That method builds the tap intent,
 * chooses a channel and sound, renders either a standard or a custom remote-view layout
 * (downloading images through downloadBitmap), and posts through postNotification. Afterwards it
 * raises the stored unseen count, logs tracking events and saves order-type pushes locally, while
 * onNewToken stores each refreshed token under registrationIdKey.
 */
package com.garlano.common.fcm

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder

import com.google.firebase.messaging.RemoteMessage
import com.garlano.R
import com.garlano.chat.model.ChatHistory
import com.garlano.model.Notification
import com.garlano.ui.customview.mix.DeepLinkHandler
import com.pritanor.android.SMTFirebaseMessagingService

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

import unnamed.AnalyticsHub
import unnamed.AppConfig2
import unnamed.AppPreferences
import unnamed.ApplicationStarter
import unnamed.BadgeUpdater
import unnamed.ChatViewModel
import unnamed.CrashReporter
import unnamed.DateUtils
import unnamed.DeviceInfo2
import unnamed.Logger
import unnamed.NotificationLocalStore
import unnamed.PushNotificationTags
import unnamed.StringUtils2
import unnamed.TrackingEvents.TrackingEvent
import unnamed.TrackingEvents.TrackingNotification
import unnamed.TrackingEvents.TrackingOrder
import unnamed.TrackingEvents.TrackingStatus
import unnamed.TrackingQueue
import unnamed.UserSessionCache

/**
 * Every message reaches onMessageReceived, whether the system delivers it directly or the parent
 * class forwards it through notifyMessageReceived.
 */
class SendoFirebaseMessagingService : SMTFirebaseMessagingService() {

    companion object {

        private val TAG = "SendoFirebaseMessaging"
        /**
         * Preferences key under which onNewToken stores the latest registration token; it is
         * public so other code can read it back.
         */
        val registrationIdKey = "REGISTRATION_FIRE_BASE_ID_KEY"
    }

    /**
     * Returns true only if a running process has this package's name and foreground importance; a
     * null or empty process list counts as background. The result decides whether the new-message
     * broadcast is sent.
     */
    fun isAppInForeground(context: Context): Boolean {
        var isInForeground = false
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val p = am.runningAppProcesses ?: return false
        if (p.isEmpty()) {
            return false
        }
        for (info in p) {
            if (info.processName == context.packageName && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                isInForeground = true
                break
            }
        }
        return isInForeground
    }

    /**
     * Fetches the URL over HttpURLConnection on the calling thread and decodes the body. A null or
     * malformed URL and any I/O failure give null, and data BitmapFactory cannot decode also comes
     * back as null.
     */
    fun downloadBitmap(url: String?): Bitmap? {
        val data: InputStream?
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connect()
                data = connection.getInputStream()
                // use closes the stream after decoding, and the finally block disconnects even
                // when decoding throws.
                return data.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: MalformedURLException) {
            Logger.logError("error112", e.message)
            return null
        } catch (e: IOException) {
            Logger.logError("error", e.message)
            return null
        }
    }

    /**
     * A blank URL, a missing utm_campaign parameter and any parse error all give "". A value of
     * 100 characters or more is cut to its first 98, so 120 characters become 98, while a
     * 99-character value stays whole.
     */
    fun getUtmCampaign(url: String?): String? {
        if (url.isNullOrBlank()) return ""
        return try {
            val utmCampaign = Uri.parse(url).getQueryParameter("utm_campaign")
            var utm = if (utmCampaign != null) utmCampaign else ""
            if (utm.length >= 100) {
                utm = utm.substring(0, 98)
            }
            utm
        } catch (ignored: Throwable) {
            ""
        }
    }

    /**
     * A null id falls back to a hash of nanoTime, which gives each call its own id. On API 26+ the
     * sound goes on the channel, and below that it goes on the builder.
     */
    fun postNotification(channelId: String, id: Int?, notificationBuilder: NotificationCompat.Builder, uriSound: Uri?) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
            channel.setShowBadge(true)
            if (uriSound != null) {
                channel.setSound(uriSound, AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            }
            notificationManager.createNotificationChannel(channel)
        } else if (uriSound != null) {
            notificationBuilder.setSound(uriSound)
        }
        notificationManager.notify(id ?: System.nanoTime().hashCode(), notificationBuilder.build())
    }

    @SuppressLint("RemoteViewLayout", "NewApi")
    fun buildAndShowNotification(remoteMessage: RemoteMessage?, contentPush: String?, titleNoti: String?,
                                 notificationStyle: NotificationCompat.Style?, notificationDeepLink: String?,
                                 notificationAfTracking: String?, isChatbotSenfarm: Boolean?, urlIcon: String?,
                                 soundFile: String?, smallImageUrl: String?, expandedImageUrl: String?) {
        var titleNoti = titleNoti
        val intent = Intent(this, DeepLinkHandler::class.java)
        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addNextIntentWithParentStack(intent)
        var deepLinkNotification = notificationDeepLink

        // A blank deep link is replaced by the site root, so the handler always receives a data
        // URI.
        if (StringUtils2.isBlank(deepLinkNotification)) {
            deepLinkNotification = "https://www.shop.example/"
        }

        intent.putExtra(PushNotificationTags.getChatbotKey(), isChatbotSenfarm)
        intent.putExtra("TITLE_CHATBOT_SENFARM_NOTIFICATION", titleNoti)
        intent.putExtra(PushNotificationTags.getSourceNotifyKey(), PushNotificationTags.getFirebaseNotifyKey())
        // The af extra is added only when the payload carried one.
        if (notificationAfTracking !== null)
            intent.putExtra("af", notificationAfTracking)
        intent.data = Uri.parse(deepLinkNotification)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        intent.putExtra("title_notification", titleNoti)
        var trackingData = remoteMessage?.data?.get("noti_tracking_data")
        if (!StringUtils2.isBlank(trackingData)) {
            intent.putExtra("noti_tracking_data", trackingData)
        }

        // A nanoTime request code gives each notification its own PendingIntent, instead of
        // reusing an earlier one that carries stale extras.
        val pendingIntent = PendingIntent.getActivity(this, System.nanoTime().toInt(), intent, PendingIntent.FLAG_IMMUTABLE)

        val DEFAULT_CHANNEL_NAME = "Shop.example"
        // The title falls back from the explicit title to the notification payload title and then
        // to the default name, and the body follows the same chain.
        if (titleNoti == null) {
            titleNoti = remoteMessage?.notification?.title ?: DEFAULT_CHANNEL_NAME
        }
        val contentTextPush = contentPush ?: remoteMessage?.notification?.body ?: DEFAULT_CHANNEL_NAME

        var CHANNEL_ID = getString(R.string.default_notification_channel_id)

        var uriSound: Uri? = null
        // Only these two sound names map to bundled raw resources, each with its own channel. Any
        // other value, including null, keeps the default channel and no custom sound.
        if (soundFile == "sendo_farm.wav") {
            CHANNEL_ID = "sendofarm"
            uriSound = Uri.parse("android.resource://" + packageName + "/" + R.raw.sendo_farm)
        } else if (soundFile == "sendo.wav") {
            CHANNEL_ID = "sendo"
            uriSound = Uri.parse("android.resource://" + packageName + "/" + R.raw.sendo)
        } else uriSound = null

        // A standard layout is used only when all three image URLs are blank; it applies the style
        // chosen in onMessageReceived.
        if (StringUtils2.isBlank(urlIcon) && StringUtils2.isBlank(smallImageUrl) && StringUtils2.isBlank(expandedImageUrl)) {
            val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(notificationIcon)
                    .setStyle(notificationStyle)
                    .setContentTitle(titleNoti)
                    .setContentText(contentTextPush)
                    .setAutoCancel(true)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL).setColor(0xe5101d).setLights(-0x1, 1, 1).setDefaults(NotificationCompat.DEFAULT_SOUND)
                    .setContentIntent(pendingIntent).setPriority(NotificationCompat.PRIORITY_HIGH)

            // An identical message id maps to the same id, so a repeated message replaces the
            // earlier notification instead of stacking. Without it the id is 0.
            postNotification(CHANNEL_ID, remoteMessage?.messageId?.hashCode() ?: 0, notificationBuilder, uriSound)


        } else {
            // Each non-blank URL is downloaded separately. A failed download leaves null, and the
            // matching view is then hidden with GONE rather than left empty.
            var smallIcon: Bitmap? = null
            if (!StringUtils2.isBlank(urlIcon)) smallIcon = downloadBitmap(urlIcon)

            var smallImage: Bitmap? = null
            if (!StringUtils2.isBlank(smallImageUrl)) smallImage = downloadBitmap(smallImageUrl)

            var bannerImage: Bitmap? = null
            if (!StringUtils2.isBlank(expandedImageUrl)) bannerImage = downloadBitmap(expandedImageUrl)

            // The collapsed layout shows the icon and product image, and the expanded layout adds
            // the banner.
            val smallView = RemoteViews(packageName, R.layout.custom_notification_small)
            smallView.setTextViewText(R.id.notif_title, titleNoti)
            smallView.setTextViewText(R.id.notif_content, contentTextPush)
            if (smallIcon != null) smallView.setImageViewBitmap(R.id.notif_icon, smallIcon) else smallView.setViewVisibility(R.id.notif_icon, View.GONE)
            if (smallImage != null) smallView.setImageViewBitmap(R.id.notif_product_image, smallImage) else smallView.setViewVisibility(R.id.notif_product_image, View.GONE)

            val bigView = RemoteViews(packageName, R.layout.custom_notification_big)
            bigView.setTextViewText(R.id.notif_title, titleNoti)
            bigView.setTextViewText(R.id.notif_content, contentTextPush)
            if (smallIcon != null) bigView.setImageViewBitmap(R.id.notif_icon, smallIcon) else bigView.setViewVisibility(R.id.notif_icon, View.GONE)
            if (smallImage != null) bigView.setImageViewBitmap(R.id.notif_product_image, smallImage) else bigView.setViewVisibility(R.id.notif_product_image, View.GONE)
            if (bannerImage != null) bigView.setImageViewBitmap(R.id.notif_banner, bannerImage) else bigView.setViewVisibility(R.id.notif_banner, View.GONE)

            // DecoratedCustomViewStyle keeps the system header around the custom views. This
            // branch uses PRIORITY_MAX, while the plain branch uses PRIORITY_HIGH.
            val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(notificationIcon, 1)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    .setAutoCancel(true).setColor(0xe5101d)
                    .setCustomContentView(smallView)
                    .setCustomBigContentView(bigView)
                    .setContentIntent(pendingIntent).setPriority(NotificationCompat.PRIORITY_MAX)

            // Same id rule as the plain branch: equal message ids replace one another, and a
            // missing id gives 0.
            postNotification(CHANNEL_ID, remoteMessage?.messageId?.hashCode() ?: 0, notificationBuilder, uriSound)
        }

        // Increase the unseen counter for notifications other than chat
        val typeNotificationFromFirebase = remoteMessage?.data?.get("type") as String?
        if (!typeNotificationFromFirebase.equals("chat") && UserSessionCache.isLoggedIn) {
            val keys = AppConfig2.UnreadKeys
            val storeValue = AppPreferences.getInstance().getInt(keys.totalMessageUnseenKey)
            val numberUnknownMessage = storeValue + 1
            AppPreferences.getInstance().putInt(keys.totalMessageUnseenKey, numberUnknownMessage)
            // The broadcast goes out only while the app is in the foreground, and it is limited to
            // the package prefix.
            if (isAppInForeground(this)) {
                val intentPushNewMessageNotify = Intent()
                intentPushNewMessageNotify.action = "com.garlano.notification.notify.newMessage"
                intentPushNewMessageNotify.`package` = DeviceInfo2.packagePrefix
                sendBroadcast(intentPushNewMessageNotify)
            }
            BadgeUpdater.updateToxicountEvent(this, numberUnknownMessage)
        }


        // Track the notification with its campaign for types other than order and chat
        if (shouldTrackType(remoteMessage?.data?.get("type") as String?)) {
            // The campaign comes from the final deep link, which is the fallback root when the
            // payload had none.
            try {
                val trackingEvent = TrackingEvent()
                trackingEvent.category = TrackingStatus.category()
                trackingEvent.action = TrackingStatus.action()
                var utmCampaign = getUtmCampaign(deepLinkNotification)
                if (utmCampaign == null) {
                    utmCampaign = "notification"
                }
                trackingEvent.params.put("utm_campaign", utmCampaign)
                trackingEvent.params.put(TrackingStatus.sourceKey(), "firebase")
                AnalyticsHub.getInstance(applicationContext).logEventIgnored(trackingEvent, true)
            } catch (e: Throwable) {
                CrashReporter.getInstance().recordException(e)
            }
        }

        // Track that the notification was sent and whether notifications are enabled
        try {
            // The same event object is logged twice: first with the sent action, then with its
            // action overwritten by the permission state.
            val trackingEvent = TrackingEvent()
            trackingEvent.category = TrackingStatus.category()
            trackingEvent.action = TrackingStatus.actionSent()
            AnalyticsHub.getInstance(applicationContext).logEventIgnored(trackingEvent, true)

            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                trackingEvent.action = TrackingStatus.permissionGranted()
            } else {
                trackingEvent.action = TrackingStatus.permissionDenied()
            }

            AnalyticsHub.getInstance(applicationContext).logEventIgnored(trackingEvent, true)
        } catch (e: Throwable) {
            CrashReporter.getInstance().recordException(e)
        }

        // Store order notifications locally and track them
        try {
            // Order pushes are saved as unread EVENT entries whose id and time are both the
            // current milliseconds. The raw data map is then passed on to trackOrderNotification.
            val type = remoteMessage?.data?.get("type") as String?
            if (isOrderType(type)) {
                val notification = Notification()
                notification.isRead = 0
                val currentTimeMillis = System.currentTimeMillis()
                notification.time = currentTimeMillis
                notification.content = contentTextPush
                notification.id = currentTimeMillis
                notification.type = Notification.EnumNotification.EVENT.value
                notification.url = deepLinkNotification
                NotificationLocalStore.saveNotification(notification)

                remoteMessage?.data?.let { trackOrderNotification(it) }

            }

        } catch (e: Throwable) {
            CrashReporter.getInstance().recordException(e)
        }

    }

    /**
     * Sets the type from data["type"] and goes on only for ORDER. It splits the content on spaces
     * and takes the first token that, once trimmed, is numeric, exactly 10 characters long and
     * does not start with "0". For "Order 1234567890 shipped" the label becomes "1234567890_" plus
     * the current date string, and "0123456789" would be skipped. Any exception is swallowed.
     */
    fun trackOrderNotification(data: Map<String, String?>) {
        try {
            val notification = Notification()
            notification.setTypeFromPushKey(data["type"])
            val content = data["content"]
            notification.content = content
            if (Notification.EnumNotification.ORDER.value == notification.type) {
                val orderContent = notification.content
                val incrementIdStr: String? = if (!StringUtils2.isBlank(orderContent)) {
                    val tokens = orderContent?.split("[ ]+".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                    var key: String? = null
                    if (tokens != null) {
                        for (token in tokens) {
                            if (StringUtils2.isNumeric(token.trim { it <= ' ' }) && token.trim { it <= ' ' }.length == 10 && !token.trim { it <= ' ' }.startsWith("0")) {
                                key = token.trim { it <= ' ' }
                                break
                            }
                        }
                    }
                    key
                } else null
                Logger.logInfo(TAG, "incrementIdStr -> $incrementIdStr")
                if (!StringUtils2.isBlank(incrementIdStr)) {

                    if (!StringUtils2.isBlank(incrementIdStr)) {
                        val trackingEvent = TrackingEvent()
                        trackingEvent.category = TrackingOrder.category()
                        trackingEvent.action = TrackingOrder.action()

                        trackingEvent.label = incrementIdStr + "_" + DateUtils.nowString()
                        AnalyticsHub.getInstance(applicationContext).trackEventAsync(trackingEvent)
                    }
                }
            }
        } catch (ignored: Throwable) {
        }

    }

    /**
     * Parses the data payload, records receipt tracking, then shows a notification unless nothing
     * displayable is present.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        var isChatbotSenfarm: Boolean? = false
        var notificationDeepLink: String? = null
        var titleNoti: String? = null
        var notificationAfTracking: String? = null
        var chatBotTitle = ""
        var chatBotContent: String? = null
        var notificationStyle: NotificationCompat.Style? = null
        var soundFile: String? = ""

        var smallImageUrl: String? = ""

        var expandedImageUrl: String? = ""

        var urlIcon: String? = null

        val data = remoteMessage.data

        // With an empty data map, parsing and tracking are skipped, and only the notification
        // payload decides below whether anything is shown.
        if (data.isEmpty()) {
            //we have no payload
        } else {

            // These returns come before any tracking or notification, so such messages leave no
            // trace here.
            if (isUninstallTracking(remoteMessage)) {
                return
            }

            if (hasSid(remoteMessage)) {
                return
            }

            notificationDeepLink = data["deeplink"]

            Logger.logVerbose("deepLinkNoti", notificationDeepLink)
            chatBotContent = data["content"]
            titleNoti = data["title_message"]

            notificationAfTracking = data["af"]
            urlIcon = data["icon_app_url"]

            smallImageUrl = data["small_image_url"]
            expandedImageUrl = data["expand_image_url"]

            val imgUrl = data["url_image"]
            soundFile = data["sound"]

            // If the url_image download fails, the code falls back to big text built from the
            // content.
            if (!StringUtils2.isBlank(imgUrl)) {
                val mBitmap = downloadBitmap(imgUrl)
                if (mBitmap != null) {
                    notificationStyle = NotificationCompat.BigPictureStyle().bigPicture(mBitmap)
                } else {
                    notificationStyle = NotificationCompat.BigTextStyle().bigText(chatBotContent)
                }
            } else if (!StringUtils2.isBlank(chatBotContent)) {
                notificationStyle = NotificationCompat.BigTextStyle().bigText(chatBotContent)
            }

            // Chatbot detection runs only for a non-empty display name. If generating the chat id
            // throws, chatBotTitle stays "", and the check then matches any deep link containing
            // "chat/detail/".
            if (UserSessionCache.userDisplayName != "") {
                chatBotTitle = ""
                try {
                    chatBotTitle = ChatViewModel.generateChatId(UserSessionCache.userDisplayName, "" + ChatHistory.systemPartnerId())
                } catch (e: Exception) {

                }
                val dataTypePushNotify = data["type"]
                if (dataTypePushNotify == "chat") {
                    isChatbotSenfarm = notificationDeepLink != null && notificationDeepLink.contains("chat/detail/$chatBotTitle")
                    if (isChatbotSenfarm) {
                        val chatbotEvent = TrackingEvent()
                        chatbotEvent.action = "og_chatbot_notification_sent"
                        AnalyticsHub.getInstance(applicationContext).logEventIgnored(chatbotEvent, true)
                    }
                }
            }

            // Track the received notification
            val trackingEvent = TrackingEvent()
            trackingEvent.category = TrackingNotification.category()
            trackingEvent.action = TrackingNotification.action()
            trackingEvent.params = HashMap()
            val titleNotificationTracking = if (titleNoti == null) "notification" else titleNoti
            trackingEvent.params.put("title_notification", titleNotificationTracking)
            trackingEvent.params.put("source", "fire base")
            AnalyticsHub.getInstance(applicationContext).logEventIgnored(trackingEvent, true)


            // An absent deep link is logged as an empty page name.
            logEvent("c360_noti_received", if (notificationDeepLink != null) notificationDeepLink else "")
        }


        Logger.logVerbose(TAG, "Message Notification Body: " + remoteMessage.notification?.body)

        // Check if message contains a notification payload.
        if (StringUtils2.isBlank(remoteMessage.notification?.body) && StringUtils2.isBlank(remoteMessage.notification?.title) && StringUtils2.isBlank(chatBotContent) && StringUtils2.isBlank(notificationDeepLink)) {
            return
        }

        buildAndShowNotification(remoteMessage, chatBotContent, titleNoti, notificationStyle, notificationDeepLink,
                notificationAfTracking, isChatbotSenfarm, urlIcon, soundFile, smallImageUrl, expandedImageUrl)

    }

    /** The message SDK's push service hands on the pushes that are not its own, to a copy it made without a context. */
    override fun notifyMessageReceived(context: Context, message: RemoteMessage) {
        // The forwarded copy needs a base context before onMessageReceived calls getSystemService,
        // getString or packageName.
        attachBaseContext(context)
        onMessageReceived(message)
    }

    /**
     * Forwarded tokens take the same path as tokens delivered directly.
     */
    override fun notifyNewToken(context: Context, token: String) = onNewToken(token)

    override fun onNewToken(token: String) {
        Logger.logVerbose(TAG, "Refreshed token")
        // The token is stored before ApplicationStarter is notified, so that code can read the new
        // value.
        AppPreferences.getInstance().putString(registrationIdKey, token)
        ApplicationStarter.onTokenRefreshed()
    }

    /**
     * API 21+ uses the dedicated notification icon; older versions use the launcher icon.
     */
    val notificationIcon: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            R.drawable.ic_notification_sendo
        } else R.drawable.ic_launcher

    fun isUninstallTracking(remoteMessage: RemoteMessage?): Boolean {
        return remoteMessage?.data?.get("af-uinstall-tracking") != null
    }

    /**
     * Returns false only for "order" and "chat"; any other value, including null, is tracked.
     */
    fun shouldTrackType(type: String?): Boolean {

        return !(type == "order" || type == "chat")

    }

    fun hasSid(remoteMessage: RemoteMessage?): Boolean {
        return remoteMessage?.data?.get("_sid") != null
    }

    fun logEvent(eventName: String, pageName: String) {
        TrackingQueue.track360Event(eventName, pageName)
    }

    /**
     * Compares against the ORDER enum value, so a null type is not an order.
     */
    fun isOrderType(type: String?): Boolean {
        return Notification.EnumNotification.ORDER.value == type
    }


}
