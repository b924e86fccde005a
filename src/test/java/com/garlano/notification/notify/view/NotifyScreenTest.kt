/*
 * Drives the notification centre through Robolectric in two ways. In the sign-in tests, the home
 * screen starts from the launch intent, a guest's notification request opens LoginDialog, the test
 * delivers the dialog's success result itself, and the NotifyFragment that appears is inspected.
 * In the list tests, NotiNewActivity is built straight from an intent, and items are pushed into
 * its fragment through onItemsUpdated while Rx IO work is held on a TestScheduler. Tests that need
 * server data run inside HttpsHosts.serving, which answers the notification hosts by path, and
 * they poll the main looper for up to 30 s because replies arrive off the main thread. The IO
 * scheduler handler and UserSessionCache outlive a test, so @After resets both.
 */
package com.garlano.notification.notify.view

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import de.hdodenhof.circleimageview.CircleImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.authen.view.LoginDialog
import com.garlano.chat.view.NotiNewActivity
import com.garlano.core.models.UserInfo
import com.garlano.module.assertSeen
import com.garlano.module.assertUncovered
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import com.garlano.rating_order.presentation.ui.my_rating.activity.MyRatingActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppConfig2
import unnamed.AppPreferences
import unnamed.DimenResources4
import unnamed.HttpsHosts
import unnamed.NotificationAdapter
import unnamed.NotificationCard
import unnamed.NotificationItem
import unnamed.R
import unnamed.TabItem
import unnamed.UserSessionCache
import unnamed.ViewIds
import unnamed.ViewIds6
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Work the screens post to the main looper runs here only when a test calls idle or idleFor on the
 * shadow looper.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyScreenTest {

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun unparkIo() {
        // Three tests install this handler. Each call to Schedulers.io() then gets a fresh
        // TestScheduler that nothing advances. Clearing it gives later tests the real IO scheduler
        // instead of requests that never run.
        RxJavaPlugins.setIoSchedulerHandler(null)
        // Drops the session a sign-in test put in place, so the next test's home starts with a
        // guest.
        UserSessionCache.clear()
    }

    @Test
    fun aGuestWhoSignsInForNotificationsGetsTheNotificationTabWithItsTabs() {
        // Stores 0 under TIMES_START_APP before the home is built, so every sign-in test starts
        // from the same stored value.
        AppPreferences.prefs().putInt("TIMES_START_APP", 0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Built from the package's launch intent, the way the launcher starts it. setup() then
        // takes the activity through create, start and resume.
        val home = Robolectric.buildActivity(HomeActivityV2::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Runs the tasks the home's start-up posted, so it has settled before the sign-in request.
        shadowOf(Looper.getMainLooper()).idle()
        // A guest asks for the notifications: the sign-in opens, and its success comes back to the home.
        home.requestLogin(AppConfig2.DeepLinkAction.NOTIFY, null)
        // Pulls the activities the home started for a result one at a time and skips any that are
        // not LoginDialog. The sequence ends at the first null, so first throws
        // NoSuchElementException if the dialog never started.
        val login = generateSequence { shadowOf(home).nextStartedActivityForResult }
            .first { it.intent.component?.className == LoginDialog::class.java.name }
        // The session is in the cache before the result arrives, so the home finds a signed-in
        // user with a token when it handles the success code.
        UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001" })
        // Hands the home the dialog's success code as if the dialog had finished. The idle after
        // it lets the home act on the code and add the NotifyFragment.
        shadowOf(home).receiveResult(login.intent, LoginDialog.loginSuccessCode(), null)
        shadowOf(Looper.getMainLooper()).idle()

        // single fails the test if the home holds no NotifyFragment or more than one.
        val tab = home.supportFragmentManager.fragments.filterIsInstance<NotifyFragment>().single()
        val tabBar = tab.requireView().findViewById<RecyclerView>(R.id.rvTab)
        // The tab asks for its tabs first; the notification host is not reachable here, so the bar comes up empty.
        val deadline = System.currentTimeMillis() + 30_000
        // Each round sleeps 50 ms and drains the main looper, for up to 30 s. If the adapter never
        // arrives, the !! below fails with a NullPointerException.
        while (tabBar.adapter == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(0, tabBar.adapter!!.itemCount)

        // The tabs as the view model hands on the host's reply: the first is loaded and selected.
        tab.onExtrasUpdated(mutableListOf(TabItem("Orders", true, false, "order", 2), TabItem("Promotions", tag = "promo")))
        // Lets the bar's adapter apply the new tab list before layout.
        shadowOf(Looper.getMainLooper()).idle()
        // Measuring and laying out the bar at 1080 by 200 px makes the RecyclerView create view
        // holders. Without layout, findViewHolderForAdapterPosition returns null.
        tabBar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        tabBar.layout(0, 0, 1080, 200)
        // The label is the title with its count in brackets: title Orders and count 2 give Orders
        // (2).
        assertEquals("Orders (2)", (tabBar.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        tabBar.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Selection is exclusive. After the tap the first tab is no longer selected and the second
        // is, as read from the adapter's own tab list.
        assertEquals(listOf(false, true), (tabBar.adapter as unnamed.NotificationTabAdapter).tabs().map { it.isSelected })
    }

    @Test
    fun aNotificationGroupOpensItsListUnderTheGroupTitle() {
        // As the notification header row opens it (CommentHeaderAdapter).
        // Its list request is held: a late reply from the unreachable host would reach the screen after this test, in the next one's setup.
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() }
        val context = ApplicationProvider.getApplicationContext<Context>()
        // number_noti 3 supplies the count shown in the title below.
        val intent = Intent(context, NotiNewActivity::class.java)
            .putExtra("title", "Orders").putExtra("tag", "order").putExtra("index", 0).putExtra("number_noti", 3)
        // The list request made during setup lands on a TestScheduler and never runs, so only the
        // screen's own layout is checked.
        val screen = Robolectric.buildActivity(NotiNewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Title Orders and count 3 give Orders (3).
        assertEquals("Orders (3)", screen.findViewById<TextView>(ViewIds.tvTitle).text.toString())
        val list = screen.supportFragmentManager.fragments.filterIsInstance<NotifyFragment>().first()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvNoti)
        // The adapter is attached even though no list reply has arrived.
        assertTrue(rows.adapter is NotificationAdapter)
    }

    @Test
    fun tappingAnUnreadNotificationMarksItReadAndOpensItsLink() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // the list and read requests are held, no host is called
        val app = ApplicationProvider.getApplicationContext<Application>()
        // No number_noti extra here: this test checks the list, not the title.
        val intent = Intent(app, NotiNewActivity::class.java).putExtra("title", "Orders").putExtra("tag", "order")
        val screen = Robolectric.buildActivity(NotiNewActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<NotifyFragment>().first()
        // The first page as the view model hands it to the list (NotifiFragmentViewModel.loadNotifications).
        val card = NotificationCard(messageID = "m1", content = "Rate your order",
            contentURL = "https://www.shop.example/danh-gia-cua-toi/cho-danh-gia")
        // Position 0 is a space row and position 1 holds the card; the tap below is made on
        // position 1.
        list.onItemsUpdated(mutableListOf(NotificationItem(NotificationAdapter.getSpaceType()), NotificationItem(card = card)), 0)
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every activity started so far, so the next nextStartedActivity read is the one
        // the tap starts.
        while (shadowOf(app).nextStartedActivity != null) { }

        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvNoti)
        val adapter = rows.adapter as NotificationAdapter
        // Creates and binds a holder for position 1 by hand, with the adapter's own view type,
        // without laying out the list.
        val row = adapter.createViewHolder(rows, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        row.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The card object itself is marked read, even though the read request is held on the
        // TestScheduler.
        assertTrue(card.isRead)
        val opened = shadowOf(app).nextStartedActivity
        // The card's content URL leads to MyRatingActivity on tab-number 0. The -1 default would
        // show that the extra was missing.
        assertEquals(MyRatingActivity::class.java.name, opened.component?.className)
        assertEquals(0, opened.getIntExtra("tab-number", -1))
    }

    @Test
    fun theNotificationTabShowsANewOrdersCardWithItsFirstStepCurrent() {
        // One tab, Orders, with tag order and one unseen message.
        val tabs = """{"data":{"items":[{"title":"Orders","tag":"order","unseen_count":1}]}}"""
        // One group holding one unread order message: order 1001, status ecom_new, total 250000,
        // and one image on a served host.
        val messages = """{"result":{"items":[{"group_title":"mới nhất","notification_messages":[{"message_id":"m1",
            "template_id":"order","is_read":false,"created_at":1600000000,"data":{"title":"Order placed","order_id":"1001",
            "grand_total":250000,"status":"ecom_new","content":"Your order is placed","image_urls":["https://img.example/p.jpg"]}}]}]}}"""
        // While the block runs, the listed hosts answer each request from the map by its path.
        // img.example is listed so the card's image request is answered too.
        HttpsHosts.serving(listOf("notification-inbox.example", "notification-stg.example", "img.example"),
            mapOf("/api/v2/tabs" to tabs, "/api/v2/messages" to messages)) {
            AppPreferences.prefs().putInt("TIMES_START_APP", 0)
            val app = ApplicationProvider.getApplicationContext<Application>()
            val home = Robolectric.buildActivity(HomeActivityV2::class.java,
                app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            home.requestLogin(AppConfig2.DeepLinkAction.NOTIFY, null)
            val login = generateSequence { shadowOf(home).nextStartedActivityForResult }
                .first { it.intent.component?.className == LoginDialog::class.java.name }
            UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001" })
            shadowOf(home).receiveResult(login.intent, LoginDialog.loginSuccessCode(), null)
            shadowOf(Looper.getMainLooper()).idle()

            val tab = home.supportFragmentManager.fragments.filterIsInstance<NotifyFragment>().single()
            val rows = tab.requireView().findViewById<RecyclerView>(R.id.rvNoti)
            // The tabs' reply loads the first tab's list: its group title, then the order's card.
            val deadline = System.currentTimeMillis() + 30_000
            // Waits until the list holds both the group title row and the card row, polling as in
            // the tab-bar test.
            while ((rows.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // A 1080 by 1920 px layout gives the list room to create holders for both rows.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            // Position 0 is the group title and position 1 is the order's card.
            val card = rows.findViewHolderForAdapterPosition(1)!!.itemView
            // The card title comes from the title in the message's data.
            assertEquals("Order placed", card.findViewById<TextView>(R.id.tvTitleStatusCard).text.toString())
            // Order 1001 is shown after a colon and a hash.
            assertEquals(": #1001", card.findViewById<TextView>(R.id.tvIncrementID).text.toString())
            // A new order is on its first step: that dot is the large one.
            assertEquals(app.resources.getDimension(DimenResources4._25sdp).toInt(),
                card.findViewById<CircleImageView>(R.id.civProgress1).layoutParams.width)
            assertEquals(View.VISIBLE, card.findViewById<View>(R.id.ivIconProgress1).visibility)
        }
    }

    @Test
    fun anOrderNotificationWithoutItsTotalShowsItsCardWithNoPrice() {
        val tabs = """{"data":{"items":[{"title":"Orders","tag":"order","unseen_count":1}]}}"""
        // The same order message as the previous test, but with order 1002 and no grand_total
        // field.
        val messages = """{"result":{"items":[{"group_title":"mới nhất","notification_messages":[{"message_id":"m2",
            "template_id":"order","is_read":false,"created_at":1600000000,"data":{"title":"Order placed","order_id":"1002",
            "status":"ecom_new","content":"Your order is placed","image_urls":["https://img.example/p.jpg"]}}]}]}}"""
        HttpsHosts.serving(listOf("notification-inbox.example", "notification-stg.example", "img.example"),
            mapOf("/api/v2/tabs" to tabs, "/api/v2/messages" to messages)) {
            AppPreferences.prefs().putInt("TIMES_START_APP", 0)
            val app = ApplicationProvider.getApplicationContext<Application>()
            val home = Robolectric.buildActivity(HomeActivityV2::class.java,
                app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            home.requestLogin(AppConfig2.DeepLinkAction.NOTIFY, null)
            val login = generateSequence { shadowOf(home).nextStartedActivityForResult }
                .first { it.intent.component?.className == LoginDialog::class.java.name }
            UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001" })
            shadowOf(home).receiveResult(login.intent, LoginDialog.loginSuccessCode(), null)
            shadowOf(Looper.getMainLooper()).idle()

            val rows = home.supportFragmentManager.fragments.filterIsInstance<NotifyFragment>().single()
                .requireView().findViewById<RecyclerView>(R.id.rvNoti)
            val deadline = System.currentTimeMillis() + 30_000
            while ((rows.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            // The order came without grand_total: its card is drawn, with no amount before the currency sign.
            val card = rows.findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals(": #1002", card.findViewById<TextView>(R.id.tvIncrementID).text.toString())
            // Once trimmed, the price text is only the currency sign: a missing total leaves the
            // amount empty, and the card is still drawn.
            assertEquals("\u0111", card.findViewById<TextView>(R.id.tvTotalPriceOrder).text.toString().trim())
        }
    }

    @Test
    fun theMoreOptionMenusDeleteAllAsksThenDeletesTheMessagesAndEmptiesTheList() {
        // One group with one order message whose data has no status.
        val messages = """{"result":{"items":[{"group_title":"mới nhất","notification_messages":[{"message_id":"m1",
            "template_id":"order","is_read":false,"created_at":1600000000,"data":{"title":"Order placed","order_id":"1001","grand_total":250000}}]}]}}"""
        // Mutable so the messages reply can be swapped after delete is confirmed. The tabs reply
        // has no items.
        val replies = mutableMapOf("/api/v2/tabs" to """{"data":{"items":[]}}""", "/api/v2/messages" to messages)
        // server gives access to the requests the hosts received.
        HttpsHosts.serving(listOf("notification-inbox.example", "notification-stg.example"), replies) { server ->
            AppPreferences.prefs().putInt("TIMES_START_APP", 0)
            val app = ApplicationProvider.getApplicationContext<Application>()
            val home = Robolectric.buildActivity(HomeActivityV2::class.java,
                app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().visible().get()
            shadowOf(Looper.getMainLooper()).idle()
            home.requestLogin(AppConfig2.DeepLinkAction.NOTIFY, null)
            val login = generateSequence { shadowOf(home).nextStartedActivityForResult }
                .first { it.intent.component?.className == LoginDialog::class.java.name }
            UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001" })
            shadowOf(home).receiveResult(login.intent, LoginDialog.loginSuccessCode(), null)
            shadowOf(Looper.getMainLooper()).idle()
            val rows = home.supportFragmentManager.fragments.filterIsInstance<NotifyFragment>().single()
                .requireView().findViewById<RecyclerView>(R.id.rvNoti)
            // Polls done every 50 ms while draining the main looper, for up to 30 s. It returns
            // quietly on timeout, so the assert after each call reports the failure.
            fun waitFor(done: () -> Boolean) {
                val deadline = System.currentTimeMillis() + 30_000
                while (!done() && System.currentTimeMillis() < deadline) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
            }
            waitFor { (rows.adapter?.itemCount ?: 0) >= 2 }
            // Exactly two rows: the group title and the single card.
            assertEquals(2, rows.adapter!!.itemCount)

            // The toolbar's more option opens the menu; its second item, delete all, asks first.
            home.findViewById<View>(R.id.actionbar_more_option).performClick()
            // The menu is the latest popup window the app showed, and its root holds the two
            // options.
            val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<LinearLayout>(ViewIds6.llRoot)
            assertEquals(2, menu.childCount)
            menu.getChildAt(1).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The confirmation dialog sits in the home's active fragment manager. single fails if
            // none or several are shown.
            val confirm = home.getActiveFragmentManager()!!.fragments.filterIsInstance<SddsDialogConfirmation02>().single()
            replies["/api/v2/messages"] = """{"result":{"items":[]}}""" // the host's list once its messages are deleted
            // The right button confirms the delete, and the host then answers with the empty list
            // set just above.
            confirm.requireView().findViewById<View>(R.id.rightButton).performClick()
            waitFor { rows.adapter!!.itemCount == 0 }
            assertEquals(0, rows.adapter!!.itemCount)
            // Reads the host's recorded requests, waiting up to 1 s for each, until none is left.
            // It passes if one of them was a DELETE on a path under /api/v2/messages.
            assertTrue(generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }
                .any { it.method == "DELETE" && it.path!!.startsWith("/api/v2/messages") })
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun theCentreOpenedAfterSignInShowsItsTabsBelowTheHomeBarAndTheirRows() {
        // Builds a messages reply with one group titled title. The group holds one unread message
        // of the given template, whose card is titled card and whose id is m- followed by the
        // template.
        fun group(title: String, template: String, card: String) = """{"result":{"items":[{"group_title":"$title",
            "notification_messages":[{"message_id":"m-$template","template_id":"$template","is_read":false,"created_at":1600000000,
            "data":{"title":"$card","order_id":"1001","grand_total":250000}}]}]}}"""
        // Two tabs: the order tab with 2 unseen and the promotion tab with 0. Each tab's messages
        // are served from a path that carries its tag as a query.
        val replies = mapOf("/api/v2/tabs" to """{"data":{"items":[{"title":"Cap nhat don","tag":"order","unseen_count":2},
            {"title":"Uu dai","tag":"promo","unseen_count":0}]}}""",
            "/api/v2/messages?tag=order" to group("Hom nay", "order", "Order placed"),
            "/api/v2/messages?tag=promo" to group("Tuan nay", "marketing", "Giam 50k"))
        HttpsHosts.serving(listOf("notification-inbox.example", "notification-stg.example"), replies) {
            AppPreferences.prefs().putInt("TIMES_START_APP", 0)
            AppPreferences.prefs().putBoolean("KEY_INTRO_SHOWN", true)
            val app = ApplicationProvider.getApplicationContext<Application>()
            val home = Robolectric.buildActivity(HomeActivityV2::class.java,
                app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().visible().get()
            shadowOf(Looper.getMainLooper()).idle()
            home.requestLogin(AppConfig2.DeepLinkAction.NOTIFY, null)
            val login = generateSequence { shadowOf(home).nextStartedActivityForResult }
                .first { it.intent.component?.className == LoginDialog::class.java.name }
            UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001" })
            shadowOf(home).receiveResult(login.intent, LoginDialog.loginSuccessCode(), null)
            shadowOf(Looper.getMainLooper()).idle()
            val centre = home.supportFragmentManager.fragments.filterIsInstance<NotifyFragment>().single().requireView()
            // Searches depth-first from the centre's view for a TextView whose text matches
            // exactly and which isShown, meaning it and all its ancestors are visible and
            // attached. The first match in child order wins; otherwise it returns null.
            fun shownText(text: String, under: View = centre): TextView? = when {
                under is TextView && under.text.toString() == text && under.isShown -> under
                under is ViewGroup -> (0 until under.childCount).asSequence().mapNotNull { shownText(text, under.getChildAt(it)) }.firstOrNull()
                else -> null
            }
            // Polls for up to 30 s. idleFor moves the main looper's clock 20 ms each round, so
            // delayed posts run too, not only those already due. It throws an AssertionError
            // naming the text if the text never shows.
            fun waitFor(text: String): TextView {
                val deadline = System.currentTimeMillis() + 30_000
                while (shownText(text) == null && System.currentTimeMillis() < deadline) {
                    Thread.sleep(50)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                }
                return shownText(text) ?: throw AssertionError("\"$text\" is not shown")
            }

            // The order tab's label carries its unseen count 2, the promotion tab's count 0 adds
            // nothing, and Hom nay is the first tab's group title. Each text is waited for and
            // checked as seen, and the view assertSeen returns is then checked as uncovered.
            listOf("Cap nhat don (2)", "Uu dai", "Hom nay").forEach { assertUncovered("\"$it\"", assertSeen("\"$it\"", waitFor(it))) }
            // Tapping the promotion tab loads that tab's own messages reply.
            waitFor("Uu dai").performClick()
            assertSeen("the promotion \"Giam 50k\"", waitFor("Giam 50k"))
            // The order tab's card is no longer shown once the promotion tab is selected.
            assertEquals(null, shownText("Order placed"))
        }
    }

    @Test
    fun anOrderCardWithoutASingleImageShowsItsGridRowWithTheWholeTotal() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // the list request is held, no host is called
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, NotiNewActivity::class.java).putExtra("title", "Orders").putExtra("tag", "order")
        val screen = Robolectric.buildActivity(NotiNewActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<NotifyFragment>().first()
        // A card with a title, increment id and total but no images.
        val card = NotificationCard(titleStatusCard = "Order placed", incrementID = "1003", totalPrice = "123456789")
        list.onItemsUpdated(mutableListOf(NotificationItem(NotificationAdapter.getSpaceType()), NotificationItem(card = card)), 0)
        shadowOf(Looper.getMainLooper()).idle()

        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvNoti)
        val adapter = rows.adapter as NotificationAdapter
        val row = adapter.createViewHolder(rows, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        // The total is read inside the row's rlMoreSku group.
        val grid = row.itemView.findViewById<ViewGroup>(R.id.rlMoreSku)
        // 123456789 is grouped in threes with dots, with a leading space before it and the
        // currency sign after it.
        assertEquals(" 123.456.789\u0111", grid.findViewById<TextView>(R.id.tvTotalPriceOrder)!!.text.toString())
    }
}
