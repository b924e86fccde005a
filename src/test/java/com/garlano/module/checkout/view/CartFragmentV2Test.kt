package com.garlano.module.checkout.view

import android.content.Context
import android.app.Activity
import com.garlano.model.ProductDetail
import com.garlano.common.dataservice.proxy.CheckoutService
import com.garlano.module.assertApart
import com.garlano.module.assertSeen
import com.garlano.sdds_component.sddsComponent.SddsPropertySize
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalBig
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalSm
import com.garlano.ui.base.BaseStartActivity
import java.time.Duration
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowSystemClock
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.authen.view.LoginDialog
import com.garlano.chat.view.ChatHost
import com.garlano.sdds_component.sddsComponent.SddsBtnGroup1
import com.garlano.common.SendoApp
import com.garlano.core.models.UserInfo
import com.garlano.model.AppConfig
import com.garlano.model.Cart
import com.garlano.module.home.view.SendoFlutterActivity
import com.garlano.user.model.CheckoutInfo
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppConfig2
import unnamed.DeepLinkRouter
import unnamed.UserSessionCache
import unnamed.ViewIds6

/**
 * The cart as "go to cart" opens it when the remote config keeps the older cart (`is_new_cart` 0):
 * CheckoutActivity shows CartFragmentV2, which lists a cart reply's shops and products, each group with
 * its total and order button (a product without an error can be bought); a guest's order tap asks
 * for a sign-in that goes on to the checkout; a product's attribute edit (CartAttributeFragmentV2) hands the
 * chosen options and quantity back to the cart. The
 * cart's server is a fixed address, so its requests are held on a scheduler that never runs and the
 * reply is handed to the screen where its loader hands it.
 */
@RunWith(RobolectricTestRunner::class)
class CartFragmentV2Test {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val savedNewCart = SendoApp.instance.newCart
    private val savedAppConfig = SendoApp.instance.appConfig

    @Before
    fun deviceHasAnAndroidId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @After
    fun restore() {
        SendoApp.instance.newCart = savedNewCart
        SendoApp.instance.appConfig = savedAppConfig
        UserSessionCache.clear()
        RxJavaPlugins.setIoSchedulerHandler(null)
        ChatHost.stop()
    }

