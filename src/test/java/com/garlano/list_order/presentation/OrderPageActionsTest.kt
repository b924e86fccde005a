/*
 * Opens one order's page through ListOrderActivity with Cancellable behind five use cases set
 * between create and start, then works the page's rows and red button. openOrder starts the page,
 * rows waits for the six items the fake returns, and row lays the list out so a position's holder
 * can be fetched. Each test reads its row by position and checks the fragment, dialog, intent or
 * web page that follows, plus what the fake recorded. All waits in a test share one 30-second
 * deadline, and buttons must be set before openOrder.
 */
package com.garlano.list_order.presentation

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.list_order.data.model.AddToCartRequest
import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.group_buy.model.GroupInfo
import com.garlano.list_order.presentation.dialog.CancelOrderDialog
import com.garlano.list_order.presentation.dialog.ComplainDialog
import com.garlano.list_order.presentation.fragment.CancelOrderFragment
import com.garlano.list_order.presentation.fragment.DetailOrderFragment
import com.garlano.list_order.presentation.fragment.WebViewFragment
import com.garlano.list_order.presentation.model.DataProgress
import com.garlano.list_order.presentation.model.ItemDetailOrder
import com.garlano.list_order.presentation.model.ItemFollowOrder
import com.garlano.list_order.presentation.model.ItemHeaderFollowOrder
import com.garlano.list_order.presentation.model.ItemListRating
import com.garlano.list_order.presentation.fragment.FollowOrderFragment
import com.garlano.list_order.presentation.fragment.ListRatingFragment
import com.garlano.list_order.presentation.model.ItemReason
import com.garlano.list_order.presentation.model.MainDetailOrder
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.module.home.view.SendoFlutterActivity
import com.garlano.ui.base.BaseStartActivity
import com.garlano.user.model.CheckoutInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import unnamed.GetOrderDetailUseCase
import unnamed.ListRatingUsecase
import unnamed.OrderShipmentInteractor
import unnamed.ListReasonUsecase
import unnamed.PostCancelOrderUsecase

/**
 * The rows of an order's page (ListOrderActivity with its increment_id) that act on the order: cancel
 * (the reasons, then the confirmed cancel with the chosen one), complain, pay again, share a group-buy invite,
 * follow its delivery and list its ratings.
 */
@RunWith(RobolectricTestRunner::class)
class OrderPageActionsTest {

