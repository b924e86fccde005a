package com.garlano.core.tracking.model

import android.content.Context
import android.os.Looper
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.module.home.v2.HomeActivityV2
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

    @Test
    fun blockClickEventCarriesPageBlocksAndDeviceFactsAsJson() {
        val block = TrackingBlockClickItem().apply {
            sourceBlockId = "banner_top"
            resultPosition = "2"
        }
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

        val back = LoganSquare.parse(json.toString(), TrackingBlockClick::class.java)
        assertEquals("home", back.pageName)
        assertEquals("banner_top", back.blocks[0]?.sourceBlockId)
    }

    @Test
    fun blockClickKeepsItsNullBlocksThroughAParcel() {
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

    /** The app's start and its coming to the front reach the analytics tool under their names, with the campaign fields the hub adds. */
    @Test
    fun theLaunchersStartAndOpenReachTheAnalyticsTool() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(Looper.getMainLooper()).idle()
        Robolectric.buildActivity(HomeActivityV2::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val hits = ShadowLog.getLogsForTag("GoogleAnalytics").map { it.msg }
        assertTrue(hits.toString(), hits.any { "&ea=app_start" in it && "&cd_utm_source=" in it })
        assertTrue(hits.toString(), hits.any { "&ea=sendo_app_open" in it })
    }
}