    private fun openCartWith(shopItems: String, nextSkip: Int = 0): CartFragmentV2 {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() }
        SendoApp.instance.newCart = 0
        DeepLinkRouter.openCart(app)
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val cart = activity.supportFragmentManager.fragments.filterIsInstance<CartFragmentV2>().single()
        cart.postCartUpdate(LoganSquare.parse("""{"shop_items":[$shopItems],"meta_data":{"next_skip":$nextSkip}}""", Cart::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        return cart
    }

    /** The last product comes with a combo product, listed under it. The window is tall enough for both shops below the bar. */
    @Test
    @Config(qualifiers = "h1280dp")
    fun cartListsTheReplysShopsAndProducts() {
        val cart = openCartWith("""
            {"shop":{"id":11,"name":"Shop Hoa Mai"},"items":[{"type":3,"data":[
                {"id":101,"hash":"h101","name":"Ao thun co tron","final_price":150000,"quantity":2,"stock_quantity":"9","stock_status":1}]}]},
            {"shop":{"id":12,"name":"Shop Binh An"},"items":[{"type":3,"data":[
                {"id":202,"hash":"h202","name":"Binh giu nhiet","final_price":89000,"quantity":1,"stock_quantity":"5","stock_status":1,
                 "combo_items":[{"id":203,"hash":"h203","name":"Tui giu nhiet","final_price":20000,"quantity":1,"stock_status":1}]}]}]}""")

        val shown = shown(cart.requireView())
        val texts = shown.filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Shop Hoa Mai", "Ao thun co tron", "Shop Binh An", "Binh giu nhiet", "Tui giu nhiet")))
        val orders = shown.filterIsInstance<SddsBtnGroup1>()
        assertEquals(2, orders.size)
        assertEquals("Mua hàng", orders[0].findViewById<TextView>(ViewIds6.tvBtnWide).text.toString())

        // A guest's order tap asks for a sign-in that goes on to the checkout of that shop's group.
        orders[0].findViewById<View>(ViewIds6.tvBtnWide).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val login = shadowOf(cart.requireActivity()).nextStartedActivity
        assertEquals(LoginDialog::class.java.name, login.component!!.className)
        assertEquals(AppConfig2.DeepLinkAction.CHECK_OUT.ordinal, login.getIntExtra("KEY_ACTION_FORWARD", -1))
    }

    /**
     * The cart's bar above its list: the back arrow and "Giỏ hàng"; the shop's logo, a product row's picture and its stepper
     * with −, its quantity and +; the group's total apart from its "Mua hàng"; the back arrow closes the cart. Drawn with
     * real font sizes, so the quantity's text has its true height.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBarsBackArrowClosesTheCartAndARowShowsItsStepper() {
        val cart = openCartWith("""{"shop":{"id":11,"name":"Shop Hoa Mai","logo":"https://img.example/hoa-mai.jpg"},"items":[{"type":3,"data":[
            {"id":101,"hash":"h101","name":"Ao thun co tron","final_price":150000,"quantity":2,"stock_quantity":"9","stock_status":1}]}]}""")
        assertSeen("the shop's logo", cart.requireView().findViewById<View>(R.id.ivShop))
        assertSeen("the product's picture", cart.requireView().findViewById<View>(R.id.ivProduct))
        val total = assertSeen("the group's total", cart.requireView().findViewById<TextView>(R.id.txtTotalPrice))
        val order = shown(cart.requireView()).filterIsInstance<SddsBtnGroup1>().single().findViewById<TextView>(ViewIds6.tvBtnWide)
        assertEquals("Mua hàng", assertSeen("\"Mua hàng\"", order).text.toString())
        assertApart("the group's total and \"Mua hàng\"", total, order)
        val bar = (cart.requireActivity() as CheckoutActivity).navigationToolbar!!
        val title = bar.findViewById<TextView>(R.id.tvLeftBack)
        assertEquals("Giỏ hàng", title.text.toString())
        assertSeen("the cart's title", title)
        val back = bar.findViewById<View>(R.id.ivBack)
        assertSeen("the cart's back arrow", back)
        stepperShows(shown(cart.requireView()).filterIsInstance<SddsStepperHorizontalSm>().single(), "2")

        back.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cart.requireActivity().isFinishing)
    }

    /**
     * A signed-in, phone-verified user's order tap, with the app config loaded (not in shadow mode; with product
     * variants on, which keeps this cart), opens the native checkout on its route with the shop and the hashes of
     * the group's products.
     */
    @Test
    fun aSignedInOrderTapOpensTheCheckoutWithTheGroupsProducts() {
        // The profile reply says the phone was verified.
        UserSessionCache.replaceUserInfo(LoganSquare.parse("""{"access_token":"test-access-token","user_id":"1001","verify_my_phone":1,"verify_checkout":0}""", UserInfo::class.java))
        SendoApp.instance.appConfig = AppConfig().apply { newAttribute = true }
        val cart = openCartWith("""{"shop":{"id":11,"name":"Shop Hoa Mai"},"items":[{"type":3,"data":[
            {"id":101,"hash":"h101","name":"Ao thun co tron","final_price":150000,"quantity":2,"stock_quantity":"9","stock_status":1}]}]}""")

        shown(cart.requireView()).filterIsInstance<SddsBtnGroup1>().single().findViewById<View>(ViewIds6.tvBtnWide).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val checkout = shadowOf(cart.requireActivity()).nextStartedActivity
        assertEquals(SendoFlutterActivity::class.java.name, checkout.component!!.className)
        assertEquals(SendoFlutterActivity.checkoutRoute(), checkout.getStringExtra(SendoFlutterActivity.KEY_ROUTE))
        val info = LoganSquare.parse(checkout.getStringExtra(SendoFlutterActivity.KEY_DATA), CheckoutInfo::class.java)
        assertEquals("11", info.shopId)
        assertEquals(listOf("h101"), info.productHashes)
    }

    /** A product the reply gives an error (sold out) shows the error, and its group offers no order but the out-of-stock button. */
    @Test
    fun aProductWithAnErrorShowsItAndItsGroupCannotBeOrdered() {
        val cart = openCartWith("""{"shop":{"id":11,"name":"Shop Hoa Mai"},"items":[{"type":3,"data":[
            {"id":101,"hash":"h101","name":"Ao thun co tron","final_price":150000,"quantity":2,"stock_status":0,"error":{"message":"Sản phẩm đã hết hàng","type":1}}]}]}""")

        val shown = shown(cart.requireView())
        assertTrue(shown.filterIsInstance<TextView>().any { it.text.toString() == "Sản phẩm đã hết hàng" })
        assertTrue(shown.filterIsInstance<SddsBtnGroup1>().isEmpty())
        assertEquals("Xóa sản phẩm hết hàng", shown.filterIsInstance<TextView>().single { it.id == R.id.btnOutOfStock }.text.toString())
    }

    private val sizes = """"attributes":[{"attribute_id":4,"name":"Màu sắc","product_option":"po4","search_key":"mau_sac","value":[
        {"option_id":"41","product_option_id":"p41","value":"Do","image":"https://img.example/do.jpg","selected":true},
        {"option_id":"42","product_option_id":"p42","value":"Xanh","image":"https://img.example/xanh.jpg","selected":false}]},{"attribute_id":5,"name":"Kích thước","product_option":"po5","search_key":"kich_thuoc","value":[
        {"option_id":"51","product_option_id":"p51","value":"S","selected":true},{"option_id":"52","product_option_id":"p52","value":"M","selected":false}]}]"""

    /** Opens the cart with one product of two colours and two sizes and taps its attribute edit; gives the cart's activity, the edit's request and the edit screen. */
    private fun openAttributeEdit(quantity: Int, stock: Int): Triple<Activity, ShadowActivity.IntentForResult, BaseStartActivity> {
        val cart = openCartWith("""{"shop":{"id":11,"name":"Shop Hoa Mai"},"items":[{"type":3,"data":[{"id":101,"hash":"h101","name":"Ao thun co tron",
            "final_price":150000,"quantity":$quantity,"stock_quantity":"$stock","stock_status":1,"has_attribute":1,$sizes}]}]}""")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        cart.requireView().findViewById<View>(R.id.tvEditAttribute).performClick()
        val edit = shadowOf(cart.requireActivity()).nextStartedActivityForResult
        assertEquals(111, edit.requestCode)
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, edit.intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return Triple(cart.requireActivity(), edit, screen)
    }

    private fun page(screen: BaseStartActivity) =
        screen.supportFragmentManager.fragments.filterIsInstance<CartAttributeFragmentV2>().single().requireView()

    /**
     * A product row's attribute edit opens the V2 attribute screen for request 111; the user picks another colour, another size
     * and one more, confirms, and the screen hands the product back with that option and quantity, which CheckoutActivity
     * passes to the cart's loader: the cart service takes the update request (held, the cart's server being fixed).
     * The window has a phone's height, so the list under the screen's toolbar lays out its rows down to the quantity stepper;
     * drawn with real font sizes, so the quantity's text has its true height.
     */
    @Test
    @Config(qualifiers = "h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anAttributeEditGoesBackToTheCartWithTheChosenOptionAndQuantity() {
        val (checkout, edit, screen) = openAttributeEdit(quantity = 2, stock = 9)
        val page = page(screen)
        page.findViewById<ViewGroup>(R.id.flAttributeColorPicker).getChildAt(1).performClick()
        shown(page).filterIsInstance<SddsPropertySize>().single { it.text.toString() == "M" }.performClick()
        stepperShows(shown(page).filterIsInstance<SddsStepperHorizontalBig>().single(), "2")
        shown(page).filterIsInstance<SddsStepperHorizontalBig>().single().ivPlus!!.performClick()
        page.findViewById<View>(R.id.btnConfirm).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        val product = LoganSquare.parse(result.getStringExtra("PRODUCT"), ProductDetail::class.java)
        assertEquals(listOf("Xanh", "M"), product.attributes!!.flatMap { a -> a.subAttributeList!!.filter { it.isSelect == true }.map { it.value } })
        assertEquals(3, product.quantitySelect)

        val held = CheckoutService.instance.disposables.size()
        shadowOf(checkout).receiveResult(edit.intent, Activity.RESULT_OK, result)
        assertEquals(held + 1, CheckoutService.instance.disposables.size())
    }

    /**
     * Confirm stays closed while the size has no choice (the chosen one tapped again), and at the stock the plus is off.
     * The window has a phone's height, as above.
     */
    @Test
    @Config(qualifiers = "h640dp")
    fun confirmWaitsForEveryAttributeAndThePlusStopsAtTheStock() {
        val page = page(openAttributeEdit(quantity = 3, stock = 3).third)
        assertTrue(page.findViewById<View>(R.id.btnConfirm).isEnabled)
        assertTrue(!shown(page).filterIsInstance<SddsStepperHorizontalBig>().single().ivPlus!!.isEnabled)

        shown(page).filterIsInstance<SddsPropertySize>().single { it.text.toString() == "S" }.performClick()
        assertTrue(!page.findViewById<View>(R.id.btnConfirm).isEnabled)
    }

    /** A reply that says more shops follow (its next_skip) has the shown list ask for the page starting there. */
    @Test
    fun aPagedCartAsksForItsNextPageFromTheRepliesSkip() {
        ChatHost.answer { null }
        val cart = openCartWith("""{"shop":{"id":11,"name":"Shop Hoa Mai"},"items":[{"type":3,"data":[
            {"id":101,"hash":"h101","name":"Ao thun co tron","final_price":150000,"quantity":2,"stock_quantity":"9","stock_status":1}]}]}""", nextSkip = 5)
        cart.cartList!!.scrollToPosition(cart.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()

        val carts = ChatHost.asked.filter { "/v1/carts?" in it }
        assertTrue(carts.toString(), carts.any { "skip=5" in it })
    }

    /** A reply with no shops leaves the list empty and shows the empty cart. */
    @Test
    fun aReplyWithoutShopsShowsTheEmptyCart() {
        val cart = openCartWith("")
        assertTrue(shown(cart.requireView()).filterIsInstance<TextView>().any { it.text.toString() == cart.getString(R.string.empty_cart) })
    }

    /** With product variants off the cart opens as CartFragment; a guest with nothing saved sees the empty cart. */
    @Test
    fun theOlderCartShowsTheEmptyCartToAGuestWithNothingSaved() {
        SendoApp.instance.appConfig = AppConfig().apply { newAttribute = false }
        SendoApp.instance.newCart = 0
        DeepLinkRouter.openCart(app)
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val cart = activity.supportFragmentManager.fragments.filterIsInstance<CartFragment>().single()
        assertTrue(shown(cart.requireView()).filterIsInstance<TextView>().any { it.text.toString() == cart.getString(R.string.empty_cart) })
    }

    /** The stepper shows −, its quantity read in full inside the field, and +. */
    private fun stepperShows(stepper: SddsStepperHorizontalSm, quantity: String) {
        assertSeen("the stepper's −", stepper.ivMinus!!)
        assertSeen("the stepper's +", stepper.ivPlus!!)
        assertTrue("− or + has no picture", stepper.ivMinus!!.drawable != null && stepper.ivPlus!!.drawable != null)
        val field = stepper.tvQuantity!!
        assertSeen("the stepper's quantity", field)
        assertEquals(quantity, field.text.toString())
        assertTrue("the quantity's ${field.layout.height} px text is clipped by its ${field.height} px field",
            field.layout.height <= field.height - field.compoundPaddingTop - field.compoundPaddingBottom)
    }

    private fun shown(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOf(view)
    }
}
