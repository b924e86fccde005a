package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringUtilsTest {

    @Test
    fun onlyDigitsMakeANumericIdOrCode() {
        assertTrue(StringUtils.isNumeric("0123456"))
        assertFalse(StringUtils.isNumeric("12a4"))
        assertFalse(StringUtils.isNumeric("-12"))
        assertFalse(StringUtils.isNumeric(""))
        assertFalse(StringUtils.isNumeric(null))
    }

    @Test
    fun spacesAreNotText() {
        assertTrue(StringUtils.isBlank("   "))
        assertFalse(StringUtils.isEmpty("   "))
        assertFalse(StringUtils.hasText(null))
        assertTrue(StringUtils.hasText(" a "))
    }
}
