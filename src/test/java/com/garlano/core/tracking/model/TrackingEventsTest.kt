/*
 * Checks the tracking event models and the analytics calls the app makes. The model tests
 * serialise events to JSON with LoganSquare and back, or write them to a Parcel and read them with
 * each class's CREATOR, to see that base-class fields and null list items survive. The two
 * start-up tests launch HomeActivityV2 from the launcher intent. They read what reached Google
 * Analytics and Firebase from Robolectric's log, and what reached the tracking server from
 * ChatHost's recorded requests. For the whole class, a MockWebServer set as the JVM's HTTP proxy
 * answers the white-list request, and the earlier proxy properties are put back afterwards.
 */
package com.garlano.core.tracking.model

import android.content.Context
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.R
import com.garlano.authen.view.LoginDialog
import com.garlano.chat.view.ChatHost
import com.garlano.sdds_component.sddsComponent.bottombar.BottomBar
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import unnamed.LocalDataCleaner
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TrackingEventsTest {

    companion object {
        // The tracking white list sits at a fixed plain-http address, asked as the app starts: this machine's server,
        // as the app's proxy from before each start, names the events Firebase receives.
        private val server = MockWebServer().apply {
            // Any request whose request line contains the white-list path gets a list that names
            // only screen_view for Firebase; every other request through the proxy gets 404.
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = if ("/mob/tracking/white-list" in request.requestLine)
                    MockResponse().setBody("""{"data":{"firebase":["screen_view"]}}""") else MockResponse().setResponseCode(404)
            }
        }
        private val proxyKeys = listOf("http.proxyHost", "http.proxyPort")
        /**
         * These values are read when the companion is initialised, before serveTheWhiteList
         * changes them. A null means the property was unset, and restore() turns that back into a
         * cleared property.
         */
        private val savedProxy = proxyKeys.associateWith { System.getProperty(it) }

        @JvmStatic
        @BeforeClass
        fun serveTheWhiteList() {
            server.start()
            // http.proxyHost and http.proxyPort are the standard JVM properties the default proxy
            // selector reads for plain-http connections, so the fixed address reaches this server
            // without any change to the app.
            System.setProperty("http.proxyHost", server.hostName)
            System.setProperty("http.proxyPort", server.port.toString())
        }

        @JvmStatic
        @AfterClass
        fun restore() {
            savedProxy.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
            server.shutdown()
        }
    }

    @After
    fun stopAnswering() = ChatHost.stop()

    @Test
    fun blockClickEventCarriesPageBlocksAndDeviceFactsAsJson() {
        val block = TrackingBlockClickItem().apply {
            sourceBlockId = "banner_top"
            resultPosition = "2"
        }
        // The list holds one real block and one null, to show how each format treats a null item.
        val event = TrackingBlockClick(pageName = "home", href = "https://shop.example/sale", blocks = arrayListOf(block, null))
        event.trackId = "track-42"

        val json = JSONObject(LoganSquare.serialize(event))

        assertEquals("home", json.getString("page_name"))
        assertEquals("https://shop.example/sale", json.getString("href"))
        assertEquals("track-42", json.getString("track_id"))
        val blocks = json.getJSONArray("blocks")
        // Null blocks are left out of the JSON body.
        assertEquals(1, blocks.length())
        assertEquals("banner_top", blocks.getJSONObject(0).getString("source_block_id"))

        // Parsing the written JSON gives back the non-null block at index 0.
        val back = LoganSquare.parse(json.toString(), TrackingBlockClick::class.java)
        assertEquals("home", back.pageName)
        assertEquals("banner_top", back.blocks[0]?.sourceBlockId)
    }

    @Test
    fun blockClickKeepsItsNullBlocksThroughAParcel() {
        // The null block survives here: the parcel keeps both slots, unlike the JSON body above.
        val event = TrackingBlockClick(pageName = "cate", referrer = "push", blocks = arrayListOf(TrackingBlockClickItem(), null))
        val parcel = Parcel.obtain()
        event.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val back = TrackingBlockClick.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("cate", back.pageName)
        assertEquals("push", back.referrer)
        assertEquals(2, back.blocks.size)
        assertNull(back.blocks[1])
    }

    /**
     * Writes the value and reads it back with creator. setDataPosition(0) rewinds to the start;
     * without it, createFromParcel would read past the written data. The parcel is recycled once
     * the copy is made.
     */
    private fun <T : Parcelable> T.throughAParcel(creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun blockImpressionKeepsItsBaseFieldsThroughAParcel() {
        // sourceBlockId and resultPosition are set in apply rather than in the constructor, so the
        // round trip has to carry fields beyond the constructor argument.
        val block = BlockItemImpression(celWidth = "360").apply { sourceBlockId = "banner_top"; resultPosition = "2" }

        val back = block.throughAParcel(BlockItemImpression.CREATOR)

        assertEquals("360", back.celWidth)
        assertEquals("banner_top", back.sourceBlockId)
        assertEquals("2", back.resultPosition)
    }

    @Test
    fun productRadKeepsItsBrandThroughAParcel() {
        val product = ProductRAD().apply { brandId = "b7"; brandName = "Acme"; name = "Shirt" }

        val back = product.throughAParcel(ProductRAD.CREATOR)

        assertEquals("b7", back.brandId)
        assertEquals("Acme", back.brandName)
        assertEquals("Shirt", back.name)
    }

    @Test
    fun listingClickModelKeepsItsItemAndHomeFieldsThroughAParcel() {
        // Only cateIdPath goes through the constructor; the five fields set in apply must also
        // come back from the parcel.
        val model = TrackingImpressionClickListingModle(cateIdPath = "1/2/3").apply {
            itemId = "42"; price = "1000"; requestId = "req-1"; platform = "android"; pageId = "cate"
        }

        val back = model.throughAParcel(TrackingImpressionClickListingModle.CREATOR)

        assertEquals("1/2/3", back.cateIdPath)
        assertEquals("42", back.itemId)
        assertEquals("1000", back.price)
        assertEquals("req-1", back.requestId)
        assertEquals("android", back.platform)
        assertEquals("cate", back.pageId)
    }

    @Test
    fun listingModelKeepsItsHomeFieldsAndItemsThroughAParcel() {
        val model = TrackingImpressionListingModel(sort = "price").apply {
            platform = "android"; pageId = "cate"; items = listOf(TrackingItemNewHome(itemId = "42"))
        }

        val back = model.throughAParcel(TrackingImpressionListingModel.CREATOR)

        assertEquals("price", back.sort)
        assertEquals("android", back.platform)
        assertEquals("cate", back.pageId)
        assertEquals("42", back.items?.single()?.itemId)
    }

    @Test
    fun productDetailImpressionKeepsItsBaseFieldsAndItemsThroughAParcel() {
        val item = TrackingItemNewDetail(celWidth = "360").apply { itemId = "42"; price = "1000"; requestId = "req-1" }
        // The item's own fields sit inside the model's list, so the check also covers the nested
        // write.
        val model = TrackingImpressionPDModel(platform = "android", items = listOf(item)).apply { pageId = "product" }

        val back = model.throughAParcel(TrackingImpressionPDModel.CREATOR)

        assertEquals("android", back.platform)
        assertEquals("product", back.pageId)
        val backItem = back.items!!.single()
        assertEquals("360", backItem.celWidth)
        assertEquals("42", backItem.itemId)
        assertEquals("1000", backItem.price)
        assertEquals("req-1", backItem.requestId)
    }

    /** The app's start and its coming to the front reach the analytics tool under their names, with the campaign fields the hub adds. */
    @Test
    fun theLaunchersStartAndOpenReachTheAnalyticsTool() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Idling first runs the work queued at application start, before home is built.
        shadowOf(Looper.getMainLooper()).idle()
        Robolectric.buildActivity(HomeActivityV2::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // Each hit is matched by substring, so parameter order does not matter, and cd_utm_source=
        // only has to be present, with any value.
        val hits = ShadowLog.getLogsForTag("GoogleAnalytics").map { it.msg }
        assertTrue(hits.toString(), hits.any { "&ea=app_start" in it && "&cd_utm_source=" in it })
        assertTrue(hits.toString(), hits.any { "&ea=sendo_app_open" in it })
    }

    /**
     * A guest taps the chat tab and the sign-in screen opens: its view reaches Google Analytics (the screen name), the
     * tracking server (c2c_screen_view) and Firebase (screen_view, which the white list allows).
     */
    @Test
    fun aScreensViewReachesEachTool() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val allowed = LocalDataCleaner.getInstance(context).allowedEvents
        // One 30-second deadline covers both waits below.
        val deadline = System.currentTimeMillis() + 30_000
        // allowedEvents fills in once the white-list response has been handled. The loop sleeps
        // and idles the main looper until then, and it stops at the deadline, so an empty list
        // leads to a failed assertion rather than a hang.
        while (allowed.isEmpty() && System.currentTimeMillis() < deadline) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        // Requests to the tracking server's events address get an empty body; every other request
        // gets null back from this function.
        ChatHost.answer { request -> if ("track.market.example/events" in request) "" else null }
        val home = Robolectric.buildActivity(HomeActivityV2::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // For a guest, the chat tab is expected to start LoginDialog, which the next two lines
        // check.
        home.findViewById<BottomBar>(R.id.bottomBar).getTabWithId(R.id.tab_chat)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val login = shadowOf(home).nextStartedActivity
        assertEquals(LoginDialog::class.java.name, login.component!!.className)
        Robolectric.buildActivity(LoginDialog::class.java, login).setup()
        // Polls ChatHost.asked until a recorded request contains c2c_screen_view, or until the
        // shared deadline passes.
        while (ChatHost.asked.none { "c2c_screen_view" in it } && System.currentTimeMillis() < deadline) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

        assertTrue(ChatHost.asked.toString(), ChatHost.asked.any { "c2c_screen_view" in it && "login_screen" in it })
        assertTrue(ShadowLog.getLogsForTag("GoogleAnalytics").any { "&cd=login_screen" in it.msg })
        // The Firebase log line starts with the event name and contains the screen name among its
        // parameters.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("screen_view") && "login_screen" in it.msg })
    }
}
