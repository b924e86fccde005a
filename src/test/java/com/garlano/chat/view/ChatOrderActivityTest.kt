package com.garlano.chat.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.chat.model.Order
import com.garlano.core.models.UserInfo
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig2
import unnamed.UserSessionCache
import java.net.InetSocketAddress
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class ChatOrderActivityTest {
    private lateinit var server: HttpServer
    private val queries = Collections.synchronizedList(mutableListOf<String>())
    private var oldBaseUrl = ""

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            // The app's own start asks this server for its settings too; only the order list answers orders.
            val body = if (exchange.requestURI.path == "/mob/user/profile/order/") {
                queries += exchange.requestURI.query
                """{"total_count":2,"data":[
                   {"increment_id":"501","status":"ecom_new","status_label":"Chờ xác nhận","created_date":1700000000,
                    "products":[{"name":"Áo thun","img_url_mob":""}]},
                   {"increment_id":"502","status":"ecom_delayed","status_label":"Giao trễ","created_date":1700000500,
                    "products":[{"name":"Nón lưỡi trai","img_url_mob":""},{"name":"Vớ","img_url_mob":""}]}]}"""
            } else "{}"
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        oldBaseUrl = AppConfig2.instance.baseUrl
        AppConfig2.instance.baseUrl = "http://127.0.0.1:${server.address.port}/"
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
    }

    @After
    fun stopServer() {
        UserSessionCache.clear()
        AppConfig2.instance.baseUrl = oldBaseUrl
        server.stop(0)
    }

    @Test
    fun theOrderPickerListsTheUsersOrdersWithTheShopAndSendsBackTheChosenOne() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, ChatOrderActivity::class.java).putExtra("shop_id", 77L)
        val activity = Robolectric.buildActivity(ChatOrderActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvListOrder)
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("shop_id=77"), queries)
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Nón lưỡi trai", row.findViewById<TextView>(R.id.tvNumOrder).text.toString())
        assertEquals("2", row.findViewById<TextView>(R.id.tvQuanlityProduct).text.toString())
        assertEquals("Giao trễ", row.findViewById<TextView>(R.id.tvStatusLabel).text.toString())

        // Choosing an order and tapping send hands it back to the chat.
        row.performClick()
        activity.findViewById<android.view.View>(R.id.ivSendOrder).performClick()
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("502", result.getParcelableExtra<Order>("order")!!.incrementId)
    }
}
