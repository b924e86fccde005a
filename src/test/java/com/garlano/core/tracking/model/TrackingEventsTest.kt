package com.garlano.core.tracking.model

import android.os.Parcel
import com.bluelinelabs.logansquare.LoganSquare
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
