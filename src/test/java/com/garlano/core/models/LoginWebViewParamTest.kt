package com.garlano.core.models

import android.os.Parcel
import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginWebViewParamTest {

    // The web view's page asks the app to log in with a message like this one; the fragment
    // reads it with LoganSquare and opens the login screen, then goes to redirect_url.
    @Test
    fun loginRequestFromThePageGivesTheFunctionAndTheRedirect() {
        val message = """{"function_name":"login","data":{"redirect_url":"https://shop.example/cart"},"extra":1}"""

        val param = LoganSquare.parse(message, LoginWebViewParam::class.java)

        assertEquals("login", param.functionName)
        assertEquals("https://shop.example/cart", param.data?.redirectUrl)
        assertEquals(param, LoganSquare.parse(LoganSquare.serialize(param), LoginWebViewParam::class.java))
    }

    @Test
    fun viewProductTrackingKeepsItsBaseFieldsAndProductsThroughAParcel() {
        val data = ProductTrackingViewProductRes().apply {
            userId = "u1"
            products?.add(ProductTrackingViewProduct(skuUrl = "https://shop.example/p/1").apply { productName = "Shirt" })
        }
        val parcel = Parcel.obtain()
        data.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val back = ProductTrackingViewProductRes.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("u1", back.userId)
        assertEquals("https://shop.example/p/1", back.products?.single()?.skuUrl)
        assertEquals("Shirt", back.products?.single()?.productName)
    }

    // The home screen's terms dialog shows the notice's icon and links to the full terms.
    @Test
    fun termsNoticeKeepsItsIconAndLink() {
        val terms = LoganSquare.parse(
            """{"tc_id":"7","icon_url":"https://shop.example/tc.png","url":"https://shop.example/tc"}""",
            TermCondition::class.java
        )

        assertEquals("https://shop.example/tc.png", terms.iconUrl)
        assertEquals("https://shop.example/tc", terms.url)
        val back = LoganSquare.parse(LoganSquare.serialize(terms), TermCondition::class.java)
        assertEquals("https://shop.example/tc", back.url)
    }

}
