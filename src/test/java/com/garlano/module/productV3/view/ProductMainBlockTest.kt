/*
 * Runs the V3 product page against a local HttpServer on a free port. The server answers product
 * 1234 (pay-later, rated), product 1235 (group buy under promotion 77) and shop 11's single
 * voucher, and sends an empty object for every other path. Each test opens the page through the
 * app navigator and waits for productDetail to load. It then drives the main block, its sheets and
 * its buttons, and checks the views and started intents that result. Before and after each test
 * the session is cleared, and after it the base URL, app config and link map are restored and
 * ChatHost is stopped, so state does not carry between tests.
 */
package com.garlano.module.productV3.view

import android.app.Activity
import android.app.Application
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.authen.view.LoginDialog
import com.garlano.chat.view.ChatHost
import com.garlano.common.SendoApp
import com.garlano.core.models.BaseVoucher
import com.garlano.core.models.UserInfo
import com.garlano.group_buy.model.CreateGroupsRes
import com.garlano.group_buy.model.CustomerGroupsRes
import com.garlano.group_buy.model.GroupBuyData
import com.garlano.group_buy.model.GroupBuyHash
import com.garlano.group_buy.model.GroupInfo
import com.garlano.group_buy.model.Rule
import com.garlano.group_buy.model.WaitingGroupsRes
import com.garlano.model.AppConfig
import com.garlano.model.CartAddingData
import com.garlano.model.CartAddingRes
import com.garlano.model.VoucherResponseBF
import com.garlano.module.assertApart
import com.garlano.module.assertInside
import com.garlano.module.assertSeen
import com.garlano.module.assertSeenControl
import com.garlano.module.home.view.SendoFlutterActivity
import com.garlano.module.productV3.view.groupbuy.ItemGroupBuyView
import com.garlano.module.productV3.view.groupbuy.ListGroupsDialogFragment
import com.garlano.module.productV3.view.groupbuy.rule.RuleDialogFragment
import com.garlano.module.product2.view.VouchersBottomSheetDialogFragment
import com.garlano.rating_order.presentation.ui.list_detail_rating.activity.ListDetailRatingActivity
import com.garlano.sdds_component.sddsComponent.SddsMasterVoucherCardV2
import com.garlano.user.model.CheckoutInfo
import com.garlano.user.view.UserActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig2
import unnamed.AppNavigatorImpl
import unnamed.HttpsHosts
import unnamed.SharedPrefsManager
import unnamed.UserSessionCache

/**
 * The product page's main block shows the product's name and price, and its rating opens the
 * ratings; the shop's vouchers show under them, their header opens the voucher sheet, and a guest
 * who saves a voucher there is asked to log in. A pay-later product's button under the price goes
 * on to checkout in that mode (a guest logs in first). A signed-in user's "Mua ngay" puts the product in the cart and
 * opens the checkout for its shop and hash. A group-buy product's group button opens the groups sheet, whose buy
 * joins the chosen group, adds the product to the cart and opens the group-buy checkout; its rows show each group's name
 * and price, and its "Quy tắc mua chung" shows the promotion's rules.
 */
@RunWith(RobolectricTestRunner::class)
class ProductMainBlockTest {
    /**
     * Created for each test in startServer and stopped in stopServer.
     */
    private lateinit var server: HttpServer
    /**
     * Holds the base URL from before the test, so that stopServer can put it back.
     */
    private var oldBaseUrl = ""
    /**
     * Captured at construction; the buy-now test replaces the app config, so stopServer restores
     * this value.
     */
    private val savedAppConfig = SendoApp.instance.appConfig

