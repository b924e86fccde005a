/*
 * Tests how the app's push service handles incoming pushes and new tokens. It reads posted
 * notifications through Robolectric's NotificationManager shadow, builds pushes from key-value
 * data, and resolves the service the manifest registers for the messaging event so pushes go in
 * the way Firebase would deliver them. The cases cover a shown push and the deep link its tap
 * opens, pushes that show nothing, token storage, the home badge for a signed-in user and the
 * local store of order pushes. signOut clears the session and the unseen count after every test.
 */
package com.garlano.common.fcm

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import android.os.Looper
import com.garlano.R
import com.garlano.core.models.UserInfo
import com.garlano.module.home.v2.HomeActivityV2
import org.junit.After
import unnamed.AppPreferences
import unnamed.NotificationLocalStore
import unnamed.UserSessionCache
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.customview.mix.DeepLinkHandler
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SendoFirebaseMessagingServiceTest {
    /**
     * The same application context across the whole test.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Read again on each access, so it always reflects what has been posted so far.
     */
    private val posted: List<Notification>
        get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Builds a push with a fixed sender and message id; only the data map changes between cases.
     */
    private fun push(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("shop@fcm.googleapis.com").setMessageId("m1").setData(mapOf(*data)).build()

    /** The service Firebase starts for a push: the one the manifest registers for its messaging event. */
    private fun registeredPushService() = Robolectric.buildService(Class.forName(context.packageManager.resolveService(
        Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)!!.serviceInfo.name).asSubclass(FirebaseMessagingService::class.java)).create().get()

    /** The message SDK's push service takes the push and hands it to the app's own service, which shows it. */
    @Test
    fun aPushIsShownAndATapOpensItsDeepLink() {
        // Sends the push to the service the manifest registers, not straight to
        // SendoFirebaseMessagingService.
        registeredPushService().onMessageReceived(push("title_message" to "Khuyến mãi cuối tuần",
            "content" to "Giảm 50% cho đơn đầu tiên", "deeplink" to "https://www.shop.example/khuyen-mai/"))

        // single() fails if the push showed no notification or more than one.
        val shown = posted.single()
        assertEquals("Khuyến mãi cuối tuần", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Giảm 50% cho đơn đầu tiên", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Posted on the app's default channel.
        assertEquals(context.getString(R.string.default_notification_channel_id), shown.channelId)
        // The PendingIntent's saved intent is what a tap would send.
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DeepLinkHandler::class.java.name, opened.component?.className)
        // The link from the push data is the intent's data.
        assertEquals("https://www.shop.example/khuyen-mai/", opened.dataString)

        // The tap: the link handler opens the promotions the push points at.
        Robolectric.buildActivity(DeepLinkHandler::class.java, opened).setup()
        // Runs main-looper work due within the next 3 seconds, so delayed work in the handler also
        // happens.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val target = shadowOf(context).nextStartedActivity
        assertEquals(BaseStartActivity::class.java.name, target.component?.className)
        // The promotions link opens the start activity with the promotion list fragment.
        assertEquals("PromotionListFragment", target.getStringExtra("FRAGMENT_CLASS_NAME_START"))
    }

    @Test
    fun silentChecksAndPushesWithNothingToSayShowNothing() {
        // setupService creates the service, so its onCreate has run.
        val service = Robolectric.setupService(SendoFirebaseMessagingService::class.java)

        // Carries a tracking flag along with a title and content.
        service.onMessageReceived(push("af-uinstall-tracking" to "1", "title_message" to "x", "content" to "y"))
        // Has an _sid key and content but no title.
        service.onMessageReceived(push("_sid" to "s1", "content" to "y"))
        // Has a type but no title or content.
        service.onMessageReceived(push("type" to "promotion"))

        // None of the three posted a notification.
        assertTrue(posted.isEmpty())
    }

    /** A new push token reaches the app through the message SDK's service, and the app keeps it to send to its server. */
    @Test
    fun aNewTokenReachesTheAppThroughTheSdk() {
        // A token handed to the registered service.
        registeredPushService().onNewToken("fcm-token-1")

        // Stored under the service's registration id key.
        assertEquals("fcm-token-1", AppPreferences.getInstance().getString(SendoFirebaseMessagingService.registrationIdKey))
    }

    /**
     * Runs after every test, so a signed-in session or an unseen count cannot leak into the next
     * test.
     */
    @After
    fun signOut() {
        UserSessionCache.clear()
        AppPreferences.prefs().putInt("TOTAL_MESSAGE_UNSEEN", 0)
    }

    /** A signed-in user's push other than chat counts as unseen, and the home screen in front raises its badge. */
    @Test
    fun aSignedInUsersPushRaisesTheHomeBadge() {
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        // Both calls are made; the test signs the user in both through replaceUserInfo and through
        // cacheUserInfo.
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val home = Robolectric.buildActivity(HomeActivityV2::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The count before the push, so the test does not depend on what the home screen started
        // with.
        val before = home.getBadgeCount()

        Robolectric.setupService(SendoFirebaseMessagingService::class.java)
            .onMessageReceived(push("type" to "promotion", "title_message" to "Flash sale", "content" to "Bắt đầu lúc 12h"))
        // Lets the badge update posted to the main looper run.
        shadowOf(Looper.getMainLooper()).idle()

        // The unseen count starts from 0 because signOut resets it after each test.
        assertEquals(1, AppPreferences.prefs().getInt("TOTAL_MESSAGE_UNSEEN"))
        assertEquals(before + 1, home.getBadgeCount())
        // The chat tab's badge text shows the new count.
        assertEquals((before + 1).toString(), home.getChatTab()!!.findViewById<android.widget.TextView>(R.id.bb_bottom_bar_badge).text.toString())
    }

    /** An order push is kept on the device as an unread notification with its text and link. */
    @Test
    fun anOrderPushIsKeptAsAnUnreadNotification() {
        // The count before the push, since the store may already hold entries.
        val unread = NotificationLocalStore.getUnreadCount()

        Robolectric.setupService(SendoFirebaseMessagingService::class.java).onMessageReceived(push("type" to "order",
            "content" to "Đơn hàng 1234567890 đang giao", "deeplink" to "https://www.shop.example/sales/order/view/order_id/1234567890"))

        // The order push adds exactly one unread notification.
        assertEquals(unread + 1, NotificationLocalStore.getUnreadCount())
        // Page 1 of 30 entries; the first entry is expected to be the push just kept.
        val kept = NotificationLocalStore.getNotificationPage(1, 30).first()
        assertEquals("Đơn hàng 1234567890 đang giao", kept.content)
        assertEquals("https://www.shop.example/sales/order/view/order_id/1234567890", kept.url)
    }
}
