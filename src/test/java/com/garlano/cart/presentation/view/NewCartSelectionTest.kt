/*
 * Drives a signed-in user's cart through selection, edit mode, quantity changes, deletion, paging,
 * checkout, vouchers, attribute options and recreation. openCart builds the repository over
 * in-process stores. fetchCart answers with the reply field, or with an empty later page, and
 * records its arguments in fetched. Update and delete record theirs in requests, redeemVoucher
 * keeps its map in redeemed and always answers a 270,000 total, and fetchVariants answers one
 * attribute with two options. A lifecycle callback hands the cart fragment and its sheets these
 * factories as they attach. Tests change reply before openCart or between steps, find rows through
 * row and texts, and use settle when the list's differ must post.
 */
package com.garlano.cart.presentation.view

import android.provider.Settings
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.cart.data.api.CartResponse
import com.garlano.cart.data.api.VariantResponse
import com.garlano.cart.data.model.RedeemVoucherData
import com.garlano.cart.data.repository.RemoteCartDataStore
import com.garlano.cart.data.repository.RemoteVoucherDataStore
import com.garlano.cart.domain.model.CartEntity
import com.garlano.cart.domain.model.CartTotalEntity
import com.garlano.cart.domain.model.RedeemVoucherEntity
import com.garlano.cart.domain.model.VariantEntity
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.common.SendoApp
import com.garlano.module.assertCovered
import com.garlano.module.assertSeen
import com.garlano.module.assertSeenControl
import com.garlano.module.drag
import com.garlano.module.home.view.SendoFlutterActivity
import com.garlano.user.model.CheckoutInfo
import com.garlano.core.models.UserInfo
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.Analytics
import unnamed.CartDataMapper
import unnamed.CartDataStore
import unnamed.CartListBuilder
import unnamed.CartModule2
import unnamed.CartRepositoryImpl
import unnamed.CartTotalInput
import unnamed.CartTotalMapper
import unnamed.CartTotalMapper2
import unnamed.DeepLinkRouter
import unnamed.FavoriteProductsMapper
import unnamed.RedeemVoucherMapper
import unnamed.RedeemVoucherToViewMapper
import unnamed.SaveVoucherMapper
import unnamed.SaveVoucherViewMapper
import unnamed.Subscriber
import unnamed.UserSessionCache
import unnamed.VariantEntityMapper
import unnamed.VariantToViewMapper
import unnamed.VoucherService