    @Before
    fun startServer() {
        // Each test starts as a guest; the tests that need a user sign one in themselves.
        UserSessionCache.clear()
        // Port 0 lets the system choose a free port, and a backlog of 0 asks for the system
        // default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Matching on the path's suffix ignores query strings and any prefix before it. The
            // voucher's end_at is computed for each request as now in epoch seconds plus 7 ×
            // 86,400, so it lies a week ahead and cannot expire during a run.
            val reply = if (path.endsWith("/product/1234/detail"))
                """{"status":{"code":"200"},"data":[{"type":"product","data":{"id":1234,"name":"Áo thun","price":150000,"final_price":150000,"shop_id":11,"attribute":[],"is_paylater":true,"rating_info":{"percent_star":4.5,"total_rated":8}}}]}"""
            else if (path.endsWith("/product/1235/detail"))
                """{"status":{"code":"200"},"data":[{"type":"product","data":{"id":1235,"name":"Nồi chiên","price":900000,"final_price":900000,"shop_id":11,"attribute":[],"quantity_select":1,"group_buy_info":{"id":77,"group_buy_active":true}}}]}"""
            else if (path.endsWith("/shop/11/voucher"))
                """{"status":{"code":0},"result":{"data":[{"voucher_code":"SHOP10","voucher_value":10000,"end_at":${System.currentTimeMillis() / 1000 + 7 * 86_400},"is_saved_wallet":false,"store_name":"Shop Hoa Mai"}],"metaData":{"total_vouchers":1,"total_page":1}}}"""
            else "{}"
            // The content length is the UTF-8 byte count, not the character count; the accented
            // names take more than one byte per character.
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            // use() closes the response body, which completes the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        oldBaseUrl = AppConfig2.instance.baseUrl
        // Relative API calls now go to this server, at the port it was given.
        AppConfig2.instance.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun stopServer() {
        AppConfig2.instance.baseUrl = oldBaseUrl
        // stop(0) closes the server without waiting for exchanges still in progress.
        server.stop(0)
        ChatHost.stop()
        UserSessionCache.clear()
        // Clears the link map that the wallet test writes, so later tests don't resolve links
        // through it.
        SharedPrefsManager.getInstance().putString("DEEP_LINK_MAP_VIEW_KEY", "")
        SendoApp.instance.appConfig = savedAppConfig
    }

    /**
     * Opens the product the way the app does: the navigator starts an intent from a throwaway
     * activity, and that recorded intent builds the page. It returns once productDetail is set or
     * the wait times out, so a caller can still receive a page with no detail.
     */
    private fun openPage(id: String = "1234"): ProductDetailActivityV3 {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppNavigatorImpl().goToProduct(from, id)
        val page = Robolectric.buildActivity(ProductDetailActivityV3::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { page.productDetail != null }
        return page
    }

    /**
     * A poll with a 20-second limit that always ends by advancing the main looper 100 ms. Short
     * delayed posts queued after the condition came true therefore run before the caller checks
     * the UI.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    @Test
    fun mainBlockShowsNameAndPriceAndItsRatingOpensTheRatings() {
        val page = openPage()
        // getBinding() exposes the main block's sections, so the assertions can read them
        // directly.
        val block = page.informationView!!.getBinding()
        assertEquals("Áo thun", block.productInfoSection.productName.text.toString())
        // The price 150000 is expected grouped with dots as 150.000. Only the start is checked, so
        // whatever follows it is not pinned.
        assertTrue(block.productInfoSection.priceText.text.toString().startsWith("150.000"))

        block.ratingSection.ratingLayout.performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(ListDetailRatingActivity::class.java.name, next.component!!.className)
        // The rating screen receives the page's product id as the int extra product_id; the
        // default 0 would show that it was missing.
        assertEquals(1234, next.getIntExtra("product_id", 0))

        // the ratings' back arrow shows above their list, not on it
        val ratings = Robolectric.buildActivity(ListDetailRatingActivity::class.java, next).setup().get()
        // Runs the ratings screen's posted work before its views are checked.
        ShadowLooper.idleMainLooper()
        val back = ratings.findViewById<View>(com.garlano.R.id.ivBack)
        assertSeenControl(back, "the ratings' back arrow")
        assertApart("the back arrow and the ratings", back, ratings.findViewById(com.garlano.R.id.rvListRating))
    }

    /** On a screen tall enough to show the voucher row under the pictures. */
    @Test
    @Config(qualifiers = "w320dp-h1280dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shopVouchersShowAndTheirHeaderOpensTheSheetWhereAGuestIsAskedToLogIn() {
        // The qualifier gives a 320 by 1280 dp screen. NATIVE graphics lays text out with real
        // fonts, so the layout line counts and line ends checked below come from actual text
        // layout.
        val page = openPage()
        val section = page.informationView!!.getBinding().voucherSection
        // The voucher comes from shop 11's own reply, separate from the detail, so the list is
        // polled until its adapter holds the one voucher.
        waitFor { section.voucherList.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, section.voucherHeader.visibility)
        // The inline card, as wide as the row, shows the voucher's value (voucher_value 10000) in its title, its date,
        // its links and its button, whose word stays on one line.
        val inline = findCard(section.voucherList)!!
        val titleView = inline.findViewById<TextView>(com.garlano.R.id.tvVoucherTitle)
        val title = titleView.text.toString()
        // The prefix must be followed by a space, so a title that is only the value fails.
        assertTrue(title, title.startsWith("Giảm 10K "))
        assertSeen("the inline voucher's title", titleView)
        assertSeen("the inline voucher's date label", inline.findViewById<TextView>(com.garlano.R.id.tvLabel1))
        val date = assertSeen("the inline voucher's date", inline.findViewById<TextView>(com.garlano.R.id.tvValue1))
        assertTrue(date.text.toString(), date.text.isNotBlank())
        assertApart("the inline voucher's date label and date", inline.findViewById(com.garlano.R.id.tvLabel1), date)
        assertSeen("the inline voucher's detail", inline.binding!!.tvDetailVoucher)
        assertSeen("the inline voucher's products", inline.binding!!.tvListProduct)
        assertApart("the inline voucher's detail and products", inline.binding!!.tvDetailVoucher, inline.binding!!.tvListProduct)
        val button = inline.binding!!.btnAction
        assertSeenControl(button)
        assertEquals("the inline voucher's button \"${button.text}\" is on one line", 1, button.layout.lineCount)
        // The title reads in full beside its badge: a few lines, each broken between words.
        assertTrue("the inline voucher's title takes ${titleView.layout.lineCount} lines", titleView.layout.lineCount <= 3)
        for (line in 0 until titleView.layout.lineCount - 1)
            assertTrue("the inline voucher's title breaks inside a word after line $line: \"$title\"", title[titleView.layout.getLineEnd(line) - 1].isWhitespace())
        assertApart("the inline voucher's title and badge", titleView, inline.findViewById(com.garlano.R.id.tvNumOfUse))
        // Its links lie apart from its button, and its words inside the card.
        assertApart("the inline voucher's detail and button", inline.binding!!.tvDetailVoucher, button)
        assertApart("the inline voucher's products and button", inline.binding!!.tvListProduct, button)
        for (part in listOf<View>(titleView, date, inline.binding!!.tvListProduct, button))
            // getResourceEntryName puts each part's id name, such as tvVoucherTitle, into the
            // failure message.
            assertInside("the inline voucher's ${inline.resources.getResourceEntryName(part.id)}", part, inline)
        assertTrue(hasText(section.voucherHeader, "Mã giảm giá của shop (1)"))

        section.voucherHeader.performClick()
        // Gives the sheet's show transaction and its dialog 100 ms of looper time to appear.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<VouchersBottomSheetDialogFragment>().single()
        // The sheet's card lives in the dialog's own window, not in the page's view tree, so it is
        // searched for there.
        val card = findCard(sheet.dialog!!.window!!.decorView)!!
        assertSeenControl(card.binding!!.btnAction)
        card.binding!!.btnAction.performClick()
        // A guest's save starts the login dialog activity instead of saving.
        assertEquals(LoginDialog::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    /** The voucher row's card, bound again to the shop's voucher after it showed a used one, offers that voucher. */
    @Test
    fun aVoucherCardReusedAfterAUsedVoucherOffersTheShopsVoucher() {
        val page = openPage()
        val list = page.informationView!!.getBinding().voucherSection.voucherList
        waitFor { list.adapter?.itemCount == 1 }
        // This is the holder the list bound for position 0, so binding it again exercises view
        // reuse.
        val holder = list.findViewHolderForAdapterPosition(0)!!
        val card = findCard(holder.itemView)!!
        // Binding a used voucher disables the button; that disabled state is what the reused card
        // carries into the rebind.
        SddsMasterVoucherCardV2.setVoucher(card, BaseVoucher().apply { isUsed = true })
        assertFalse(card.binding!!.btnAction.isEnabled)

        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 0)
        assertTrue(card.binding!!.btnAction.isEnabled)
    }

    @Test
    fun aSignedInUserSavesAVoucherInTheSheetAndItShowsAsSaved() {
        // A session with an access token and a user id signs a user in, so the save goes to the
        // wallet rather than to the login dialog.
        UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001" })
        // The voucher wallet (an absolute address) answers that the voucher is saved (status code 0).
        ChatHost.answer { request -> if ("voucher-wallet" in request) VoucherResponseBF() else null }
        val page = openPage()
        val section = page.informationView!!.getBinding().voucherSection
        waitFor { section.voucherList.adapter?.itemCount == 1 }
        section.voucherHeader.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<VouchersBottomSheetDialogFragment>().single()
        val window = sheet.dialog!!.window!!.decorView
        // Saves the only voucher in the sheet.
        findCard(window)!!.binding!!.btnAction.performClick()

        // The sheet tells the voucher went to the wallet, and its card no longer offers to save it.
        waitFor { findCard(window)?.binding?.btnAction?.visibility == View.INVISIBLE }
        assertTrue(hasText(window, "Mã giảm giá đã được lưu vào Ví voucher"))
        assertEquals(View.INVISIBLE, findCard(window)!!.binding!!.btnAction.visibility)
    }

    @Test
    fun theSavedVoucherSnackbarsSeeOpensTheVoucherWallet() {
        UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001" })
        ChatHost.answer { request -> if ("voucher-wallet" in request) VoucherResponseBF() else null }
        val page = openPage()
        val section = page.informationView!!.getBinding().voucherSection
        waitFor { section.voucherList.adapter?.itemCount == 1 }
        section.voucherHeader.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<VouchersBottomSheetDialogFragment>().single()
        val window = sheet.dialog!!.window!!.decorView
        findCard(window)!!.binding!!.btnAction.performClick()
        // Waits until the snackbar's action text appears, which follows the wallet's reply.
        waitFor { findText(window, "Xem") != null }
        // the app config's link map (set now: the page's own config reply, answered by the test server, saves one of its
        // own) sends the profile site's voucher page to the voucher wallet
        SharedPrefsManager.getInstance().putString("DEEP_LINK_MAP_VIEW_KEY", """{"mall":"webview","profile#ma-giam-gia":"profile_voucher_wallet"}""")
        // The tap resolves through the map just written. The wallet opens as UserActivity, with
        // the fragment named in FRAGMENT_CLASS_NAME_START.
        findText(window, "Xem")!!.performClick()
        val wallet = shadowOf(page).nextStartedActivity
        assertEquals(UserActivity::class.java.name, wallet.component!!.className)
        assertEquals("WalletVoucherFragmentV2", wallet.getStringExtra("FRAGMENT_CLASS_NAME_START"))
    }

    @Test
    fun payLaterButtonGoesOnToCheckoutInThatModeAfterLogin() {
        val page = openPage()
        // Product 1234's reply sets is_paylater, and that product is the one this button belongs
        // to.
        val button = page.informationView!!.getBinding().installmentButton
        assertEquals(View.VISIBLE, button.visibility)
        assertTrue(hasText(button, "Mua trước trả sau"))

        button.performClick()
        // The pay-later choice is recorded on the page before the login dialog starts.
        assertTrue(page.payLaterSelected)
        val next = shadowOf(page).nextStartedActivity
        assertEquals(LoginDialog::class.java.name, next.component!!.className)
        // The login dialog receives the ordinal of CHECK_OUT as the action to continue with; -1
        // would mean the extra is missing.
        assertEquals(AppConfig2.DeepLinkAction.CHECK_OUT.ordinal, next.getIntExtra("KEY_ACTION_FORWARD", -1))
    }

    /** A signed-in user with a verified phone taps "Mua ngay": the cart takes the product and its shop's checkout opens with its hash. */
    @Test
    fun buyNowPutsTheProductInTheCartAndOpensItsCheckout() {
        // The cart derives its device id from ANDROID_ID, so a value is set before the cart
        // request.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Application>().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // verifyMyPhone = 1 marks the phone as verified, alongside the signed-in token and user
        // id.
        UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001"; verifyMyPhone = 1 })
        // A default AppConfig replaces the app's config for this test only; stopServer restores
        // the saved one.
        SendoApp.instance.appConfig = AppConfig()
        // The cart's host (fixed in the code) is answered by this machine's server, which takes the product.
        HttpsHosts.serving(listOf("cart-service.market.example"), mapOf("/v1/carts" to """{"code":200,"data":{"cart_total":1}}""")) { cart ->
            val page = openPage()
            page.findViewById<View>(com.garlano.R.id.btnProductDetailBuyNow).performClick()
            // peek leaves the intent in place for the assertions below.
            waitFor { shadowOf(page).peekNextStartedActivity() != null }

            // takeRequest with a zero timeout returns null once no request is queued, which ends
            // the sequence. CONNECT tunnel requests are skipped, and first throws if no other
            // request arrived, so the first real request must be the cart path.
            assertEquals("/v1/carts", generateSequence { cart.takeRequest(0, TimeUnit.SECONDS) }.first { it.method != "CONNECT" }.path)
            val checkout = shadowOf(page).nextStartedActivity
            assertEquals(SendoFlutterActivity::class.java.name, checkout.component!!.className)
            assertEquals(SendoFlutterActivity.checkoutRoute(), checkout.getStringExtra(SendoFlutterActivity.KEY_ROUTE))
            // The checkout's data extra is JSON, parsed back into CheckoutInfo with LoganSquare.
            val info = LoganSquare.parse(checkout.getStringExtra(SendoFlutterActivity.KEY_DATA), CheckoutInfo::class.java)
            assertEquals("11", info.shopId)
            // the product's hash: the MD5 of its id with no option chosen, "1234_"
            assertEquals(listOf("8e3078962d16fc5b89372e5e9742b063"), info.productHashes)
        }
    }

    @Test
    fun aGroupBuyProductListsTheGroupsTheCustomerHasJoined() {
        UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001" })
        // The group-buy host (an absolute address) answers the customer's groups of promotion 77.
        ChatHost.answer { request -> if ("/landing/77/groups/member" in request) CustomerGroupsRes(status = 1, data = listOf(GroupInfo(groupName = "Nhóm của Lan", timeTotal = 86_400, timeRemain = 3_600, maxCustomer = 5, currentCustomer = 3))) else null }
        // Product 1235's reply carries group_buy_info with id 77, which matches the promotion in
        // the answered group requests.
        val page = openPage("1235")
        val groups = page.informationView!!.getBinding().groupBuyContainer
        // The groups come in their own reply after the detail, so the container is polled until a
        // row appears.
        waitFor { groups.childCount > 0 }
        // The answer lists exactly one joined group, so exactly one row is expected.
        assertEquals(1, groups.childCount)
        assertEquals(View.VISIBLE, groups.visibility)
        assertTrue(hasText(groups, "Nhóm của Lan"))
    }

    @Test
    fun aGroupBuyProductsGroupButtonOpensTheGroupsSheetWhoseBuyGoesToTheGroupBuyCheckout() {
        UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001" })
        // The group-buy host (an absolute address) answers promotion 77's open groups and the join; the cart takes the product.
        ChatHost.answer { request ->
            when {
                "/landing/77/groups/member" in request -> CustomerGroupsRes(status = 1, data = emptyList())
                "/landing/77/groups/info" in request -> WaitingGroupsRes(status = 1, data = GroupBuyData(groups = listOf(GroupInfo(groupHash = "g-1", groupName = "Nhóm của Minh", timeTotal = 86_400, timeRemain = 3_600, maxCustomer = 5, currentCustomer = 2, price = 800_000)), rules = listOf(Rule(title = "Nhóm đủ người mới giao hàng"))))
                "/landing/77/create" in request -> CreateGroupsRes(status = 1, data = GroupBuyHash("g-1"))
                "/v1/carts" in request -> CartAddingRes(errorCode = 200, data = CartAddingData(hash = "cart-hash-9"))
                else -> null
            }
        }
        // Product 1235's reply has group_buy_active set and a quantity_select of 1.
        val page = openPage("1235")
        val button = page.findViewById<View>(com.garlano.R.id.btnBuyGroup)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // A var, because the groups sheet is looked up again after the rules sheet closes and its
        // window can be a new one.
        var window = page.supportFragmentManager.fragments.filterIsInstance<ListGroupsDialogFragment>().single().dialog!!.window!!.decorView
        waitFor { findText(window, "Nhóm của Minh") != null }
        assertTrue(hasText(findRow(window)!!, "Nhóm của Minh"))
        // The group's price of 800_000 is expected grouped with dots and followed by đ.
        assertTrue(hasText(findRow(window)!!, "800.000đ"))
        // The rules sheet opens in the groups sheet's place, and closing it brings the groups sheet back.
        findText(window, "Quy tắc mua chung")!!.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val rules = page.supportFragmentManager.fragments.filterIsInstance<RuleDialogFragment>().single()
        assertTrue(hasText(rules.dialog!!.window!!.decorView, "Nhóm đủ người mới giao hàng"))
        rules.dismiss()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        window = page.supportFragmentManager.fragments.filterIsInstance<ListGroupsDialogFragment>().single().dialog!!.window!!.decorView
        waitFor { findText(window, "Nhóm của Minh") != null }
        // Picks the only group row, then confirms through stepContainer. The join names g-1, and
        // the cart answers with its hash.
        findRow(window)!!.performClick()
        window.findViewById<View>(com.garlano.R.id.stepContainer).performClick()

        waitFor { shadowOf(page).peekNextStartedActivity() != null }
        val checkout = shadowOf(page).nextStartedActivity
        assertEquals(SendoFlutterActivity::class.java.name, checkout.component!!.className)
        assertEquals(SendoFlutterActivity.checkoutRoute(), checkout.getStringExtra(SendoFlutterActivity.KEY_ROUTE))
        val info = LoganSquare.parse(checkout.getStringExtra(SendoFlutterActivity.KEY_DATA), CheckoutInfo::class.java)
        // groupBuyHash comes from the create reply, and productHashes comes from the cart reply's
        // hash.
        assertEquals("g-1", info.groupBuyHash)
        assertEquals(listOf("cart-hash-9"), info.productHashes)
        assertEquals("11", info.shopId)
        // ChatHost.asked records the requests made; one of them must be the create request for
        // group g-1.
        assertTrue(ChatHost.asked.any { "/landing/77/create" in it && "g-1" in it })
    }

    /**
     * Depth-first search, from view itself downwards, for the first ItemGroupBuyView; returns null
     * when there is none.
     */
    private fun findRow(view: View): ItemGroupBuyView? =
        view as? ItemGroupBuyView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRow(group.getChildAt(it)) } }

    /**
     * The same depth-first search, for the first voucher card.
     */
    private fun findCard(view: View): SddsMasterVoucherCardV2? =
        view as? SddsMasterVoucherCardV2
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findCard(group.getChildAt(it)) } }

    /**
     * Returns the first TextView whose whole text equals text; a partial match does not count.
     */
    private fun findText(view: View, text: String): View? =
        if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findText(group.getChildAt(it), text) } }

    /**
     * True when any TextView under view shows exactly text, using the same exact-match rule as
     * findText.
     */
    private fun hasText(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { hasText(view.getChildAt(it), text) })
}
