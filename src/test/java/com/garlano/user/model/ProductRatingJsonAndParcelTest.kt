/*
 * Sends a Product through a Parcel, and writes a ProductDetail and a Rating with LoganSquare and
 * reads them back. topLevelKeys lists the outer object's keys with a Jackson parser, so the tests
 * can count how often status or quantity is written. Each key must appear exactly once and must
 * read back to its value.
 */
package com.garlano.user.model

import android.os.Parcel
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A favourite product handed on in a parcel, and a product detail or rating written back out as JSON. */
@RunWith(RobolectricTestRunner::class)
class ProductRatingJsonAndParcelTest {

    @Test
    fun aProductKeepsItsFavouriteStatusThroughTheParcel() {
        // favouriteStatus 0 must survive the parcel so that getFavourite() is false on the copy.
        val product = Product(productId = 42).apply { favouriteStatus = 0 }
        val parcel = Parcel.obtain()
        product.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val back = Product.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(42, back.productId)
        assertFalse(back.getFavourite())
    }

    @Test
    fun aProductDetailWritesItsStatusOnce() {
        val detail = LoganSquare.parse("""{"id":7,"status":1}""", ProductDetail::class.java)

        val json = LoganSquare.serialize(detail)

        // Counting keys, not searching text, catches a status key written twice.
        assertEquals(1, topLevelKeys(json).count { it == "status" })
        assertEquals(1, LoganSquare.parse(json, ProductDetail::class.java).status)
    }

    @Test
    fun aRatingReadsAndWritesItsQuantityOnce() {
        val rating = LoganSquare.parse("""{"rating_id":"r1","quantity":3}""", Rating::class.java)!!
        // quantity 3 is read as the string "3" into ratingQuantity and, below, as the number 3
        // into quantity.
        assertEquals("3", rating.ratingQuantity)

        val json = LoganSquare.serialize(rating)

        assertEquals(1, topLevelKeys(json).count { it == "quantity" })
        assertEquals(3, LoganSquare.parse(json, Rating::class.java)!!.quantity)
    }

    /**
     * The first nextToken consumes the opening brace. Each loop round records a key, steps to its
     * value and calls skipChildren, which jumps over a nested object or array and does nothing for
     * a scalar. Only outer keys are listed, and the loop ends at END_OBJECT.
     */
    private fun topLevelKeys(json: String): List<String> = JsonFactory().createParser(json).use { parser ->
        val keys = mutableListOf<String>()
        parser.nextToken()
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            keys.add(parser.currentName)
            parser.nextToken()
            parser.skipChildren()
        }
        keys
    }
}
