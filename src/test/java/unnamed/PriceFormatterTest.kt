/*
 * Checks PriceFormatter's output: dots between thousands, "0" for a null number, and empty text
 * for null or non-numeric text.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class PriceFormatterTest {

    @Test
    fun pricesOnListingsAndDetailUseDotsBetweenThousands() {
        assertEquals("1.234.567", PriceFormatter.formatLong(1234567L))
        assertEquals("0", PriceFormatter.formatLong(null))
        assertEquals("99.000", PriceFormatter.formatInteger(99000))
        // The fraction of 1234567.4 is dropped, not rounded into the output.
        assertEquals("1.234.567", PriceFormatter.formatFloat(1234567.4f))
    }

    @Test
    fun priceTextThatIsNoNumberFormatsAsEmpty() {
        assertEquals("12.500", PriceFormatter.formatNumberString("12500"))
        assertEquals("", PriceFormatter.formatNumberString("Liên hệ"))
        assertEquals("", PriceFormatter.formatNumberString(null))
    }

    @Test
    fun priceTextAboveSixteenMillionKeepsItsLastDigits() {
        // 16777217 is one above 2^24, the point past which a Float cannot hold every integer; read
        // through a Float it would print as 16.777.216.
        assertEquals("16.777.217", PriceFormatter.formatNumberString("16777217"))
    }
}
