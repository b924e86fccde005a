/*
 * Robolectric tests for the home screen's account tab. Each test sets up a guest or logged-in
 * session, launches HomeActivityV2 from the launcher intent, switches to the account tab, and
 * checks the rows shown or the screen a tap starts. Rows either come from the page's own
 * background loading, which openAccountTab and awaitRows wait for by polling the main looper, or
 * are pushed into the activity-scoped UserMainV3ViewModel's itemsLiveData until the list binds
 * them. Tests that check a started screen first drain Robolectric's record of started intents, so
 * the next read is the tap's own. Some tests run inside servingShopServers with canned replies
 * keyed by path, or swap the Koin-bound ProductApiService.
 */
package com.garlano.user.view

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.authen.view.LoginDialog
import com.garlano.core.models.UserInfo
import com.garlano.core.models.UserLoginV2
import com.garlano.cart.presentation.view.NewCartActivity
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.module.assertApart
import com.garlano.module.assertSeen
import com.garlano.module.assertSeenControl
import com.garlano.module.home.view.SendoFlutterActivity
import com.garlano.user.model.CheckoutInfo
import com.garlano.list_order.presentation.ListInsuranceActivity
import com.garlano.list_order.presentation.ListOrderActivity
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.rating_order.presentation.ui.my_rating.activity.MyRatingActivity
import com.garlano.sdds_component.sddsComponent.bottombar.BottomBar
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import com.garlano.module.product2.view.ProductDetailActivity
import unnamed.AppPreferences
import unnamed.AwaitRatingProductsItem
import unnamed.ItemAwaitRatingProduct
import unnamed.ItemFavoriteCart
import unnamed.LayoutUserMainV3
import unnamed.MyVoucherItem
import unnamed.OrdersItem
import unnamed.SwipeOrderItem
import unnamed.UserMainV3ViewModel
import unnamed.UserMainV3Adapter
import unnamed.UserSessionCache

@RunWith(RobolectricTestRunner::class)
class AccountTabTest {

    /** As on a fresh install: the app-review prompt (from the third start) does not come up over the tabs. */
    @Before
    fun firstStart() {
        // Runs before every test, so the counter is back at zero however many times earlier tests
        // launched the home screen.
        AppPreferences.prefs().putInt("TIMES_START_APP", 0)
    }

    @After
    fun logOut() {
        // Runs after every test, so a session set by one test never turns a later guest test into
        // a logged-in one.
        UserSessionCache.clear()
    }

