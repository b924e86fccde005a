/*
 * Parses an OrderProduct that carries an earlier rating, sets the fields the rating screen edits,
 * and sends the product through a Parcel. The copy must expose the earlier star, comment and
 * reason as ratedStar, ratedContent and ratedTags. It must also keep the edited rating and tag
 * flags and hold an image list that can still grow.
 */
package com.garlano.user.model

import android.os.Parcel
import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product rated before opens the rating screen with its earlier stars, text, tags and images. */
@RunWith(RobolectricTestRunner::class)
class OrderProductRatingTest {

    @Test
    fun earlierRatingFromTheOrderReachesTheRatingScreenThroughTheParcel() {
        val json = """{"product_id":42,"star":4,"comment_rating":"Dep","reason":"0,2",""" +
            """"arr_image":["https://img.example/1.jpg"],"attribute":[{"option_value":"Do"}]}"""
        val fromOrder = LoganSquare.parse(json, OrderProduct::class.java)
        // These are the screen's own edits, set after parsing, so the parcel must carry them next
        // to the server's values.
        fromOrder.rating = 5f
        fromOrder.tag1Checked = true

        val parcel = Parcel.obtain()
        fromOrder.writeToParcel(parcel, 0)
        // Rewinds after writing so that CREATOR reads from the start. The parcel is recycled as
        // soon as the copy exists.
        parcel.setDataPosition(0)
        val product = OrderProduct.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(4f, product.ratedStar)
        assertEquals("Dep", product.ratedContent)
        // The reason "0,2" stays one comma-joined string; splitting it gives the chosen tag
        // indexes.
        assertEquals(listOf("0", "2"), product.ratedTags?.split(","))
        assertEquals(5f, product.rating)
        assertEquals(true, product.tag1Checked)
        assertEquals(false, product.tag0Checked)
        assertEquals(1, product.options?.size)

        // imageUrls must come back as a mutable list, since new local picture paths are appended
        // after the earlier server URLs.
        product.imageUrls?.add("/sdcard/Pictures/new.jpg")
        assertEquals(listOf("https://img.example/1.jpg", "/sdcard/Pictures/new.jpg"), product.imageUrls)
    }
}
