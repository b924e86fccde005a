/*
 * Runs JSON both ways through the converter factory that JsonConverters.create() returns: a
 * recommendations reply into SendoRecommendRes, and a SearchTrackingEx into a request body. The
 * Retrofit instance is only handed to the factory and makes no request.
 */
package com.garlano.ui.customview.search

import com.garlano.core.models.SearchTrackingEx
import com.garlano.ui.customview.search.model.SendoRecommendRes
import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Converter
import retrofit2.Retrofit
import unnamed.JsonConverters
import unnamed.TrackingFactory

@RunWith(RobolectricTestRunner::class)
class SearchJsonBodiesTest {
    /**
     * Retrofit.Builder refuses to build without a base URL. No request goes to this address.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()

    /** The search screen's recommendations reply and the search event it sends go through their LoganSquare mappers (the server's names). */
    @Test
    fun theRecommendationsKeepTheirTitleAndASearchEventCarriesTheServersNames() {
        // With empty annotation arrays, the converter is chosen by the type alone.
        val reply = JsonConverters.create().responseBodyConverter(SendoRecommendRes::class.java, arrayOf(), retrofit)!!
            .convert("""{"data":{"header_title":"Gợi ý cho bạn","items":[{"title":"Áo thun","item_url":"https://www.shop.example/ao-thun.htm"}]}}""".toResponseBody())
            as SendoRecommendRes
        assertEquals("Gợi ý cho bạn", reply.data?.headerTitle)
        assertEquals("https://www.shop.example/ao-thun.htm", reply.data?.items?.single()?.itemUrl)

        val search = SearchTrackingEx().apply { keyword = "áo thun" }
        // setTracking fills the search object before it is serialized; the event_name check below
        // depends on this call coming first.
        TrackingFactory.SearchProductTracking().setTracking(search)
        @Suppress("UNCHECKED_CAST")
        val toBody = JsonConverters.create().requestBodyConverter(SearchTrackingEx::class.java, arrayOf(), arrayOf(), retrofit)
            as Converter<Any, RequestBody>
        // The body is written into an okio Buffer and read back as UTF-8, so the accented keyword
        // compares as text.
        val body = Buffer().also { toBody.convert(search)!!.writeTo(it) }.readUtf8()
        // The whole body is the failure message, so a failing run shows what was sent.
        assertTrue(body, body.contains("\"keyword\":\"áo thun\"") && body.contains("\"event_name\":\"piggy_searchproduct\""))
    }
}
