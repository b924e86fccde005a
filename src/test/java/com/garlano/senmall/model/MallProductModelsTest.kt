/*
 * Parses ShopInfoDetail and ProductDetail with LoganSquare, serializes them back, and round-trips
 * ShopInfoDetail and Product through a Parcel. The parcel tests write, rewind and read back
 * through CREATOR. The JSON tests count a key in the serialized text to show that a key feeding
 * two properties is written once.
 */
package com.garlano.senmall.model

import android.os.Parcel
import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The mall's shop detail as the mall screens read it from the server and pass it on.
 */
@RunWith(RobolectricTestRunner::class)
class MallProductModelsTest {

    @Test
    fun shopDetailKeepsItsRatingThroughJsonAndParcel() {
        // "merchant_id" is read as shopId, "telephone" as phone, and the nested "rating_info"
        // object as ratingInfo.
        val shop = LoganSquare.parse(
            """{"merchant_id":12,"telephone":"0900","rating_info":{"total_rated":35}}""",
            ShopInfoDetail::class.java
        )
        assertEquals(12, shop.shopId)
        assertEquals("0900", shop.phone)
        assertEquals(35, shop.ratingInfo!!.totalRated)

        val parcel = Parcel.obtain()
        shop.writeToParcel(parcel, 0)
        // This rewinds the parcel to its start; without it, createFromParcel would read from where
        // writing ended.
        parcel.setDataPosition(0)
        val copy = ShopInfoDetail.CREATOR.createFromParcel(parcel)
        assertEquals(12, copy.shopId)
        assertEquals(35, copy.ratingInfo!!.totalRated)
    }

    @Test
    fun productStatusIsWrittenOnceAndReadsBack() {
        // A number under "status" fills status. An object under the same key, as at the "404" case
        // below, fills resStatus instead.
        val product = LoganSquare.parse("""{"id":5,"status":2}""", ProductDetail::class.java)
        val json = LoganSquare.serialize(product)
        // Exactly one "status" key must appear, and parsing it again must give 2.
        assertEquals(json, 1, Regex("\"status\":").findAll(json).count())
        assertEquals(2, LoganSquare.parse(json, ProductDetail::class.java).status)

        // The round trip of an object-valued "status" must keep resStatus.code at "404".
        val failed = LoganSquare.parse("""{"status":{"code":"404"}}""", ProductDetail::class.java)
        val back = LoganSquare.parse(LoganSquare.serialize(failed), ProductDetail::class.java)
        assertEquals("404", back.resStatus!!.code)
    }

    @Test
    fun shopDetailCustomerIdFillsUserIdAndIsWrittenOnce() {
        val shop = LoganSquare.parse("""{"merchant_id":12,"customer_id":88}""", ShopInfoDetail::class.java)
        assertEquals(88, shop.userId)
        // A fresh ShopInfoDetail with only shopCustomerId set is serialized, so the count checks
        // how often that one value writes "customer_id".
        val json = LoganSquare.serialize(ShopInfoDetail(shopCustomerId = 88))
        assertEquals(json, 1, Regex("\"customer_id\":").findAll(json).count())
        assertEquals(88, LoganSquare.parse(json, ShopInfoDetail::class.java).shopCustomerId)
    }

    @Test
    fun productKeepsItsLinkAndFavouriteThroughParcel() {
        val product = Product(productId = 7, deeplink = "app://mall/7")
        // favouriteStatus is set after construction, and the copy must keep the zero.
        product.favouriteStatus = 0
        val parcel = Parcel.obtain()
        product.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = Product.CREATOR.createFromParcel(parcel)
        assertEquals("app://mall/7", copy.deeplink)
        assertEquals(0, copy.favouriteStatus)
    }
}
