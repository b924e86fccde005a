/*
 * Opens the new cart the way the router does. The cart's view model is built over a repository
 * whose data store answers cart and count requests in-process from JSON strings, and the test then
 * reads what the list and sheets show. openCart sets the newCart flag and the IO hook, then
 * registers a fragment lifecycle callback before setup so NewCartFragment gets its factory when it
 * attaches. Only then does it build the activity. texts flattens a view tree into its TextView
 * strings, and the @After hook puts the flag and the IO scheduler back.
 */
package com.garlano.cart.presentation.view

import android.provider.Settings
import org.junit.Before
import android.content.Context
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
import com.garlano.cart.data.repository.RemoteCartDataStore
import com.garlano.cart.data.repository.RemoteVoucherDataStore
import com.garlano.cart.domain.model.CartEntity
import com.garlano.cart.domain.model.CartTotalEntity
import com.garlano.common.SendoApp
import com.google.gson.Gson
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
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
import unnamed.SaveVoucherMapper
import unnamed.Subscriber
import unnamed.VariantEntityMapper

/**
 * The cart, opened as "go to cart" opens it, shows a cart reply: a header row per shop with its name,
 * the shop's product rows with name and final price, and the bottom bar. The cart's server is a fixed
 * address, so the cart screen's repository is joined as its component joins it, over a data store whose
 * cart and count requests answer with these replies; every other request is held on a scheduler that
 * never runs.
 * The window is tall enough for the cart's list to show its rows below the bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp")
class NewCartRepliesTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Read when the test instance is built, before any test changes it; JUnit makes a new instance
     * per test, so restore puts back the value this test started with.
     */
    private val savedNewCart = SendoApp.instance.newCart
    /**
     * Set by openCart, so a test can recreate the same activity later.
     */
    private lateinit var cart: ActivityController<NewCartActivity>

    /**
     * Two shops with one in-stock product each; the final prices 150000 and 89000 should appear in
     * the list as "150.000đ" and "89.000đ".
     */
    private val cartReply = """{"data":{"shop_items":[
        {"shop":{"id":11,"name":"Shop Hoa Mai"},"items":[{"type":3,"data":[
            {"id":101,"hash":"h101","name":"Ao thun co tron","final_price":150000,"quantity":2,"stock_quantity":9,"stock_status":1}]}]},
        {"shop":{"id":12,"name":"Shop Binh An"},"items":[{"type":3,"data":[
            {"id":202,"hash":"h202","name":"Binh giu nhiet","final_price":89000,"quantity":1,"stock_quantity":5,"stock_status":1}]}]}],
        "meta_data":{"next_skip":0}}}"""

    @Before
    fun deviceHasAnAndroidId() {
        // A device always has an ANDROID_ID; the cart's device id (DeviceIdProvider3) is derived from it.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @After
    fun restore() {
        SendoApp.instance.newCart = savedNewCart
        RxJavaPlugins.setIoSchedulerHandler(null)
    }

    @Test
    fun cartReplyShowsShopsProductsAndItemCount() {
        val activity = openCart(cartReply)
        val list = activity.findViewById<RecyclerView>(R.id.new_cart_recyclerview)
        val shown = texts(list)
        // Checks containment, not exact content or order, because the rows hold other text as
        // well; the failure message prints everything that was found.
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "Shop Hoa Mai", "Ao thun co tron", "150.000\u0111", "Shop Binh An", "Binh giu nhiet", "89.000\u0111"
        )))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cardBottomBar).visibility)
    }

    /**
     * The first shop again, now with a message_free_shipping block that carries a description, one
     * detail line and a note.
     */
    private val freeShippingReply = """{"data":{"shop_items":[
            {"shop":{"id":11,"name":"Shop Hoa Mai","message_free_shipping":{"description":"Giam 15k phi van chuyen",
                "details":["Don tu 99k"],"note":"Ap dung cho don giao tieu chuan"}},"items":[{"type":3,"data":[
            {"id":101,"hash":"h101","name":"Ao thun co tron","final_price":150000,"quantity":2,"stock_quantity":9,"stock_status":1}]}]}],
            "meta_data":{"next_skip":0}}}"""

    @Test
    fun aShopsFreeShippingRowOpensTheSheetWithItsDetailsAndNote() {
        val activity = openCart(freeShippingReply)
        // Moves the clock two seconds on, past the rows' click guard described in
        // NewCartSelectionTest, so the tap is not ignored.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.icDetail).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet is shown through the fragment's child manager under this tag, so it is looked
        // up there and not in the activity's manager.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<NewCartFragment>().single()
            .childFragmentManager.findFragmentByTag("SHIPPING_DISCOUNT_BOTTOM_SHEET") as ShippingDiscountMessageBottomSheetFragment
        val shown = texts(sheet.rootView)
        // A detail line is drawn with a bullet in front, so it is matched by how it starts and
        // ends rather than by equality.
        assertTrue(shown.toString(), shown.any { it.startsWith("\u2022") && it.endsWith("Don tu 99k") })
        assertTrue(shown.toString(), "Ap dung cho don giao tieu chuan" in shown)
    }

    /** The screen turns while a shop's free-shipping sheet is open: the cart comes back, without the sheet. */
    @Test
    fun theCartTurnsWhileTheFreeShippingSheetIsOpen() {
        val activity = openCart(freeShippingReply)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.icDetail).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        cart.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate, cart.get() returns the new activity, and its fragment is the one
        // checked.
        val fragment = cart.get().supportFragmentManager.fragments.filterIsInstance<NewCartFragment>().single()
        assertEquals(null, fragment.childFragmentManager.findFragmentByTag("SHIPPING_DISCOUNT_BOTTOM_SHEET"))
    }

    private fun openCart(cartReply: String): NewCartActivity {
        // Set inside openCart, so the hook is in place before the activity subscribes to anything.
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() }
        // Every call goes to a real RemoteCartDataStore except the two overridden here, which
        // answer by calling onNext straight away on the caller's thread.
        val store = object : CartDataStore by RemoteCartDataStore(
            CartDataMapper(), CartTotalMapper(), VariantEntityMapper(), FavoriteProductsMapper()
        ) {
            // The reply is parsed into CartResponse and its data is mapped to a CartEntity; a
            // reply with no data would throw at the !!.
            override fun fetchCart(argm: Map<String, Any?>?, subscriber: Subscriber<CartEntity>) =
                subscriber.onNext(CartDataMapper().map(Gson().fromJson(cartReply, CartResponse::class.java).data!!))

            override fun fetchCartTotal(argm: Map<String, Any?>?, subscriber: Subscriber<CartTotalEntity>) =
                subscriber.onNext(CartTotalMapper().map(CartTotalInput(cartTotal = 3)))
        }
        val api = CartRepositoryImpl(store, RemoteVoucherDataStore(RedeemVoucherMapper(), SaveVoucherMapper()))
        val module = CartModule2()

        // With newCart set to 1, openCart starts NewCartActivity, as NewCartActivityTest asserts.
        SendoApp.instance.newCart = 1
        DeepLinkRouter.openCart(app)
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        // The controller is built but the activity is not created yet, so the callback below is
        // registered before any fragment attaches.
        val controller = Robolectric.buildActivity(NewCartActivity::class.java, intent).also { cart = it }
        // Registered as non-recursive, so only fragments added directly to the activity's manager
        // are seen, which is where NewCartFragment sits.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                // Setting the factory on attach puts it in place before the fragment's own
                // onCreate runs.
                if (f is NewCartFragment) f.factory = module.provideCartViewModel(
                    module.provideGetCart(api), module.provideGetCartTotal(api), module.provideUpdateCart(api),
                    module.provideDeleteCart(api), CartListBuilder(), CartTotalMapper2(),
                    module.provideFavoriteProducts(api), Analytics()
                )
            }
        }, false)
        val activity = controller.setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Walks the tree depth-first in child order; views that are not TextViews or ViewGroups add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
