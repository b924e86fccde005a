/*
 * Runs the order screens inside UserActivity against one MockWebServer. Its dispatcher records
 * every path, keeps the bodies of cancel and claim posts, and answers order details by id. Order
 * 555 is the base order; 557, 558, 559 and 560 are the same order with payment, claim, contract or
 * rate-again fields spliced in before its status key. Each test points AppConfig2.baseUrl at the
 * server and starts UserActivity either on the order list or straight on one order's page. It
 * waits until the view model holds the order and the bindings are flushed, then taps a view and
 * checks what opened or what was sent. restore resets the base URL, clears the user session cache
 * and stops the server.
 */
package com.garlano.user.order.view

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.view.ChatActivity
import com.garlano.core.models.UserInfo
import com.garlano.module.shop.view.ShopActivity
import com.garlano.rating_order.presentation.ui.rating_order.activity.RatingOrderActivity
import com.garlano.ui.base.BaseStartActivity
import com.garlano.user.view.UserActivity
import java.time.Duration
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import android.content.DialogInterface
import unnamed.AppConfig2
import unnamed.FragmentOrderDetailBinding
import unnamed.UserSessionCache

/**
 * An order tapped in the user's order list (OrderFragment's tab, OrderListFragment's row) opens the order page
 * (OrderDetailFragment, added to the list's UserActivity), which loads the order by its id and shows its number and status;
 * its shop name opens the shop's page, and an order it refers to that order's page.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailFragmentTest {
    /**
     * The application context is used to build the intents that start UserActivity.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Read when the test instance is built, before any test changes the base URL, so that restore
     * can put it back.
     */
    private val savedBaseUrl = AppConfig2.baseUrl
    /**
     * Synchronised because the dispatcher appends from the server's threads while the test thread
     * reads the list. Its text also serves as the failure message for several asserts.
     */
    private val paths = Collections.synchronizedList(mutableListOf<String>())
    /**
     * The base order: id 555, shop 77 with is_senmall 1 and fpt_id 4242, one product, and one
     * referred order, 556. The variants replace the text "status": followed by a colon, which
     * matches only this key and not status_label.
     */
    private val order = """{"id":555,"order_id":"555","increment_id":"2012345678","status":"ecom_delivering",
        "status_label":"Đang giao hàng","shop_info":{"shop_name":"Shop Áo Thun","shop_id":77,"is_senmall":1,"fpt_id":4242},
        "products":[{"product_id":9,"name":"Áo thun cotton","final_price":150000}],
        "refer_order_from":{"name":"Đơn gốc","order_detail":[{"order_id":"556","increment_id":2012345679}]}}"""
    /**
     * Volatile because each body is written on a server thread and read by the test thread.
     */
    @Volatile private var cancelBody: String? = null
    @Volatile private var claimBody: String? = null
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query string is cut off so that the endsWith checks below match on the path
                // alone.
                val path = request.path!!.substringBefore('?')
                paths += path
                // The body is read into a field as the request arrives, so a test can check what
                // was posted after its UI flow ends.
                if (path.endsWith("/profile/order/cancel-order")) cancelBody = request.body.readUtf8()
                if (path.endsWith("/profile/order/claim/upsert")) claimBody = request.body.readUtf8()
                // No detail path ends with "/profile/order/", so the list branch never catches a
                // detail. Order 556, the referred order, falls through to the empty-object
                // default.
                return when {
                    path.endsWith("/profile/order/555/detail") -> MockResponse().setBody(order)
                    // Order 557 adds an unpaid status, the paylater method and the pay-later phone
                    // 0901234567.
                    path.endsWith("/profile/order/557/detail") -> MockResponse().setBody(order.replace("\"status\":",
                        "\"payment_status\":0,\"payment_method\":\"paylater\",\"payment_method_info\":{\"paylater_phone\":\"0901234567\"},\"status\":"))
                    path.endsWith("/profile/order/559/detail") -> MockResponse().setBody(order.replace("\"status\":",
                        "\"payment_contract\":{\"contract_urls\":[{\"name\":\"Hợp đồng vay\",\"url\":\"https://www.shop.example/hop-dong/1\"}]},\"status\":"))
                    // Order 560 adds both can_create_claim and status_rating_again.
                    path.endsWith("/profile/order/560/detail") -> MockResponse().setBody(order.replace("\"status\":", "\"can_create_claim\":1,\"status_rating_again\":1,\"status\":"))
                    path.endsWith("/profile/order/558/detail") -> MockResponse().setBody(order.replace("\"status\":", "\"can_create_claim\":1,\"status\":"))
                    // One cancel reason with id 7, which the cancel test expects to be posted as
                    // reason_id "7".
                    path.endsWith("/mob/app-config") -> MockResponse().setBody("""{"order_cancel_reason":{"title":"Lý do","reason":[{"id":7,"description":"Đổi ý"}]}}""")
                    // The list reply holds the base order as its only row.
                    path.endsWith("/profile/order/") -> MockResponse().setBody("""{"total_count":1,"data":[$order]}""")
                    else -> MockResponse().setBody("{}")
                }
            }
        }
    }

    @After
    fun restore() {
        // The session cache is cleared because the chat test fills it with a signed-in user.
        AppConfig2.baseUrl = savedBaseUrl
        UserSessionCache.clear()
        server.shutdown()
    }

    /** Every fragment under [fm], its pages' own fragments included. */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Idles the main looper and then sleeps 20 ms, for up to 30 seconds. A timeout does not throw;
     * the asserts that follow fail instead.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun anOrderOfTheListOpensItsPageWithTheServersOrder() {
        AppConfig2.baseUrl = server.url("/").toString()
        // The FRAGMENT_CLASS_NAME_START extra picks the fragment UserActivity opens with, here the
        // order list.
        val list = Robolectric.buildActivity(UserActivity::class.java,
            Intent(app, UserActivity::class.java).putExtra("FRAGMENT_CLASS_NAME_START", "OrderFragment")).setup().visible().get()
        var rows: RecyclerView? = null
        // The list fragment is looked up again each round through the child managers, since it may
        // not exist when the wait starts.
        waitFor {
            rows = all(list.supportFragmentManager).filterIsInstance<OrderListFragment>().firstOrNull()?.orderListView
            (rows?.adapter?.itemCount ?: 0) > 0
        }
        // The tab's list is laid out as the screen shows it, then its first row is tapped.
        rows!!.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rows!!.layout(0, 0, 480, 800)
        // If no row view was created, the failure message lists the paths the server was asked
        // for.
        assertTrue(paths.toString(), rows!!.childCount > 0)
        rows!!.getChildAt(0).performClick()

        // The order list stands in UserActivity, so the order page is added to the same screen.
        shadowOf(Looper.getMainLooper()).idle()
        // single() asserts that exactly one order page was added.
        val detail = list.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragment>().single()
        // The argument comes from the tapped row's order_id, "555".
        assertEquals("555", detail.requireArguments().getString("order_id"))
        val binding = DataBindingUtil.getBinding<FragmentOrderDetailBinding>(detail.requireView())!!
        // Both conditions are needed before any text is read: the order must have arrived, and its
        // bindings must have been applied to the views.
        waitFor { binding.mViewModel?.order != null && !binding.hasPendingBindings() }
        shadowOf(Looper.getMainLooper()).idle()

        // This confirms the page loaded the order by its own id, not from the list row.
        assertTrue(paths.toString(), paths.any { it.endsWith("/profile/order/555/detail") })
        assertEquals("Đang giao hàng", binding.tvStatusName.text.toString())
        // tvIncrement shows more than the bare number, so only containment is checked.
        assertTrue(binding.tvIncrement.text.toString(), binding.tvIncrement.text.contains("2012345678"))
        // Showing the shop's chat button shares nothing.
        assertNull(shadowOf(list).nextStartedActivity)
        // The shop's name opens that shop's page.
        binding.tvShopOrder.performClick()
        // nextStartedActivity removes the intent it returns, so each call sees the next started
        // activity.
        val shop = shadowOf(list).nextStartedActivity
        assertEquals(ShopActivity::class.java.name, shop.component!!.className)
        // 77 comes from shop_info.shop_id and 1 from is_senmall.
        assertEquals(77, shop.getIntExtra("mShopID", 0))
        assertEquals(1, shop.getIntExtra("IS_SEN_MALL", 0))
        // The order it refers to opens its own page in the same screen.
        binding.recyclerReferOrder.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        binding.recyclerReferOrder.layout(0, 0, 480, 800)
        // The first referred row is order 556.
        binding.recyclerReferOrder.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // last() is used because the first order page stays in the manager and the newly added
        // page comes after it.
        assertEquals("556", list.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragment>().last().requireArguments().getString("order_id"))
    }

    /** An order whose status has no colour (here "ecom_returned") is listed, and its page opens too. */
    @Test
    fun anOrderWithAStatusWithoutColourIsListedAndOpens() {
        AppConfig2.baseUrl = server.url("/").toString()
        // Wraps the existing dispatcher so that every reply, list and detail alike, has
        // ecom_delivering replaced by ecom_returned before it is sent.
        val served = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = served.dispatch(request).let {
                // getBody's buffer is read out once, edited and set back as the new body.
                it.setBody(it.getBody()!!.readUtf8().replace("ecom_delivering", "ecom_returned"))
            }
        }
        val list = Robolectric.buildActivity(UserActivity::class.java,
            Intent(app, UserActivity::class.java).putExtra("FRAGMENT_CLASS_NAME_START", "OrderFragment")).setup().visible().get()
        var rows: RecyclerView? = null
        waitFor {
            rows = all(list.supportFragmentManager).filterIsInstance<OrderListFragment>().firstOrNull()?.orderListView
            (rows?.adapter?.itemCount ?: 0) > 0
        }
        rows!!.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rows!!.layout(0, 0, 480, 800)
        rows!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = list.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentOrderDetailBinding>(detail.requireView())!!
        waitFor { binding.mViewModel?.order != null && !binding.hasPendingBindings() }
        shadowOf(Looper.getMainLooper()).idle()
        // Only the filled order number is checked: the page must open even with a status that has
        // no colour.
        assertTrue(binding.tvIncrement.text.toString(), binding.tvIncrement.text.contains("2012345678"))
    }

    /** An unpaid order paid later: its payment button opens the pay-later OTP check of that order, sent to its pay-later phone. */
    @Test
    fun thePaymentButtonOfAnOrderPaidLaterOpensItsOtpCheck() {
        AppConfig2.baseUrl = server.url("/").toString()
        // Order 557's reply adds payment_status 0, the paylater method and a pay-later phone.
        val screen = Robolectric.buildActivity(UserActivity::class.java, Intent(app, UserActivity::class.java)
            .putExtra("FRAGMENT_CLASS_NAME_START", "OrderDetailFragment").putExtra("order_id", "557")).setup().visible().get()
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentOrderDetailBinding>(detail.requireView())!!
        waitFor { binding.mViewModel?.order != null && !binding.hasPendingBindings() }

        // This binding field is the payment button; it must be visible for this unpaid pay-later
        // order.
        assertEquals(View.VISIBLE, binding.mboundView50.visibility)
        binding.mboundView50.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(BaseStartActivity::class.java.name, opened.component!!.className)
        assertEquals("OtpFragment", opened.getStringExtra("FRAGMENT_CLASS_NAME_START"))
        // The increment id comes from the order, and the username from
        // payment_method_info.paylater_phone.
        assertEquals("2012345678", opened.getStringExtra("increment-id"))
        assertEquals("0901234567", opened.getStringExtra("username"))
    }

    /** On an order's page the user cancels it: the reason sheet offers the reasons the app keeps, and its confirmation sends the cancellation. */
    @Test
    fun theUserCancelsAnOrderWithTheFirstReason() {
        AppConfig2.baseUrl = server.url("/").toString()
        // The cancel reasons come with the app's config from the server.
        val screen = Robolectric.buildActivity(UserActivity::class.java, Intent(app, UserActivity::class.java)
            .putExtra("FRAGMENT_CLASS_NAME_START", "OrderDetailFragment").putExtra("order_id", "555")).setup().visible().get()
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentOrderDetailBinding>(detail.requireView())!!
        waitFor { binding.mViewModel?.order != null && !binding.hasPendingBindings() }

        // This binding field opens the cancel sheet.
        binding.mboundView63.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cancel sheet is added to the activity's manager, not the page's child manager.
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<OrderCancelDialogFragment>().single()
        // The first reason is chosen already; the sheet's title asks for the confirmation.
        sheet.requireView().findViewById<View>(com.garlano.R.id.titleView).performClick()
        // The positive button of the latest confirmation dialog sends the cancellation.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        // Reason id 7 from the app config reply is posted as the string "7".
        assertTrue(cancelBody!!, cancelBody!!.contains("\"reason_id\":\"7\""))
        // The toast uses a custom view, so its text is read from txtContent, not from the toast's
        // own text.
        assertEquals("Hủy đơn hàng thành công", ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(com.garlano.R.id.txtContent).text.toString())
    }

    /** A signed-in user taps the chat button on an order's page: the chat opens with the order's shop. */
    @Test
    fun theChatButtonOpensTheChatWithTheOrdersShop() {
        AppConfig2.baseUrl = server.url("/").toString()
        // A signed-in user is put in the session cache before the page starts; restore clears it.
        UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001"; fptId = "u1001" })
        val screen = Robolectric.buildActivity(UserActivity::class.java, Intent(app, UserActivity::class.java)
            .putExtra("FRAGMENT_CLASS_NAME_START", "OrderDetailFragment").putExtra("order_id", "555")).setup().visible().get()
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentOrderDetailBinding>(detail.requireView())!!
        waitFor { binding.mViewModel?.order != null && !binding.hasPendingBindings() }

        // The chat button sits on the activity's toolbar, not in the page's binding.
        screen.getToolbarLayout()!!.mActionChat!!.performClick()
        val chat = shadowOf(screen).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("ChatDetailFragment", chat.getStringExtra("FRAGMENT_CLASS_NAME_START"))
        assertEquals("4242@chat.store.example", chat.getParcelableExtra<ChatHistory>(AppConfig2.ChatExtras.chatHistoryObjectKey)!!.partnerId)
    }

    /** An order the user may claim on: its claim button opens the claim form, and sending it posts the claim with the order's number. */
    @Test
    fun theClaimButtonSendsTheUsersClaimForTheOrder() {
        AppConfig2.baseUrl = server.url("/").toString()
        // Order 558's reply adds can_create_claim 1, which is why the claim button shows.
        val screen = Robolectric.buildActivity(UserActivity::class.java, Intent(app, UserActivity::class.java)
            .putExtra("FRAGMENT_CLASS_NAME_START", "OrderDetailFragment").putExtra("order_id", "558")).setup().visible().get()
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentOrderDetailBinding>(detail.requireView())!!
        waitFor { binding.mViewModel?.order != null && !binding.hasPendingBindings() }

        assertEquals(View.VISIBLE, binding.tvClaim.visibility)
        binding.tvClaim.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The claim form is added to the order page's child manager, unlike the cancel sheet.
        val form = detail.childFragmentManager.fragments.filterIsInstance<OrderCreateClaimDialog>().single().requireView()
        form.findViewById<android.widget.EditText>(com.garlano.R.id.edtClaimDetail).setText("The shirt came torn")
        form.findViewById<View>(com.garlano.R.id.btnSendClaim).performClick()
        // The wait ends once the claim has been posted and the form has closed.
        waitFor { claimBody != null && detail.childFragmentManager.fragments.none { it is OrderCreateClaimDialog } }
        assertTrue(paths.toString(), claimBody != null)
        // increment_id is posted as a string, although the order's number is all digits.
        assertTrue(claimBody!!, claimBody!!.contains("\"increment_id\":\"2012345678\""))
        assertTrue(claimBody!!, claimBody!!.contains("\"detail\":\"The shirt came torn\""))
        assertTrue(detail.childFragmentManager.fragments.none { it is OrderCreateClaimDialog })
    }

    /** An order paid by a loan: its contract row opens the contract's page with the contract's link and name. */
    @Test
    fun theLoanContractRowOpensTheContractsPage() {
        AppConfig2.baseUrl = server.url("/").toString()
        // Order 559's reply adds a payment_contract with one named contract URL.
        val screen = Robolectric.buildActivity(UserActivity::class.java, Intent(app, UserActivity::class.java)
            .putExtra("FRAGMENT_CLASS_NAME_START", "OrderDetailFragment").putExtra("order_id", "559")).setup().visible().get()
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentOrderDetailBinding>(detail.requireView())!!
        waitFor { binding.mViewModel?.order != null && !binding.hasPendingBindings() }
        shadowOf(Looper.getMainLooper()).idle()

        // The height is AT_MOST 800 so that the list sizes itself to its rows; after layout its
        // first row exists.
        binding.recyclerContract.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        binding.recyclerContract.layout(0, 0, 480, 800)
        // The tap goes to btnContract inside the first row, not to the row itself.
        binding.recyclerContract.getChildAt(0).findViewById<View>(com.garlano.R.id.btnContract).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The order page stands in UserActivity, so the contract's page is added to the same screen.
        val contract = screen.supportFragmentManager.fragments.filterIsInstance<com.garlano.user.view.LoanContractDetailFragment>().single()
        // The contract's link and name reach the new page as the CONTRACT_URL and CONTRACT_NAME
        // arguments.
        assertEquals("https://www.shop.example/hop-dong/1", contract.requireArguments().getString("CONTRACT_URL"))
        assertEquals("Hợp đồng vay", contract.requireArguments().getString("CONTRACT_NAME"))
    }

    /** The user leaves the order list's first tab for a far one and comes back to it: the tab shows its orders again. */
    @Test
    fun theFirstTabOfTheOrderListShowsItsOrdersAgainWhenTheUserComesBack() {
        AppConfig2.baseUrl = server.url("/").toString()
        val list = Robolectric.buildActivity(UserActivity::class.java,
            Intent(app, UserActivity::class.java).putExtra("FRAGMENT_CLASS_NAME_START", "OrderFragment")).setup().visible().get()
        var first: OrderListFragment? = null
        waitFor {
            // Only a resumed list fragment is taken, which is the visible tab's list, and the wait
            // ends once it has a row.
            first = all(list.supportFragmentManager).filterIsInstance<OrderListFragment>().firstOrNull { it.isResumed }
            (first?.orderListView?.adapter?.itemCount ?: 0) > 0
        }
        val tabs = list.findViewById<TabLayout>(com.garlano.R.id.tbTabOrderStatus)
        // The pager's scroll to the tapped tab ends as the screen draws it.
        fun settle() = repeat(2) {
            // Each round moves the main looper's clock on by one second, then draws the whole
            // window into a 480 by 800 bitmap. Two rounds are run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            list.window.decorView.draw(Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)))
        }
        // Tab 3 lies far enough from tab 0 that the first tab's view is destroyed.
        tabs.getTabAt(3)!!.view.performClick()
        settle()
        shadowOf(Looper.getMainLooper()).idle()
        // A null view shows the first tab's list was torn down, so the return below must rebuild
        // it.
        assertNull(first!!.view)
        tabs.getTabAt(0)!!.view.performClick()
        settle()
        // The same fragment instance is waited on until its new view shows rows again.
        waitFor { (first!!.orderListView?.adapter?.itemCount ?: 0) > 0 }
        // One row, matching the single order in the list reply.
        assertEquals(1, first!!.orderListView?.adapter?.itemCount)
    }

    /** An order the user may rate again: a quick double tap on its review button opens the rating screen once. */
    @Test
    fun aDoubleTapOnTheReviewButtonOpensTheRatingScreenOnce() {
        AppConfig2.baseUrl = server.url("/").toString()
        // Order 560's reply adds status_rating_again, which shows the review button.
        val screen = Robolectric.buildActivity(UserActivity::class.java, Intent(app, UserActivity::class.java)
            .putExtra("FRAGMENT_CLASS_NAME_START", "OrderDetailFragment").putExtra("order_id", "560")).setup().visible().get()
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentOrderDetailBinding>(detail.requireView())!!
        waitFor { binding.mViewModel?.order != null && !binding.hasPendingBindings() }

        assertTrue(binding.tvReview.isShown)
        binding.tvReview.performClick()
        // The second tap comes at once, with no looper idle in between, as a double tap would.
        binding.tvReview.performClick()
        assertEquals(RatingOrderActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // A second poll returning null shows that only one activity was started.
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