    /**
     * One fake per test. It holds every answer the page asks for, and it records the cancel, the
     * shipment and rating requests and how often the detail was fetched.
     */
    private class Cancellable : OrderRepository {
        var cancelled: Pair<String, String>? = null
        var detailAsked = 0
        /**
         * Read on every detail fetch, so a test sets it before openOrder to choose the red button;
         * left empty it gives an empty button list.
         */
        var buttons = emptyList<String>()
        // the order the mapper puts in its header row and its rating row
        private val header = MainDetailOrder(shopName = "Shop A", orderID = "71", labelRating = "Xem đánh giá",
            confirmPaymentUrl = "https://pay.shop.example/SO7")
        /**
         * Six items in a fixed order that the tests address by position. 0 is the group-buy
         * progress with its invite link, 1 the header, 2 type 6 (read as the cancel row) and 3
         * type 7 (the complaint row). 4 is the delivery progress with its tracking message, and 5
         * is type 8 on the header (the rating row). detailAsked counts every fetch, so a refetch
         * after the cancel shows as a value above 1.
         */
        override suspend fun getOrderDetail(incrementID: String): Pair<List<ItemDetailOrder>, List<String>> =
            Pair<List<ItemDetailOrder>, List<String>>(listOf(
                ItemDetailOrder(type = 1, dataProgress = DataProgress(status = "Chờ đủ nhóm", groupBuy = GroupInfo(linkInvite = "https://x/nhom/g1"))),
                ItemDetailOrder(type = 4, mainDetailOrder = header),
                ItemDetailOrder(type = 6), ItemDetailOrder(type = 7),
                ItemDetailOrder(type = 1, dataProgress = DataProgress(status = "Đang giao", incrementID = "SO7", trackOrderMessage = "Xem hành trình")),
                ItemDetailOrder(type = 8, mainDetailOrder = header)), buttons).also { detailAsked++ }
        /**
         * Two reasons; the cancel test picks position 1, so r2 must be the one sent.
         */
        override suspend fun getListReason() = listOf(ItemReason("Đổi ý", id = "r1"), ItemReason("Đặt nhầm", id = "r2"))
        /**
         * Stores the increment id and reason id pair that the cancel test compares.
         */
        override suspend fun postCancelOrder(incrementID: String, cancelReason: String): Int { cancelled = incrementID to cancelReason; return 0 }
        override suspend fun getListProductHash(addToCartRequest: AddToCartRequest) = throw UnsupportedOperationException()
        override suspend fun postConfirmReceiveOrder(incrementID: String) = throw UnsupportedOperationException()
        var shipmentAsked: String? = null
        var ratingsAsked: String? = null
        /**
         * Records which increment id the delivery page asked for. It returns one event plus a
         * header whose last value is the tracking number the test reads.
         */
        override suspend fun getOrderShipment(incrementID: String): Pair<List<ItemFollowOrder>, ItemHeaderFollowOrder> {
            shipmentAsked = incrementID
            return Pair(listOf(ItemFollowOrder("Đang giao hàng", "10:00 14/12")), ItemHeaderFollowOrder("Giao nhanh", "2 ngày", "GHN", "GHN123"))
        }
        override suspend fun getDataTabFromApi() = throw UnsupportedOperationException()
        override suspend fun getDataInsuranceTabFromApi() = throw UnsupportedOperationException()
        override suspend fun getListOrderFromApi(tabID: String, limit: Int, cursor: String, filter: String) = throw UnsupportedOperationException()
        override suspend fun getClaimUrl(fisID: String) = throw UnsupportedOperationException()
        override suspend fun getListInsuranceFromApi(tabID: String, page: Int, size: Int) = throw UnsupportedOperationException()
        override suspend fun getDataFlashSale(page: String, limit: String) = throw UnsupportedOperationException()
        override suspend fun getFisDetail(fisID: String) = throw UnsupportedOperationException()
        override suspend fun getDataRebuy(incrementID: String) = throw UnsupportedOperationException()
        /**
         * Records the order id asked for and returns one rating, whose first value is the status
         * the rating list shows.
         */
        override suspend fun getListRating(orderID: String): List<ItemListRating> {
            ratingsAsked = orderID
            return listOf(ItemListRating("Đã đánh giá", 0, false, 5f, "Áo", "", "71", "SO7", "101", 0, emptyList(), "", false, false))
        }
        override suspend fun activeFisByImei(imei: String, transactionId: String, mImagesSelected: List<com.garlano.rating_order.domain.model.ItemGallery>) = throw UnsupportedOperationException()
    }

    /**
     * Set when JUnit creates the instance, so every wait within a test draws on the same 30
     * seconds, and later waits get only what is left.
     */
    private val end = System.currentTimeMillis() + 30_000
    /**
     * Returns quietly on timeout; a missed condition then shows up in the assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * Measures and lays the list out at 1080x2000 before the lookup, since holders exist only for
     * laid-out positions. A position still unbound then fails with a NullPointerException from the
     * !!.
     */
    private fun RecyclerView.row(position: Int) = apply { measure(0, 0); layout(0, 0, 1080, 2000) }.findViewHolderForAdapterPosition(position)!!.itemView

    private val repo = Cancellable()

