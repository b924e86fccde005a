package unnamed

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkInputTest {

    @Test
    fun productSkuRequestBuildsTheOsUrlWithEverySkuId() {
        val input = SdkInput().apply {
            type = "PRODUCT"
            id = "slot_1"
            keyword = "giày"
        }
        input.params["sku_ids[]"] = arrayOf("11", "12")
        input.skuIdsEnabled = true

        val url = Uri.parse(UrlBuilder.buildSdaUrl(input.getSdaParams(), input.getExtraParams()))

        assertEquals("/sda", url.path)
        assertEquals("PRODUCT", url.getQueryParameter("page"))
        assertEquals("slot_1", url.getQueryParameter("slot"))
        assertEquals("giày", url.getQueryParameter("keyword"))
        assertEquals(listOf("11", "12"), url.getQueryParameters("sku_ids[]"))
        assertFalse(url.queryParameterNames.contains("category_id"))
    }

    @Test
    fun aProductPageAsksOnlyWithItsItemOrSkuIds() {
        val input = SdkInput().apply { type = "PRODUCT" }
        assertFalse(input.needsRequest())
        input.currPageItemId = "99"
        assertTrue(input.needsRequest())
        assertFalse(SdkInput().needsRequest())
        assertTrue(SdkInput().apply { type = "HOME" }.needsRequest())
    }
}