    /** Starts the app as the launcher does, taps the account tab and waits for its first row. */
    private fun openAccountTab(): RecyclerView {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The launcher intent carries the launcher's action and category, so the activity sees the
        // same start it gets from the home screen; the !! fails if the package declares no
        // launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // setup() drives create, start and resume; visible() attaches the window, which later
        // window-position checks and clicks rely on.
        val activity = Robolectric.buildActivity(HomeActivityV2::class.java, intent).setup().visible().get()
        // Runs the tasks the start posted to the main looper before the tab is tapped, and again
        // after the tap so the tab switch completes.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomBar>(R.id.bottomBar)!!.getTabWithId(R.id.tab_user)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.getCurrentFragment()
        // The !! below depends on this check passing; a different page fails here with a clear
        // assertion instead.
        assertTrue(fragment is UserMainFragmentV3)
        val rows = fragment!!.requireView().findViewById<RecyclerView>(R.id.rvUserMainV3)!!
        // A guest's rows are built off the main thread and posted back.
        val deadline = System.currentTimeMillis() + 30_000
        // The sleep lets background threads finish and the idle delivers what they posted; after
        // 30 s the loop gives up and returns the list as it is, so callers' assertions report the
        // failure.
        while (rows.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return rows
    }

    /**
     * Shows [item] as the only row (as the view model gives it) and taps the view [id] in it. The view model's own
     * replies land on the main thread and may replace the rows first, so the row is given again until it shows.
     */
    private fun tapInOnlyRow(rows: RecyclerView, item: LayoutUserMainV3, id: Int) {
        // The provider is keyed on the activity, so it returns the instance held in the activity's
        // store; pushed rows reach the list only if the page reads that instance.
        val live = ViewModelProvider(rows.context as FragmentActivity).get(UserMainV3ViewModel::class.java).itemsLiveData
        val deadline = System.currentTimeMillis() + 30_000
        var view: View? = null
        while (view == null && System.currentTimeMillis() < deadline) {
            // The row is pushed again every round, because a reply from the view model may have
            // replaced it since the last push.
            live.update(listOf(item))
            shadowOf(Looper.getMainLooper()).idle()
            // The result stays null until position 0 is bound and holds a view with this id; a row
            // of another type at position 0 keeps the loop going.
            view = rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(id)
        }
        // If the row never showed within 30 s, view is still null and the !! fails the test here.
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun guestSeesTheSignInRowAndTheOrderSteps() {
        val rows = openAccountTab()
        val adapter = rows.adapter!!
        // At least two rows are needed: the sign-in row first, then the order steps.
        assertTrue(adapter.itemCount >= 2)
        assertEquals(UserMainV3Adapter.viewTypeNotLogin, adapter.getItemViewType(0))
        assertEquals(UserMainV3Adapter.viewTypeOrders, adapter.getItemViewType(1))
        // the synthetic block's reply fills its loading row: the block shows once
        assertEquals(1, awaitRows(rows) { list -> list.none { it.type == UserMainV3Adapter.viewTypeShimmerSynthetic } }.count { it.type == UserMainV3Adapter.viewTypeSynthetic })

        // the guest taps "sign in": the sign-in screen opens
        val signIn = rowAt(rows, 0).findViewById<View>(R.id.tvSignIn)!!
        assertSeenControl(signIn, "the sign-in row")
        // Index 1 of getLocationInWindow's pair is the y coordinate, so barTop is the bottom bar's
        // top edge in window pixels.
        val barTop = IntArray(2).also { rows.rootView.findViewById<View>(R.id.bottomBar).getLocationInWindow(it) }[1]
        // The row's bottom edge must not pass the bar's top; for example a row at y 300 with
        // height 120 ends at 420, which passes when the bar starts at 1800.
        assertTrue("the sign-in row lies under the bottom bar", IntArray(2).also { signIn.getLocationInWindow(it) }[1] + signIn.height <= barTop)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Drains every intent recorded so far, so the read after the click returns the click's own
        // intent.
        while (shadowOf(app).nextStartedActivity != null) { }
        signIn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // LoginDialog is started as an activity, so the check compares the started component's
        // class name.
        assertEquals(LoginDialog::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun loggedInUserSeesTheAccountRowAndTheOrderSteps() {
        val info = UserInfo().apply {
            accessToken = "test-access-token"
            userId = "1001"
        }
        // Both session calls run before the tab opens, so the page sees a logged-in session when
        // it builds its first rows.
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)

        val adapter = openAccountTab().adapter!!
        // Logged in, the first row switches from the sign-in type to the user row; the order steps
        // stay second.
        assertEquals(UserMainV3Adapter.viewTypeUserLogin, adapter.getItemViewType(0))
        assertEquals(UserMainV3Adapter.viewTypeOrders, adapter.getItemViewType(1))
    }

    /** After a sign-in the user row shows the name that the login reply gave (its first and last name). */
    @Test
    fun afterASignInTheUserRowShowsTheUsersName() {
        // The expected name "Nguyễn Văn An" is first_name "Nguyễn", a space, then last_name "Văn
        // An" from this reply.
        val reply = """{"result":{"data":{"customer_id":"1001","first_name":"Nguyễn","last_name":"Văn An"},"metaData":{"token":"test-access-token"}},"status":{"code":0}}"""
        // as the sign-in screens keep the reply (NewSignInSignUp.loginSuccess)
        val info = UserSessionCache.updateFromLogin(LoganSquare.parse(reply, UserLoginV2::class.java))
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val rows = openAccountTab()
        // The name may arrive after the first rows are built, so the test waits until row 0
        // carries a non-empty name before reading the view.
        awaitRows(rows) { list -> list.firstOrNull()?.itemUserLogin?.userName.orEmpty().isNotEmpty() }
        assertEquals("Nguyễn Văn An", rowAt(rows, 0).findViewById<TextView>(R.id.tvUserName).text.toString())
    }

    /** The profile form, opened from the user row, sends the gender picked in it to the account server. */
    @Test
    fun theProfileFormSendsThePickedGender() {
        // The lambda receives the server, whose takeRequest reads back what the form sent.
        servingShopServers(mapOf("/bapi/customer/update" to """{"status":{"code":0}}""")) { server ->
            val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001"; lastName = "Nguyen Van A" }
            UserSessionCache.replaceUserInfo(info)
            UserSessionCache.cacheUserInfo(info)
            val rows = openAccountTab()
            val app = ApplicationProvider.getApplicationContext<Application>()
            while (shadowOf(app).nextStartedActivity != null) { }
            rowAt(rows, 0).findViewById<View>(R.id.lnEditUser)!!.also { assertSeenControl(it, "edit profile") }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric only records started activities, so the form is built here from the
            // intent that the edit tap started.
            val form = Robolectric.buildActivity(UserActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
            shadowOf(Looper.getMainLooper()).idle()

            // Radio labels in order: "Nữ" on rbtFemale, "Nam" on rbtMale.
            assertEquals(listOf("Nữ", "Nam"), listOf(R.id.rbtFemale, R.id.rbtMale).map { form.findViewById<RadioButton>(it)!!.text.toString() })
            form.findViewById<RadioButton>(R.id.rbtFemale)!!.performClick()
            // The toolbar's right action submits the form, which sends the update request.
            form.getNavigationToolbar()!!.mTextViewRightAction!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Pulls recorded requests until one hits the update path; if takeRequest returns null
            // after 30 s, the sequence ends and first throws NoSuchElementException.
            val sent = generateSequence { server.takeRequest(30, TimeUnit.SECONDS) }.first { it.path == "/bapi/customer/update" }
            val body = sent.body.readUtf8()
            // Picking "Nữ" must send gender 2; the body is the assertion message, so a failure
            // shows what was actually sent.
            assertTrue(body, body.contains("\"gender\":2"))
        }
    }

    @Test
    fun theUserRowOpensTheProfileFormAndTheOrderStepsTheOrderList() {
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val rows = openAccountTab()
        val app = ApplicationProvider.getApplicationContext<Application>()
        while (shadowOf(app).nextStartedActivity != null) { } // what the app's start opened
        // Each tap checks that the control can be seen and used, labelled by its resource entry
        // name (for example "lnEditUser"), then runs the looper so the start is recorded.
        fun tap(position: Int, id: Int) {
            rowAt(rows, position).findViewById<View>(id)!!.also { assertSeenControl(it, it.resources.getResourceEntryName(id)) }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        tap(0, R.id.lnEditUser)
        val edit = shadowOf(app).nextStartedActivity
        assertEquals(UserActivity::class.java.name, edit.component!!.className)
        // UserActivity hosts several pages; this extra picks the edit page.
        assertEquals("UserEditFragment", edit.getStringExtra("FRAGMENT_CLASS_NAME_START"))

        tap(1, R.id.tvOrderViewAll)
        val orders = shadowOf(app).nextStartedActivity
        assertEquals(ListOrderActivity::class.java.name, orders.component!!.className)
        // "View all" opens the order list on its "all" tab.
        assertEquals("all", orders.getStringExtra("tab_id"))
    }

    /** The order steps' last step (returns and claims) opens the claims screen on the returns list. */
    @Test
    fun theReturnsStepOpensTheClaimsScreen() {
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val rows = openAccountTab()
        val app = ApplicationProvider.getApplicationContext<Application>()
        while (shadowOf(app).nextStartedActivity != null) { } // what the app's start opened

        val steps = rowAt(rows, 1).findViewById<RecyclerView>(R.id.rvMyOrders)!!
        // The inner steps list gets an exact 1080 px width and up to 1920 px of height, then a
        // layout at that size, so its children exist before one is read.
        steps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        steps.layout(0, 0, 1080, steps.measuredHeight)
        // Child 4 is the fifth step; right after a layout from the top, child indexes match
        // adapter positions.
        steps.getChildAt(4).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val claims = shadowOf(app).nextStartedActivity
        assertEquals(SendoFlutterActivity::class.java.name, claims.component!!.className)
        assertEquals("claim", claims.getStringExtra("route"))
        // The url is also the assertion message, so a mismatch prints it.
        assertTrue(claims.getStringExtra("url")!!, claims.getStringExtra("url")!!.contains("/tra-hang-hoan-tien/"))
    }

    @Test
    fun repayingAnOrderOpensTheCartAndMyInsuranceTheInsuranceList() {
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val rows = openAccountTab()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The rows as the view model gives them: an order awaiting payment, then the insurance row.
        val unpaid = SwipeOrderItem(orderCode = "2001", canRepay = true)
        val orders = LayoutUserMainV3(type = UserMainV3Adapter.viewTypeOrders, itemOrders = OrdersItem(swipeOrders = mutableListOf(unpaid), loading = false))
        val live = ViewModelProvider(rows.context as FragmentActivity).get(UserMainV3ViewModel::class.java).itemsLiveData
        // The view model's own replies may replace the rows first, so they are given again until they show.
        val deadline = System.currentTimeMillis() + 30_000
        var strip: RecyclerView? = null
        // Waits until row 0 is the orders row and its horizontal strip has bound the first order
        // card.
        while (strip?.findViewHolderForAdapterPosition(0) == null && System.currentTimeMillis() < deadline) {
            live.update(listOf(orders, LayoutUserMainV3(type = UserMainV3Adapter.viewTypeInsurance)))
            shadowOf(Looper.getMainLooper()).idle()
            strip = rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.rvSwipeMyOrders)
        }
        while (shadowOf(app).nextStartedActivity != null) { }

        strip!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvRepayment)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val checkout = shadowOf(app).nextStartedActivity
        // Repaying goes through the Flutter checkout route, not a native cart screen.
        assertEquals(SendoFlutterActivity.routeCheckout, checkout.getStringExtra(SendoFlutterActivity.KEY_ROUTE))
        // The checkout data travels as JSON in an extra and is parsed back with LoganSquare, the
        // same way the app's model is read.
        val pay = LoganSquare.parse(checkout.getStringExtra(SendoFlutterActivity.KEY_DATA), CheckoutInfo::class.java)
        assertEquals("2001", pay.incrementId)
        assertEquals(true, pay.isRepayment)

        // Uses the same deadline as the first wait, so both waits together stay within 30 s; the
        // insurance row sits at position 1, after the orders row.
        while (rows.findViewHolderForAdapterPosition(1)?.itemViewType != UserMainV3Adapter.viewTypeInsurance && System.currentTimeMillis() < deadline) {
            live.update(listOf(orders, LayoutUserMainV3(type = UserMainV3Adapter.viewTypeInsurance)))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The whole insurance row is the control, so the click goes to its item view.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ListInsuranceActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** "View all" of the block of products awaiting a rating opens the user's ratings. */
    @Test
    fun viewAllOfTheAwaitingRatingsOpensMyRatings() {
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val rows = openAccountTab()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Builds three products, p1 to p3, with order ids 301 to 303; for example, it = 2 gives
        // "p2", 302 and "Product 2".
        val products = (1..3).map { ItemAwaitRatingProduct(productID = "p$it", orderID = 300L + it, productName = "Product $it") }
        while (shadowOf(app).nextStartedActivity != null) { }

        tapInOnlyRow(rows, LayoutUserMainV3(type = UserMainV3Adapter.viewTypeAwaitRating,
            itemAwaitRatingProducts = AwaitRatingProductsItem(products)), R.id.tvViewAllAwaitRating)
        assertEquals(MyRatingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** The rating server as the rating sheet reaches it: the order's shop and product, and each star's question. */
    private class OneOrderToRate : unnamed.ProductApiService {
        /**
         * Calls the rating sheet does not make are given empty bodies or lists.
         */
        override fun sendEvent(params: Map<String, Any>, callback: unnamed.MessageCallback) = Unit
        /**
         * Five questions, Q1 to Q5, each with one suggestion "Tốt" whose value is its position.
         */
        override suspend fun getListRecommend(enviroment: String): unnamed.Pair2<String, List<unnamed.RecommendItem>?> =
            unnamed.Pair2("success", (1..5).map { unnamed.RecommendItem(question = "Q$it", listSuggestion = listOf(unnamed.RecommendItem.Suggestion("Tốt", it))) })
        override suspend fun getSearchHistory(): List<String>? = emptyList()
        override fun clearSearchHistory(callback: unnamed.MessageCallback) = Unit
        override fun refreshCache(callback: unnamed.MessageCallback) = Unit
        override fun submitOrder(sellerId: Long, selectedAddressId: Long, shippingType: Int, selectedPaymentMethod: String, productIDs: List<String>, productCount: List<Int>, voucherCode: String, orderNote: String, flag: Boolean, callback: unnamed.MessageCallback) = Unit
        /**
         * Echoes the asked order and product ids and adds a fixed shop, increment id and product
         * name; the test asserts those names.
         */
        override suspend fun getOrderStatus(orderID: String, productID: String): unnamed.Pair2<String, unnamed.OrderDetail?> =
            unnamed.Pair2("success", unnamed.OrderDetail(orderId = orderID, incrementId = "2401", shopName = "Shop Hoa Mai",
                products = mutableListOf(unnamed.ProductRating3(productID = productID, productName = "Áo thun cổ tròn"))))
    }

    /** A product awaiting a rating opens the rating sheet, where its shop and its name show apart and its stars can be tapped. */
    @Test
    fun anAwaitingProductOpensTheRatingSheet() {
        // Keeps the app's own binding so the finally block can put it back.
        val appRatings = org.koin.core.context.GlobalContext.get().get<unnamed.ProductApiService>()
        // override = true replaces the existing single binding instead of failing on a duplicate
        // definition.
        org.koin.core.context.loadKoinModules(org.koin.dsl.module(override = true) { single<unnamed.ProductApiService> { OneOrderToRate() } })
        try {
            logIn()
            val rows = openAccountTab()
            val product = ItemAwaitRatingProduct(productID = "p1", orderID = 301L, productName = "Áo thun cổ tròn")
            tapInOnlyRow(rows, LayoutUserMainV3(type = UserMainV3Adapter.viewTypeAwaitRating,
                itemAwaitRatingProducts = AwaitRatingProductsItem(listOf(product))), R.id.lnRootRatingProduct)

            // the row's tap opens the sheet a second later, and the sheet asks for the order a second after that
            val page = (rows.context as HomeActivityV2).getCurrentFragment()!!
            val deadline = System.currentTimeMillis() + 30_000
            var sheet: com.garlano.rating_order.presentation.ui.dialog_rating.RatingOrderBottomSheet? = null
            // Loops until the sheet's dialog is showing and the product name is filled; idleFor
            // moves the looper clock ahead 200 ms so delayed tasks run, and the sleep lets
            // background work land.
            while ((sheet?.dialog?.isShowing != true || sheet!!.mView.findViewById<TextView>(R.id.tvProductName).text.isEmpty()) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); Thread.sleep(20)
                // The sheet is looked up by tag in the account page's child fragment manager,
                // where the row's tap adds it.
                sheet = page.childFragmentManager.findFragmentByTag("RatingOrderBottomSheet") as com.garlano.rating_order.presentation.ui.dialog_rating.RatingOrderBottomSheet?
            }
            val view = sheet!!.mView
            // The fourth star is index 3 among lnRootStar's children.
            val star = view.findViewById<View>(R.id.crvStar).findViewById<android.widget.LinearLayout>(R.id.lnRootStar).getChildAt(3) as android.widget.ImageView
            // The stars get their images after the rest of the sheet, so the test waits until the
            // fourth star has a drawable.
            while (star.drawable == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()

            val shop = view.findViewById<TextView>(R.id.tvShopName)
            val name = view.findViewById<TextView>(R.id.tvProductName)
            assertEquals("Shop Hoa Mai", shop.text.toString())
            assertEquals("Áo thun cổ tròn", name.text.toString())
            assertSeen("the shop's name", shop)
            assertSeen("the product's name", name)
            assertApart("the shop's name and the product's name", shop, name)
            assertApart("the product's picture and its name", view.findViewById(R.id.ivProduct1), name)
            assertApart("the product's name and the stars", name, view.findViewById(R.id.crvStar))
            assertSeenControl(star, "the fourth star")
        } finally {
            // Restores the saved binding even when an assertion above throws, so later tests get
            // the app's ProductApiService.
            org.koin.core.context.loadKoinModules(org.koin.dsl.module(override = true) { single<unnamed.ProductApiService> { appRatings } })
        }
    }

    @Test
    fun theCartBlockOpensTheCart() {
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val rows = openAccountTab()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The cart block as the view model gives it (handleCart's title).
        val cart = LayoutUserMainV3(type = UserMainV3Adapter.viewTypeViewedProduct,
            itemFavoriteCart = ItemFavoriteCart(title = app.getString(R.string.usre_v3_cart)))
        while (shadowOf(app).nextStartedActivity != null) { }

        tapInOnlyRow(rows, cart, R.id.rlFavoriteBlock)
        assertEquals(NewCartActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * The same logged-in session the other tests set up inline.
     */
    private fun logIn() {
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
    }

    /** Waits (the replies land off the main thread) until the view model's rows pass [done]. */
    /** The row at a position, after scrolling to it and laying the list out (the looper's frame may not have run yet). */
    private fun rowAt(rows: RecyclerView, position: Int): View {
        // Scrolling alone only posts a layout; the idle plus the explicit measure and layout below
        // make sure the row at this position gets bound.
        rows.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        // A list that has not been sized yet has width 0, so it is measured as 1080 by 1920
        // instead.
        val width = rows.width.takeIf { it > 0 } ?: 1080
        val height = rows.height.takeIf { it > 0 } ?: 1920
        rows.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        rows.layout(rows.left, rows.top, rows.left + width, rows.top + height)
        // Throws if the position is still not bound after layout, for example when it lies past
        // the end of the adapter.
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the view model's live rows, not the adapter, so it can check row contents; after 20 s
     * it returns the rows as they are, and callers' assertions report the failure.
     */
    private fun awaitRows(rows: RecyclerView, done: (List<LayoutUserMainV3>) -> Boolean): List<LayoutUserMainV3> {
        val live = ViewModelProvider(rows.context as FragmentActivity).get(UserMainV3ViewModel::class.java).itemsLiveData
        val deadline = System.currentTimeMillis() + 20_000
        while (!done(live.value.orEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return live.value.orEmpty()
    }

    /** The loading rows give way to their blocks: the products awaiting a rating show once, and the insurance row stays. */
    @Test
    fun theLoadingRowsGiveWayToOneRatingBlockAndTheInsuranceRowStays() {
        // One product awaiting a rating, so exactly one rating block is expected once it loads.
        val awaiting = """{"data":[{"order_id":"301","product_id":"p1","name":"Áo thun","image_url":""}]}"""
        servingShopServers(mapOf("/rating/await-rating-products" to awaiting)) {
            logIn()
            val rows = openAccountTab()
            // The five loading row types; the wait below ends only when none of them is left.
            val loading = setOf(UserMainV3Adapter.viewTypeShimmerAwaitRating, UserMainV3Adapter.viewTypeShimmerCart,
                UserMainV3Adapter.viewTypeShimmerVoucher, UserMainV3Adapter.viewTypeShimmerFavorite, UserMainV3Adapter.viewTypeShimmerSynthetic)
            // every block has had its reply: no loading row is left
            val types = awaitRows(rows) { list ->
                list.any { it.type == UserMainV3Adapter.viewTypeAwaitRating } && list.none { it.type in loading }
            }.map { it.type }
            // One rating block, not one per loading row or per reply.
            assertEquals(1, types.count { it == UserMainV3Adapter.viewTypeAwaitRating })
            assertEquals(1, types.count { it == UserMainV3Adapter.viewTypeInsurance })
        }
    }

    /** A reply with fewer order statuses than steps, one of them without a description, still fills the steps. */
    @Test
    fun theOrderStepsShowTheCountsOfAShortStatusList() {
        // One status entry with a total of 2 and no description, fewer than the number of steps.
        servingShopServers(mapOf("/order/v2/previews" to """{"result":{"data":{"statuses":[{"total":2}]}}}""")) {
            logIn()
            val rows = openAccountTab()
            // The first step's count reaching 2 shows the reply has been applied to the orders row
            // at position 1.
            awaitRows(rows) { list -> list.getOrNull(1)?.itemOrders?.icons?.firstOrNull()?.numberNoti == 2 }
            val steps = rowAt(rows, 1).findViewById<RecyclerView>(R.id.rvMyOrders)!!
            steps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            steps.layout(0, 0, 1080, steps.measuredHeight)
            // The first step's badge shows the reply's total as text.
            assertEquals("2", steps.getChildAt(0).findViewById<TextView>(R.id.tvNumberNoti).text.toString())
        }
    }

    /** The cart block shows the products of the cart server's reply. */
    @Test
    fun theCartBlockShowsTheCartsProducts() {
        val cart = """{"data":{"shop_items":[{"groups":[{"items":[{"product_id":"7","name":"Giày thể thao","image":"","price":250000}]}]}]}}"""
        servingShopServers(mapOf("/v1/carts?" to cart)) {
            logIn()
            val rows = openAccountTab()
            val title = ApplicationProvider.getApplicationContext<Application>().getString(R.string.usre_v3_cart)
            // The cart row is found by title, since its position depends on which blocks loaded
            // first; indexOfFirst gives -1 if none has, which the next assertion catches.
            val at = awaitRows(rows) { list -> list.any { it.itemFavoriteCart.title == title } }.indexOfFirst { it.itemFavoriteCart.title == title }
            assertTrue(at >= 0)
            val products = rowAt(rows, at).findViewById<RecyclerView>(R.id.rvItemViewedProduct)!!
            // The first child of the block's product list shows the name from the cart reply.
            assertEquals("Giày thể thao", products.getChildAt(0).findViewById<android.widget.TextView>(R.id.tvNameProduct).text.toString())
        }
    }

    /** A tap on a liked product (from the profile server) opens the product's page on the site, not the cart. */
    @Test
    fun aLikedProductOpensItsPage() {
        val liked = """{"result":{"data":[{"product_id":"9","name":"Áo thun","image":"","final_price":150000,"cat_path":"thoi-trang/ao-thun-9.html"}],"metaData":{"total_count":1}}}"""
        servingShopServers(mapOf("/api/favorite/v2/products?page=1" to liked)) { server ->
            logIn()
            val rows = openAccountTab()
            val app = ApplicationProvider.getApplicationContext<Application>()
            val title = app.getString(R.string.user_v3_favorite)
            val at = awaitRows(rows) { list -> list.any { it.itemFavoriteCart.title == title } }.indexOfFirst { it.itemFavoriteCart.title == title }
            // The request count is put in the message, so a failure shows whether the liked
            // products were ever requested.
            assertTrue("requests served: ${server.requestCount}", at >= 0)
            val products = rowAt(rows, at).findViewById<RecyclerView>(R.id.rvItemViewedProduct)!!
            assertEquals("Áo thun", products.getChildAt(0).findViewById<android.widget.TextView>(R.id.tvNameProduct).text.toString())
            while (shadowOf(app).nextStartedActivity != null) { }

            products.getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(ProductDetailActivity::class.java.name, opened.component!!.className)
            // The deep link is the site's address joined with the reply's cat_path.
            assertEquals("https://www.shop.example/thoi-trang/ao-thun-9.html", opened.getStringExtra("KEY_DEEPLINK_URL"))
        }
    }

    @Test
    fun theVoucherBlockMovesHomeToTheVoucherTab() {
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val rows = openAccountTab()
        // The list's context is the home activity, whose current fragment shows the tab switch.
        val home = rows.context as HomeActivityV2
        // The voucher block as the view model gives it.
        tapInOnlyRow(rows, LayoutUserMainV3(type = UserMainV3Adapter.viewTypeVoucher, itemMyVoucher = MyVoucherItem(totalVoucher = 2)), R.id.rlBlockVoucher)
        // The voucher tap switches the home screen's tab instead of starting an activity, so no
        // started intent is read.
        assertTrue(home.getCurrentFragment() is WalletVoucherFragment)
    }

    /** With the app's notifications off, the account page shows the server's reminder, whose open button leads to the app's system settings. */
    @Test
    fun theNotificationReminderOpensTheAppsSettings() {
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The page shows the reminder only with the app's notifications turned off.
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val rows = openAccountTab()
        val page = (rows.context as HomeActivityV2).getCurrentFragment()!!.requireView()
        // The page's own check (no server here) lands first, off the main thread; then the reminder as the server's check gives it.
        val live = ViewModelProvider(rows.context as FragmentActivity).get(UserMainV3ViewModel::class.java).notificationLiveData
        var checked = false
        // The flag turns true on the first value the page's own check delivers.
        live.observeForever { checked = true }
        val deadline = System.currentTimeMillis() + 30_000
        while (!checked && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Pushed only after the page's own value has arrived, so that value cannot overwrite the
        // reminder.
        live.update(com.garlano.user.model.CheckNotificationData(show = true, title = "Bật thông báo"))
        shadowOf(Looper.getMainLooper()).idle()
        val reminder = page.findViewById<View>(R.id.v_notification_suggestion)
        assertEquals(View.VISIBLE, reminder.visibility)
        assertEquals("Bật thông báo", reminder.findViewById<android.widget.TextView>(R.id.titleText).text.toString())
        while (shadowOf(app).nextStartedActivity != null) { }

        // The click records the settings intent at once, so no looper idle is needed before
        // reading it.
        reminder.findViewById<View>(R.id.openButton).performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // Settings must open on this app's own details page, named by a package: URI.
        assertEquals("package:" + app.packageName, settings.dataString)
        // The reminder hides itself once its button is tapped.
        assertEquals(View.GONE, reminder.visibility)
    }
}
