package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringUtils2Test {

    @Test
    fun shippingRegionSearchMatchesWithoutAccentsOrCase() {
        // The product page's region picker compares what the user types with region names this way.
        assertEquals(StringUtils2.normalize("Hà Nội"), StringUtils2.normalize("ha noi"))
        assertEquals("da nang", StringUtils2.normalize("  Đà Nẵng "))
    }

    @Test
    fun quantitiesAndImageUrlsFromTheServer() {
        assertEquals(3, StringUtils2.toInt(" 3 "))
        assertEquals(0, StringUtils2.toInt("ba"))
        assertTrue(StringUtils2.isNumber("-4.5"))
        assertFalse(StringUtils2.isNumeric("-4.5"))
        assertEquals("https://img.test/a.jpg", StringUtils2.normalizeUrl("//img.test/a.jpg"))
        assertEquals("12.345", StringUtils2.formatNumber(12345))
    }
}
