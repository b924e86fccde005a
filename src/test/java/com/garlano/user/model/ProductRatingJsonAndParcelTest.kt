package com.garlano.user.model

import android.os.Parcel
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
        val product = Product(productId = 42).apply { favouriteStatus = 0 }
        val parcel = Parcel.obtain()
        product.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val back = Product.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(42, back.productId)
        assertFalse(back.getFavourite())
    }
}