/**
 * A signed-in user's cart, fed as NewCartRepliesTest feeds it: the cart's repository over data
 * stores whose cart, count, update, delete and voucher-redeem requests answer with fixed replies.
 * The window is tall enough for the cart's list to show its rows below the bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp")
class NewCartSelectionTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val savedNewCart = SendoApp.instance.newCart
    /**
     * Arguments of every updateCart and deleteCart call, in order; tests use single() on it to
     * check that exactly one request was sent.
     */
    private val requests = mutableListOf<Map<String, Any?>?>()
    /**
     * Arguments of every fetchCart call, the first load included, so a test can trace which
     * nextSkip each fetch asked for.
     */
    private val fetched = mutableListOf<Map<String, Any?>?>()

    /**
     * Two shops with one product each; only the first product's quantity and final price vary,
     * while the second stays at 1 x 89000.
     */
    private fun cartReply(quantity: Int, price: Int) = """{"data":{"shop_items":[
        {"shop":{"id":11,"name":"Shop Hoa Mai"},"items":[{"type":3,"data":[
            {"id":101,"hash":"h101","name":"Ao thun co tron","final_price":$price,"quantity":$quantity,"stock_quantity":9,"stock_status":1}]}]},
        {"shop":{"id":12,"name":"Shop Binh An"},"items":[{"type":3,"data":[
            {"id":202,"hash":"h202","name":"Binh giu nhiet","final_price":89000,"quantity":1,"stock_quantity":5,"stock_status":1}]}]}],
        "meta_data":{"next_skip":0}}}"""

    /**
     * fetchCart reads this field each time it is called, so changing it between actions changes
     * what the next reload shows.
     */
    private var reply = cartReply(2, 150000)
    /**
     * The last map passed to redeemVoucher; it stays null until a redeem happens.
     */
    private var redeemed: Map<String, Any?>? = null
    private lateinit var cart: ActivityController<NewCartActivity>

    @Before
    fun signIn() {
        // The signed-in user is stored through both session calls, and restore clears it again.
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
    }

    @Before
    fun deviceHasAnAndroidId() {
        // A device always has an ANDROID_ID; the cart's device id (DeviceIdProvider3) is derived from it.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @After
    fun restore() {
        // The session is cleared so the signed-in state does not carry over into other tests.
        UserSessionCache.clear()
        SendoApp.instance.newCart = savedNewCart
        RxJavaPlugins.setIoSchedulerHandler(null)
    }

    @Test
    fun tickingProductShowsRedeemedTotalInBottomBar() {
        val activity = openCart()
        // At first nothing is selected and the total reads 0đ.
        assertFalse(assertSeen("the product's mark", row(activity, "Ao thun co tron").findViewById(R.id.ivSelect)).isSelected)
        assertEquals("0\u0111", assertSeen("the total", activity.findViewById<TextView>(R.id.textTotalPrice)).text.toString())
        row(activity, "Ao thun co tron").findViewById<View>(R.id.ivSelect).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The row is looked up again after the idle, because the list may have rebound its views.
        assertTrue(assertSeen("the ticked product's mark", row(activity, "Ao thun co tron").findViewById(R.id.ivSelect)).isSelected)

        // 2 x 150.000 selected, 270.000 after the redeem reply's discount
        assertEquals("270.000\u0111", activity.findViewById<TextView>(R.id.textTotalPrice).text.toString())
        // The original price is 2 x 150.000 = 300.000; the 270.000 total comes from the redeem
        // reply, and 30.000 off 300.000 is the -10.0% shown.
        assertEquals("300.000\u0111", activity.findViewById<TextView>(R.id.textOriginalPrice).text.toString())
        assertEquals("-10.0%", activity.findViewById<TextView>(R.id.textDiscount).text.toString())
    }

    @Test
    fun titleShowsCountAndSelectAllAsksForTotal() {
        val activity = openCart()
        val title = activity.navigationToolbar!!.sddsnavToolbarLayout!!.findViewById<TextView>(R.id.tvToolbarText)
        // The title ends with the count of 3 that fetchCartTotal answers.
        assertTrue(title.text.toString(), title.text.endsWith(" (3)"))

        assertFalse(assertSeen("select-all", activity.findViewById(R.id.selectAll)).isSelected)
        activity.findViewById<View>(R.id.selectAll).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(assertSeen("select-all", activity.findViewById(R.id.selectAll)).isSelected)
        assertTrue(listOf("Ao thun co tron", "Binh giu nhiet").all { row(activity, it).findViewById<View>(R.id.ivSelect).isSelected })
        // both products (2 x 150.000 + 89.000) are selected; the redeem reply's total is shown
        assertEquals("389.000\u0111", activity.findViewById<TextView>(R.id.textOriginalPrice).text.toString())
        // The total is 270.000 again because the redeem stub replies with 270000 whatever is
        // selected.
        assertEquals("270.000\u0111", activity.findViewById<TextView>(R.id.textTotalPrice).text.toString())
    }

    @Test
    fun aShopsMarkChecksItsProducts() {
        val activity = openCart()
        // A shop's header row is found by the shop's name.
        val shopMark = row(activity, "Shop Hoa Mai").findViewById<View>(R.id.ivShopSelect)
        assertFalse(assertSeen("the shop's mark", shopMark).isSelected)
        shopMark.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(assertSeen("the shop's mark", row(activity, "Shop Hoa Mai").findViewById(R.id.ivShopSelect)).isSelected)
        assertTrue(row(activity, "Ao thun co tron").findViewById<View>(R.id.ivSelect).isSelected)
        // Only the clicked shop's product is marked; the other shop's product stays unmarked.
        assertFalse(row(activity, "Binh giu nhiet").findViewById<View>(R.id.ivSelect).isSelected)
        assertEquals("270.000\u0111", activity.findViewById<TextView>(R.id.textTotalPrice).text.toString())
    }

    @Test
    fun tickingAShopsOnlyBuyableProductMarksTheShop() {
        // the shop's second product is sold out, so its combo item cannot be bought either
        reply = reply.replace("\"stock_quantity\":9,\"stock_status\":1}", "\"stock_quantity\":9,\"stock_status\":1},{\"id\":102,\"hash\":\"h102\",\"name\":\"Quan jean\",\"final_price\":200000,\"quantity\":1,\"stock_quantity\":0,\"stock_status\":0," +
            "\"combo_items\":[{\"id\":103,\"hash\":\"h103\",\"name\":\"Day lung\",\"final_price\":50000,\"quantity\":1,\"stock_quantity\":4,\"stock_status\":1}]}")
        // The reply is changed before openCart because the first fetch reads it.
        val activity = openCart()
        row(activity, "Ao thun co tron").findViewById<View>(R.id.ivSelect).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The shop's mark comes on although the shop still holds a sold-out product and its combo
        // item, both unticked.
        assertTrue(assertSeen("the shop's mark", row(activity, "Shop Hoa Mai").findViewById(R.id.ivShopSelect)).isSelected)
    }

    @Test
    fun editModeBarShowsLikeAndDeleteInsteadOfOrder() {
        val activity = openCart()
        // The toolbar's right action switches the bar into the edit mode checked below.
        activity.navigationToolbar!!.sddsnavToolbarLayout!!.findViewById<View>(R.id.tvActionRight).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Yêu thích", assertSeen("\"Yêu thích\"", activity.findViewById<TextView>(R.id.sddsBtnLike)).text.toString())
        assertEquals("Xóa", assertSeen("\"Xóa\"", activity.findViewById<TextView>(R.id.sddsBtnDelete)).text.toString())
        assertFalse(activity.findViewById<View>(R.id.sddsBtnOrder).isShown)
        // Both the order button and the total are hidden in edit mode.
        assertFalse(activity.findViewById<View>(R.id.textTotalPrice).isShown)
        // in edit mode the shop's name checks the shop through its edit-mode mark
        row(activity, "Shop Hoa Mai").findViewById<View>(R.id.llShopInfo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // In edit mode the usual shop mark is hidden, and ivHeaderSelect is the mark that shows
        // the shop as checked.
        assertFalse(row(activity, "Shop Hoa Mai").findViewById<View>(R.id.ivShopSelect).isShown)
        assertTrue(assertSeen("the shop's edit mark", row(activity, "Shop Hoa Mai").findViewById(R.id.ivHeaderSelect)).isSelected)
        assertTrue(row(activity, "Ao thun co tron").findViewById<View>(R.id.ivSelect).isSelected)
    }

    @Test
    fun plusUpdatesQuantityAndRowShowsReloadedPrice() {
        val activity = openCart()
        // The reply is changed before the tap, so the reload that follows the update returns
        // quantity 3 at 140000.
        reply = cartReply(3, 140000)
        row(activity, "Ao thun co tron").findViewById<View>(R.id.ivPlus).performClick()
        // settle rather than a single idle, because the reloaded rows come back through the
        // differ's own thread.
        settle()

        // Exactly one update was sent, and its item map carries quantity 3, one more than the 2 in
        // the first reply.
        assertEquals(3, (requests.single()?.get("item") as Map<*, *>)["qty"])
        // 140.000 appears only in the new reply, so the row shows the reloaded price rather than
        // one it worked out itself.
        assertTrue(texts(row(activity, "Ao thun co tron")).contains("140.000\u0111"))
    }

    /** A swipe towards the start slides a product row aside over its actions; a drag back covers them again. */
    @Test
    fun aSwipeShowsARowsActionsAndADragBackHidesThem() {
        val activity = openCart()
        val row = row(activity, "Binh giu nhiet")
        val delete = row.findViewById<View>(R.id.deleteItem)
        assertCovered("\"Xóa\" before a swipe", delete)

        // The drag goes from 0.9f down to 0.2f here and from 0.2f back to 0.9f below, the swipe
        // and the drag back described above.
        drag(row, 0.9f, 0.2f)
        assertSeenControl(row.findViewById(R.id.likeItem), "\"Yêu thích\"")
        assertSeenControl(delete, "\"Xóa\"")

        drag(row, 0.2f, 0.9f)
        assertCovered("\"Xóa\" after a drag back", delete)
        assertCovered("\"Yêu thích\" after a drag back", row.findViewById<View>(R.id.likeItem))
        // Once the row slides back, its select mark can be reached again.
        assertSeenControl(row.findViewById(R.id.ivSelect), "the product's mark")
    }

    @Test
    fun deleteConfirmedRemovesProductAndItsShop() {
        val activity = openCart()
        drag(row(activity, "Binh giu nhiet"), 0.9f, 0.2f)
        assertSeenControl(row(activity, "Binh giu nhiet").findViewById(R.id.deleteItem), "\"Xóa\"")
        row(activity, "Binh giu nhiet").findViewById<View>(R.id.deleteItem).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirmation dialog is a child of NewCartFragment, so it is looked up in that
        // fragment's child manager.
        val dialog = activity.supportFragmentManager.fragments.first { it is NewCartFragment }
            .childFragmentManager.fragments.first { it is SddsDialogConfirmation02 }
        // rightButton confirms the delete; the store records the delete request and answers with
        // the fixed total.
        dialog.requireView().findViewById<View>(R.id.rightButton).performClick()
        settle()

        val shown = texts(activity.findViewById(R.id.new_cart_recyclerview))
        // The shop's header goes as well, because the deleted product was that shop's only
        // product.
        assertFalse(shown.toString(), shown.contains("Binh giu nhiet") || shown.contains("Shop Binh An"))
        assertTrue(shown.contains("Ao thun co tron"))
        assertEquals("Đã xoá sản phẩm khỏi giỏ hàng",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastText).text.toString())
    }

    @Test
    fun deletingAShopsOnlyProductKeepsTheCartsNextPage() {
        // a first page of twelve one-product shops, more after them
        reply = (1..12).joinToString(",", """{"data":{"shop_items":[""", """],"meta_data":{"next_skip":12}}}""") {
            """{"shop":{"id":${20 + it},"name":"Shop $it"},"items":[{"type":3,"data":[
            {"id":${300 + it},"hash":"h${300 + it}","name":"San pham $it","final_price":50000,"quantity":1,"stock_quantity":5,"stock_status":1}]}]}"""
        }
        // The first page holds twelve shops, and the reply's next_skip is 12.
        val activity = openCart()
        // The first fetch asks with nextSkip 0.
        assertEquals(listOf(0), fetched.map { it?.get("param:nextSkip") })
        drag(row(activity, "San pham 1"), 0.9f, 0.2f)
        assertSeenControl(row(activity, "San pham 1").findViewById(R.id.deleteItem), "\"Xóa\"")
        row(activity, "San pham 1").findViewById<View>(R.id.deleteItem).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.fragments.first { it is NewCartFragment }.childFragmentManager.fragments
            .first { it is SddsDialogConfirmation02 }.requireView().findViewById<View>(R.id.rightButton).performClick()
        settle()

        // scrolled to the end, the cart asks for the shops after the eleven still loaded
        activity.findViewById<RecyclerView>(R.id.new_cart_recyclerview).scrollBy(0, 100000)
        // settle lets the load-more fetch run and its rows post.
        settle()
        // The second fetch asks for 11, not the reply's 12, which matches the eleven shops left
        // after the delete. The stub answers that page with no shops.
        assertEquals(listOf(0, 11), fetched.map { it?.get("param:nextSkip") })
    }

    @Test
    fun orderOpensCheckoutWithTheSelectedProduct() {
        val activity = openCart()
        row(activity, "Ao thun co tron").findViewById<View>(R.id.ivSelect).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSeen("\"Mua hàng\"", activity.findViewById(R.id.sddsBtnOrder))
        // Before the order button is pressed, the like and delete buttons are hidden.
        assertFalse(activity.findViewById<View>(R.id.sddsBtnLike).isShown || activity.findViewById<View>(R.id.sddsBtnDelete).isShown)
        // The labels of all three buttons are read, including the two that are hidden.
        assertEquals(listOf("Mua hàng", "Yêu thích", "Xóa"),
            listOf(R.id.sddsBtnOrder, R.id.sddsBtnLike, R.id.sddsBtnDelete).map { activity.findViewById<TextView>(it).text.toString() })
        activity.findViewById<View>(R.id.sddsBtnOrder).performClick()

        // Checkout is started from the activity, so the intent is read from the activity's shadow.
        val checkout = shadowOf(activity).nextStartedActivity
        assertEquals(SendoFlutterActivity::class.java.name, checkout.component?.className)
        assertEquals(SendoFlutterActivity.routeCheckout, checkout.getStringExtra(SendoFlutterActivity.KEY_ROUTE))
        // KEY_DATA holds the CheckoutInfo as JSON, parsed here with LoganSquare; its hashes name
        // only h101, the ticked product.
        val info = LoganSquare.parse(checkout.getStringExtra(SendoFlutterActivity.KEY_DATA), CheckoutInfo::class.java)
        assertEquals(listOf("h101"), info.productHashes)
    }

    @Test
    fun voucherRowOpensThePlatformVoucherSheetWithItsTabs() {
        val (sheet, list) = openVoucherSheet()
        // The tabs are found in the sheet's dialog.
        val tabs = sheet.dialog!!.findViewById<TabLayout>(R.id.tabVoucher)
        assertEquals(listOf("Tất cả", "Vận chuyển", "Giảm giá"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTabTitle).text.toString() })
        // the "all" tab lists the cart's platform voucher; tapping it sends its code to redeem
        val row = list.getChildAt(0)
        assertTrue(texts(row).contains("FREESHIP30"))
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The redeem map is checked through its string form, so the code passes wherever it sits
        // in the map.
        assertTrue(redeemed.toString(), redeemed.toString().contains("FREESHIP30"))
    }

    @Test
    fun aVouchersDetailLinkOpensItsDetailWhoseButtonChoosesIt() {
        val (sheet, list) = openVoucherSheet()
        list.getChildAt(0).findViewById<View>(R.id.tvDetailVoucher).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The detail sheet is a child of the fragment tagged "f0", the same page openVoucherSheet
        // takes the list from.
        val detail = sheet.childFragmentManager.findFragmentByTag("f0")!!.childFragmentManager
            .findFragmentByTag("DETAIL_VOUCHER_BOTTOM_SHEET") as DetailVoucherBottomSheetFragment
        assertEquals("Free ship 30k", detail.rootView.findViewById<TextView>(R.id.tvVoucherTitle).text.toString())
        // shownWithWord checks the button's size and label before the click.
        shownWithWord(detail.rootView.findViewById(R.id.confirmButton), "Áp dụng").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(redeemed.toString(), redeemed.toString().contains("FREESHIP30"))
    }

    @Test
    fun aTypedCodeIsRedeemedByTheSheetsApplyButton() {
        val (sheet, _) = openVoucherSheet()
        // The code is typed in lower case.
        sheet.dialog!!.findViewById<SddsTextfield>(R.id.edtVoucherCode).setText("giam10")
        shownWithWord(sheet.dialog!!.findViewById(R.id.btnRedeem), "Áp dụng").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The redeem map holds the code in upper case.
        assertTrue(redeemed.toString(), redeemed.toString().contains("GIAM10"))
    }

    @Test
    fun aProductsAttributeOpensTheOptionsSheetAndTheChosenOptionUpdatesTheCart() {
        // Only the first shop's product is followed by the comma at the end of this pattern, so
        // only product 101 gets the attribute, with option 9 "Do".
        reply = reply.replace("\"stock_status\":1}]}]},", "\"stock_status\":1,\"attributes\":[{\"attribute_id\":5,\"option_id\":9,\"option_value\":\"Do\"}]}]}]},")
        val activity = openCart()
        assertEquals("Do", row(activity, "Ao thun co tron").findViewById<TextView>(R.id.tvAttribute).text.toString())
        // Tapping the attribute fetches the variants, and settle lets the sheet fill in.
        row(activity, "Ao thun co tron").findViewById<View>(R.id.tvAttribute).performClick()
        settle()

        val sheet = activity.supportFragmentManager.fragments.first { it is NewCartFragment }
            .childFragmentManager.findFragmentByTag("ATTRIBUTE_BOTTOM_SHEET") as AttributeBottomSheetFragment
        val options = sheet.rootView.findViewById<RecyclerView>(R.id.rvAttribute)
        // The sheet's list is measured and laid out by hand, 1080 px wide and at most 1920 px
        // tall, so its rows exist to be read and clicked.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        options.layout(0, 0, 1080, 1920)
        // "Mau" is the attribute name, and "Do" and "Xanh" are its options from the fetchVariants
        // stub.
        assertTrue(texts(options).toString(), texts(options).containsAll(listOf("Mau", "Do", "Xanh")))
        (options.getChildAt(0) as ViewGroup).let { row -> allViews(row).first { it is TextView && it.text == "Xanh" }.performClick() }
        // The reply is changed before confirming, so the reload after the update shows "Xanh".
        reply = reply.replace("\"option_value\":\"Do\"", "\"option_value\":\"Xanh\"")
        shownWithWord(sheet.rootView.findViewById(R.id.confirmButton), "Xác nhận").performClick()
        settle()
        // The key joins product 101 with attribute 5, and the value joins product 101 with option
        // 10, the id of "Xanh" in the variants stub.
        assertEquals(mapOf("101_5" to "101_10"), (requests.single()?.get("item") as Map<*, *>)["options"])
        // the reloaded cart's row shows the chosen option
        assertEquals("Xanh", row(activity, "Ao thun co tron").findViewById<TextView>(R.id.tvAttribute).text.toString())
    }

    /** Asserts that [button] is shown with a size and reads [word]. */
    private fun shownWithWord(button: TextView, word: String): TextView {
        // isShown alone holds even for a view of zero size, so width and height are checked as
        // well.
        assertTrue("\"$word\" is not shown: ${button.width} x ${button.height} px", button.isShown && button.width > 0 && button.height > 0)
        assertEquals(word, button.text.toString())
        return button
    }

    /**
     * Lists the view itself first, then all its descendants depth-first.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    /** The screen turns while the voucher sheet is open: the cart comes back, without the sheet. */
    @Test
    fun theCartTurnsWhileTheVoucherSheetIsOpen() {
        openVoucherSheet()
        cart.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = cart.get().supportFragmentManager.fragments.filterIsInstance<NewCartFragment>().single()
        assertEquals(null, fragment.childFragmentManager.findFragmentByTag("SENDO_VOUCHER_BOTTOM_SHEET"))
    }

    /** The app is restored from its saved state while the voucher sheet is open: the cart comes back, without the sheet. */
    @Test
    fun theCartRestoredWhileTheVoucherSheetIsOpen() {
        openVoucherSheet()
        // The old activity's state is saved into a bundle, and a fresh activity is built from the
        // same intent with that bundle.
        val state = Bundle().also { cart.saveInstanceState(it) }
        // This controller is not stored in cart and has no lifecycle callback registered, so its
        // fragments get none of the test's factories; only the sheet's absence is checked.
        val again = Robolectric.buildActivity(NewCartActivity::class.java, cart.get().intent).setup(state)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = again.get().supportFragmentManager.fragments.filterIsInstance<NewCartFragment>().single()
        assertEquals(null, fragment.childFragmentManager.findFragmentByTag("SENDO_VOUCHER_BOTTOM_SHEET"))
    }

    /** The cart with one platform voucher, its voucher row tapped: the sheet and its "all" tab's list. */
    private fun openVoucherSheet(): Pair<SendoVoucherBottomSheetFragment, RecyclerView> {
        // A platform voucher, FREESHIP30 of type shipping, is added before meta_data before the
        // cart opens.
        reply = reply.replace("\"meta_data\"", """"voucher":{"sendo_vouchers":[{"voucher_code":"FREESHIP30","voucher_title":"Free ship 30k","voucher_type":"shipping","status":1}]},"meta_data"""")
        val activity = openCart()
        activity.findViewById<View>(R.id.sendoVoucherInfo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.first { it is NewCartFragment }
            .childFragmentManager.findFragmentByTag("SENDO_VOUCHER_BOTTOM_SHEET") as SendoVoucherBottomSheetFragment
        // The "all" tab's list lives in the page fragment tagged "f0".
        val list = sheet.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.rvVouchers)
        // Without this measure and layout the list would have no children, and getChildAt(0) would
        // return null in the tests.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return sheet to list
    }

    private fun openCart(): NewCartActivity {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() }
        // One total object answers the count, the update and the delete, so the toolbar count
        // stays 3 after any change.
        val total = CartTotalMapper().map(CartTotalInput(cartTotal = 3))
        val store = object : CartDataStore by RemoteCartDataStore(
            CartDataMapper(), CartTotalMapper(), VariantEntityMapper(), FavoriteProductsMapper()
        ) {
            override fun fetchCart(argm: Map<String, Any?>?, subscriber: Subscriber<CartEntity>) {
                fetched += argm
                // a later page (skip > 0) holds no more shops
                val page = if ((argm?.get("param:nextSkip") as? Int ?: 0) > 0) """{"data":{"shop_items":[],"meta_data":{"next_skip":0}}}""" else reply
                subscriber.onNext(CartDataMapper().map(Gson().fromJson(page, CartResponse::class.java).data!!))
            }

            override fun fetchCartTotal(argm: Map<String, Any?>?, subscriber: Subscriber<CartTotalEntity>) =
                subscriber.onNext(total)

            // Update and delete both record their arguments and answer with the same total.
            override fun updateCart(argm: Map<String, Any?>?, subscriber: Subscriber<CartTotalEntity>) {
                requests += argm; subscriber.onNext(total)
            }

            // isMulti plays no part in the answer.
            override fun deleteCart(isMulti: Boolean, argm: Map<String, Any?>?, subscriber: Subscriber<CartTotalEntity>) {
                requests += argm; subscriber.onNext(total)
            }

            // One attribute, 5 "Mau", for product 101, with options 9 "Do" and 10 "Xanh".
            override fun fetchVariants(argm: Map<String, Any?>?, subscriber: Subscriber<VariantEntity>) =
                subscriber.onNext(VariantEntityMapper().map(Gson().fromJson("""{"product_id":101,"attribute":[{"attribute_id":5,"name":"Mau",
                    "value":[{"option_id":9,"name":"Do"},{"option_id":10,"name":"Xanh"}]}]}""", VariantResponse::class.java)))
        }
        // Only redeemVoucher is overridden; every other voucher call goes to the real store.
        val vouchers = object : VoucherService by RemoteVoucherDataStore(RedeemVoucherMapper(), SaveVoucherMapper()) {
            override fun redeemVoucher(paramMap: Map<String, Any?>?, subscriber: Subscriber<RedeemVoucherEntity>) {
                // Always answers a total of 270000 whatever code was sent, which is why several
                // tests see 270.000đ.
                redeemed = paramMap; subscriber.onNext(RedeemVoucherMapper().map(RedeemVoucherData(totalOrder = 270000L)))
            }
        }
        val api = CartRepositoryImpl(store, vouchers)
        val module = CartModule2()

        SendoApp.instance.newCart = 1
        DeepLinkRouter.openCart(app)
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        val controller = Robolectric.buildActivity(NewCartActivity::class.java, intent).also { cart = it }
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                // the voucher sheet injects the app's own factory in onAttach; it redeems through this one
                if (f is SendoVoucherBottomSheetFragment) f.redeemVoucherFactory = (f.requireParentFragment() as NewCartFragment).redeemVoucherFactory
                // The attribute sheet gets a variant view model built over the same repository, so
                // its fetch reaches the stub above.
                if (f is AttributeBottomSheetFragment) f.factory = module.provideVariant(module.provideGetVariant(api), VariantToViewMapper())
                // Everything below applies only to the cart fragment.
                if (f !is NewCartFragment) return
                f.factory = module.provideCartViewModel(
                    module.provideGetCart(api), module.provideGetCartTotal(api), module.provideUpdateCart(api),
                    module.provideDeleteCart(api), CartListBuilder(), CartTotalMapper2(),
                    module.provideFavoriteProducts(api), Analytics()
                )
                // The voucher sheet copies this factory from its parent when it attaches, and the
                // cart fragment attaches before its child sheet does.
                f.redeemVoucherFactory = module.provideRedeemVoucherViewModel(
                    module.provideRedeemVoucher(api), RedeemVoucherToViewMapper(),
                    module.provideSaveVoucher(api), SaveVoucherViewMapper()
                )
            }
        }, true)
        val activity = controller.setup().visible().get()
        // past the rows' one-second double-tap guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Returns the activity already laid out and past the click guard.
        return activity
    }

    /** The list's differ works on its own thread and posts the new rows to the main thread. */
    private fun settle() = repeat(10) {
        // Ten rounds of a 30 ms sleep followed by an idle, about 300 ms in all: the sleep gives
        // the differ's thread real time to work, and the idle runs what it posted.
        Thread.sleep(30)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(activity: NewCartActivity, name: String): View {
        val list = activity.findViewById<RecyclerView>(R.id.new_cart_recyclerview)
        // Only rows attached to the list right now are searched, so a name scrolled off the screen
        // is not found and first() throws.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
