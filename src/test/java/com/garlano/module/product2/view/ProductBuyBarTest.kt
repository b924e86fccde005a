/*
 * Starts a local JDK HttpServer that answers only the detail request for product 1234, points the
 * app's base URL at it, and opens the detail screen to tap buy bar buttons. Each test then follows
 * the activity or sheet fragment that a button opens. The attributes field is spliced into the
 * reply on every request, so a test must set it before openPage. @After restores the base URL,
 * stops the server and clears the user session, so a login set by one test does not carry into the
 * next.
 */
package com.garlano.module.product2.view

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.authen.view.LoginDialog
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.view.ChatActivity
import com.garlano.core.models.UserInfo
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.AppConfig2
import unnamed.UserSessionCache

/**
 * The product page's buy bar: buy now hands the product to checkout, which asks a guest to log in
 * first, or, while an attribute has no option chosen, opens the attribute sheet; add to cart opens
 * the sheet, whose button sends the product to the cart (the cart's server is a fixed address that
 * cannot be reached here, so the sheet reports the failure); chat opens the shop's conversation.
 */
@RunWith(RobolectricTestRunner::class)
class ProductBuyBarTest {
    private lateinit var server: HttpServer
    private var oldBaseUrl = ""
    /**
     * The default is an empty array, so the product has nothing to choose and buy now goes
     * straight on.
     */
    private var attributes = "[]"

    @Before
    fun startServer() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Port 0 lets the system pick a free port, which is read back below through
        // server.address.port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A single context on / receives every path; anything other than the 1234 detail gets an
        // empty JSON object.
        server.createContext("/") { exchange ->
            val reply = if (exchange.requestURI.path.endsWith("/product/1234/detail"))
                """{"status":{"code":"200"},"data":[{"type":"product","data":{"id":1234,"name":"Áo thun","final_price":150000,"shop_id":11,"attribute":$attributes,"quantity_select":1,"shop_external_id":77,"shop_info":{"shop_name":"Shop Hoa Mai"}}}]}"""
            else "{}"
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the UTF-8 byte count, not the character count: "Áo" is 2 characters
            // but 3 bytes.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        oldBaseUrl = AppConfig2.instance.baseUrl
        AppConfig2.instance.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun stopServer() {
        AppConfig2.instance.baseUrl = oldBaseUrl
        server.stop(0)
        UserSessionCache.clear()
    }

    /**
     * Polls for up to 20 s, running queued main-looper tasks and sleeping 20 ms each round so the
     * server thread can answer. On timeout it returns quietly, and the caller's next assertion
     * fails instead.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun openPage(): ProductDetailActivity {
        // The id must be 1234, the only product the server answers; the title check below confirms
        // that the served detail reached the screen.
        val intent = android.content.Intent(ApplicationProvider.getApplicationContext(), ProductDetailActivity::class.java)
            .putExtra("PRODUCT_ID", 1234)
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        waitFor { page.productDetail != null }
        assertEquals("Áo thun", page.title.toString())
        return page
    }

    @Test
    fun buyNowTakesTheProductToCheckoutAfterLogin() {
        val page = openPage()
        // No user is in the session, so buy now opens LoginDialog with checkout carried as
        // KEY_ACTION_FORWARD.
        page.findViewById<View>(R.id.btnProductDetailBuyNow).performClick()

        val next = shadowOf(page).nextStartedActivity
        assertEquals(LoginDialog::class.java.name, next.component!!.className)
        // The action travels as the enum's ordinal; -1 means the extra is missing.
        assertEquals(AppConfig2.DeepLinkAction.CHECK_OUT.ordinal, next.getIntExtra("KEY_ACTION_FORWARD", -1))
    }

    @Test
    fun addToCartOpensTheSheetWhoseButtonSendsTheProduct() {
        val page = openPage()
        page.findViewById<View>(R.id.btnProductDetailAddToCard).performClick()
        // Runs the pending transaction so the sheet fragment is added before it is looked up.
        ShadowLooper.idleMainLooper()

        val sheet = page.supportFragmentManager.fragments.filterIsInstance<ProductDetailAttributeBottomSheetDialogFragment>().single()
        assertEquals(1234, sheet.productDetail?.productId)
        // The sheet's views live in the dialog's own window, so the search starts at that window's
        // decor view rather than the activity's.
        val button = findText(sheet.dialog!!.window!!.decorView, page.getString(R.string.add_to_cart))
        assertNotNull(button)
        button!!.performClick()

        // The toast appears only after the cart request completes, so the test polls for its text.
        waitFor { ShadowToast.getTextOfLatestToast() == page.getString(R.string.addCartFail) }
        assertEquals(page.getString(R.string.addCartFail), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun buyNowWithNoOptionChosenAsksForOneThenGoesToCheckout() {
        // One attribute with options 5 and 6 and neither selected, which makes buy now open the
        // sheet instead of starting checkout.
        attributes = """[{"attribute_id":1,"product_option":"1","name":"Màu","value":[{"option_id":"5","product_option_id":"5","value":"Đỏ"},{"option_id":"6","product_option_id":"6","value":"Xanh"}]}]"""
        val page = openPage()
        page.findViewById<View>(R.id.btnProductDetailBuyNow).performClick()
        ShadowLooper.idleMainLooper()

        val sheet = page.supportFragmentManager.fragments.filterIsInstance<ProductDetailAttributeBottomSheetDialogFragment>().single()
        val decor = sheet.dialog!!.window!!.decorView
        // Nothing starts until an option is picked.
        assertEquals(null, shadowOf(page).nextStartedActivity)
        findText(decor, "Đỏ")!!.performClick()
        findText(decor, page.getString(R.string.buy_now))!!.performClick()

        val next = shadowOf(page).nextStartedActivity
        assertEquals(LoginDialog::class.java.name, next.component!!.className)
        assertEquals(AppConfig2.DeepLinkAction.CHECK_OUT.ordinal, next.getIntExtra("KEY_ACTION_FORWARD", -1))
        // Picking "Đỏ" marks exactly one option as selected on the page's own productDetail, the
        // one whose productOptionId is "5".
        assertEquals("5", page.productDetail!!.attributeList!![0].subAttributeList!!.single { it.isSelect == true }.productOptionId)
    }

    @Test
    fun chatOpensTheShopsConversationAboutTheProduct() {
        // The session is set both ways so the page has a logged-in user when chat is tapped.
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val page = openPage()
        page.findViewById<View>(R.id.product_detail_chat).performClick()

        val next = shadowOf(page).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, next.component!!.className)
        assertEquals("ChatDetailFragment", next.getStringExtra("FRAGMENT_CLASS_NAME_START"))
        val chat = next.getParcelableExtra<ChatHistory>("CHAT_HISTORY_OBJECT")!!
        assertEquals(1234, chat.productId)
        // The partner id comes from the served shop_external_id 77.
        assertEquals("77@chat.shop.example", chat.partnerId)
        assertEquals("product", chat.chatMessageTopic.type)
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * or null if none does.
     */
    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