    /**
     * Starts order SO7 by its increment_id. Only create() runs before the five fields below are
     * replaced; start, resume and visible follow.
     */
    private fun openOrder(): ListOrderActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ListOrderActivity::class.java).putExtra("increment_id", "SO7")
        val controller = Robolectric.buildActivity(ListOrderActivity::class.java, intent).create()
        // the order server's answers, through the use cases the app's component injected
        controller.get().apply {
            getOrderDetailUseCase = GetOrderDetailUseCase(repo)
            listReasonUsecase = ListReasonUsecase(repo)
            postCancelOrderUsecase = PostCancelOrderUsecase(repo)
            followOrderDeps = OrderShipmentInteractor(repo)
            listRatingDeps = ListRatingUsecase(repo)
        }
        return controller.start().resume().visible().get()
    }

    /**
     * Waits until the adapter holds exactly the six detail items, and returns the list even if
     * they never arrive.
     */
    private fun ListOrderActivity.rows() = findViewById<RecyclerView>(R.id.rvDetailOrder).also { rows -> waitFor { (rows.adapter?.itemCount ?: 0) == 6 } }

    @Test
    fun theCancelRowAsksForAReasonAndSendsTheCancel() {
        val activity = openOrder()
        // Position 2 is the third detail item, type 6.
        val cancelRow = activity.rows().row(2)
        assertEquals(activity.getString(R.string.cancel_order), cancelRow.findViewById<TextView>(R.id.tvSectionTitle).text.toString())
        cancelRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CancelOrderFragment>().single()
        val reasons = page.requireView().findViewById<RecyclerView>(R.id.rvReason)
        waitFor { (reasons.adapter?.itemCount ?: 0) == 2 }
        val button = page.requireView().findViewById<TextView>(R.id.tvCancelOrder)
        // The confirm button stays disabled while no reason is chosen.
        assertEquals(false, button.isEnabled)

        // Position 1 is the reason with id r2.
        reasons.row(1).performClick()
        assertTrue(button.isEnabled)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm dialog lives in the cancel page's child fragment manager, not the
        // activity's.
        val dialog = page.childFragmentManager.fragments.filterIsInstance<CancelOrderDialog>().single()
        dialog.requireView().findViewById<TextView>(R.id.tvCancelOrder).performClick()
        // Waits for three things: the cancel sent, the cancel page removed, and a second detail
        // fetch.
        waitFor { repo.cancelled != null && activity.supportFragmentManager.fragments.none { it is CancelOrderFragment } && repo.detailAsked > 1 }

        // The increment id comes from the intent, and the reason id from the chosen row.
        assertEquals("SO7" to "r2", repo.cancelled)
        assertEquals(activity.getString(R.string.cancel_order_success), ShadowToast.getTextOfLatestToast())
        // the screen goes back to the order's page, which asks for the order again
        assertEquals(activity.getString(R.string.order_detail), activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(repo.detailAsked > 1)
    }

    @Test
    fun theComplaintRowOffersTheReturnRequestForThisOrder() {
        val activity = openOrder()
        val complaintRow = activity.rows().row(3)
        assertEquals(activity.getString(R.string.title_claim_alias), complaintRow.findViewById<TextView>(R.id.tvSectionTitle).text.toString())
        complaintRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<DetailOrderFragment>().single()
        val sheet = page.childFragmentManager.fragments.filterIsInstance<ComplainDialog>().single()
        sheet.requireView().findViewById<TextView>(R.id.tvComplaint).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        // toUri(0) flattens the whole started intent into a string, used both as the failure
        // message and to find SO7 in it.
        assertTrue(opened.toUri(0), opened.toUri(0).contains("SO7"))
    }

    @Test
    fun theRepaymentButtonPaysThisOrderAgainAndTheHelpChoiceOpensTheHelpPage() {
        // Set before openOrder, since the button list comes with the detail.
        repo.buttons = listOf("repayment")
        val activity = openOrder()
        val rows = activity.rows()
        val red = activity.findViewById<TextView>(R.id.tvRed)
        assertEquals(activity.getString(R.string.repayment), red.text.toString())
        // the buttons drop taps within a second of the last one (SafeClickListener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        red.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric's queue returns the oldest started intent and removes it.
        val checkout = shadowOf(activity).nextStartedActivity
        assertEquals(SendoFlutterActivity.routeCheckout, checkout.getStringExtra(SendoFlutterActivity.KEY_ROUTE))
        val info = LoganSquare.parse(checkout.getStringExtra(SendoFlutterActivity.KEY_DATA), CheckoutInfo::class.java)
        // The checkout is told the order's increment id and that it is a repayment.
        assertEquals("SO7", info.incrementId)
        assertEquals(true, info.isRepayment)

        // Position 3 is the complaint row; its sheet also holds the help choice.
        rows.row(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<DetailOrderFragment>().single()
        val sheet = page.childFragmentManager.fragments.filterIsInstance<ComplainDialog>().single()
        sheet.requireView().findViewById<TextView>(R.id.tvWebView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val help = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        assertEquals("https://help.store.example/hc/vi/categories/115000167331",
            shadowOf(help.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // The checkout intent was already taken from the queue, so null here means the help page
        // started no new activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theConfirmPaymentButtonOpensThePaymentPageSignedInAsTheApp() {
        repo.buttons = listOf("confirm_payment")
        val activity = openOrder()
        activity.rows()
        val red = activity.findViewById<TextView>(R.id.tvRed)
        assertEquals(activity.getString(R.string.confirm_payment), red.text.toString())
        // the buttons drop taps within a second of the last one (SafeClickListener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        red.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(BaseStartActivity::class.java.name, opened.component?.className)

        // the session link on the app's own site loads as the app's page (is_app, the session's header)
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "5f2a9c0e7b1d4e63") // a device's id, which the web view's cookie reads
        // The started intent is replayed into a real BaseStartActivity so that its web view loads.
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, opened).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // redirect_url carries the header's confirmPaymentUrl as is, followed by is_app=1.
        assertEquals("https://www.shop.example/general/login/get-session-app/?redirect_url=https://pay.shop.example/SO7&is_app=1",
            shadowOf(screen.findViewById<WebView>(R.id.base_webview)).lastLoadedUrl)
    }

    @Test
    fun theConfirmOtpButtonOpensThePayLaterOtpCheckOfThisOrder() {
        repo.buttons = listOf("confirm_otp")
        val activity = openOrder()
        activity.rows()
        val red = activity.findViewById<TextView>(R.id.tvRed)
        assertEquals(activity.getString(R.string.confirm_otp), red.text.toString())
        // the buttons drop taps within a second of the last one (SafeClickListener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        red.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(BaseStartActivity::class.java.name, opened.component?.className)
        // The intent names the fragment to start, and carries the order's increment id under
        // increment-id.
        assertEquals("OtpFragment", opened.getStringExtra("FRAGMENT_CLASS_NAME_START"))
        assertEquals("SO7", opened.getStringExtra("increment-id"))
    }

    @Test
    fun theGroupBuyProgressRowSharesTheInvite() {
        val activity = openOrder()
        val progressRow = activity.rows().row(0)
        assertEquals("Chờ đủ nhóm", progressRow.findViewById<TextView>(R.id.tvSectionTitle).text.toString())
        // The chooser is read without idling the looper, so it must be started during the click
        // itself.
        progressRow.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared intent sits inside the chooser's EXTRA_INTENT, and its text is the invite
        // link from item 0.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://x/nhom/g1", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theTrackingMessageOfTheProgressRowFollowsTheOrdersDelivery() {
        val activity = openOrder()
        val progressRow = activity.rows().row(4)
        // The content shows item 4's trackOrderMessage.
        assertEquals("Xem hành trình", progressRow.findViewById<TextView>(R.id.tvSectionContent).text.toString())
        progressRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<FollowOrderFragment>().single()
        val tracking = page.requireView().findViewById<TextView>(R.id.tvTrackingNumber)
        // The tracking number fills in after the shipment call, so the wait watches its text.
        waitFor { tracking.text.isNotEmpty() }

        // Item 4's incrementID and the intent's id are both SO7, so this only checks that the
        // order's id reached the shipment call.
        assertEquals("SO7", repo.shipmentAsked)
        assertEquals("GHN123", tracking.text.toString())
        assertEquals(activity.getString(R.string.follow_order1), activity.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun theRatingRowListsTheOrdersRatings() {
        val activity = openOrder()
        val ratingRow = activity.rows().row(5)
        // The title is the header's labelRating.
        assertEquals("Xem đánh giá", ratingRow.findViewById<TextView>(R.id.tvSectionTitle).text.toString())
        ratingRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ListRatingFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvListRating)
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }

        // the rating server is asked by the order's id, and the rated product is listed
        assertEquals("71", repo.ratingsAsked)
        // The status text is the first value of the fake's one rating.
        assertEquals("Đã đánh giá", list.row(0).findViewById<TextView>(R.id.tvStatus).text.toString())
    }

    /** The help page is left while it still loads: its page ends after the page's view is gone. */
    @Test
    fun theHelpPageLeftWhileLoadingEndsItsLoadQuietly() {
        val activity = openOrder()
        activity.rows().row(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<DetailOrderFragment>().single()
        page.childFragmentManager.fragments.filterIsInstance<ComplainDialog>().single()
            .requireView().findViewById<TextView>(R.id.tvWebView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val help = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        val web = help.requireView().findViewById<WebView>(R.id.webview)

        // ivBack leaves the help page while its load is still open.
        activity.findViewById<android.view.View>(R.id.ivBack).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment's view is gone by this point.
        assertEquals(null, help.view)
        // onPageFinished is called by hand after the view is destroyed, as a late-finishing load
        // would do; if it throws, the test fails here.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)

        // The web view's scroll position after that late callback is pinned at 130.
        assertEquals(130, web.scrollY)
    }
}
