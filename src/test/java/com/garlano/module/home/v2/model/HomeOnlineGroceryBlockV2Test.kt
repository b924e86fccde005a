/*
 * Checks HomeOnlineGroceryBlockV2 in two ways. The first is LoganSquare parsing of a server reply
 * with odd items and an unknown key. The second is a Parcel round trip of a block built in code,
 * compared with equals.
 */
package com.garlano.module.home.v2.model

import android.os.Parcel
import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeOnlineGroceryBlockV2Test {

    /**
     * The reply mixes a full item, an item whose title is null and a bare number, and it carries
     * an unknown key. Parsing must tolerate all three.
     */
    private val json = """
        {"data": {"title": "Đi chợ online", "title_popup": "Vì sao?", "logo_icon": "https://img.test/logo.png",
          "contents": [{"icon": "https://img.test/i.png", "text": "Giao trong 2h"}],
          "items": [{"type": "promotion", "title": "Rau", "deep_link": "https://m.test/rau"},
                    {"type": "icon", "title": null}, 42],
          "unknown": {"x": [1, 2]}}}
    """.trimIndent()

    @Test
    fun widgetBlockParsesFromTheServerJson() {
        val block = LoganSquare.parse(json, HomeOnlineGroceryBlockV2::class.java)
        val data = block.data!!

        assertEquals("Đi chợ online", data.title)
        assertEquals("Vì sao?", data.titlePopup)
        assertEquals("Giao trong 2h", data.contents!!.single().text)
        // A non-object element of items becomes a null entry rather than failing the block.
        assertEquals(3, data.items!!.size)
        assertEquals("promotion", data.items!![0].type)
        assertEquals("https://m.test/rau", data.items!![0].deepLink)
        assertNull(data.items!![1].title)
        assertNull(data.items!![2])
    }

    @Test
    fun cachedBlockSurvivesAParcel() {
        // Only some fields are set here. The rest keep their constructor defaults and must survive
        // the round trip as well.
        val block = HomeOnlineGroceryBlockV2(
            HomeOnlineGroceryDataV2(
                title = "Đi chợ",
                contents = arrayListOf(HomeOnlineGroceryContentV2("i", "t")),
                items = arrayListOf(HomeOnlineGroceryItemV2(type = "more", title = "Khám phá ngay!"))
            )
        )
        val parcel = Parcel.obtain()
        block.writeToParcel(parcel, 0)
        // Reading starts at the parcel's current position, so the parcel is rewound to 0 after
        // writing. recycle() returns it to the pool once it has been read.
        parcel.setDataPosition(0)
        val back = HomeOnlineGroceryBlockV2.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // assertEquals uses the classes' equals, so every field set above has to come back equal.
        assertEquals(block, back)
    }
}
