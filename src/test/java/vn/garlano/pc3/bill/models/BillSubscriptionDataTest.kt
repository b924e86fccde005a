/*
 * Checks that LoganSquare maps a bill-widget JSON object onto BillSubscriptionData: the amount and
 * bill count come through as numbers, the title as given, and a JSON null icon URL as null.
 */
package vn.garlano.pc3.bill.models

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BillSubscriptionDataTest {

    @Test
    fun billWidgetDataParses() {
        val data = LoganSquare.parse(
            """{"totalAmount":250000,"totalBill":2,"title":"Hóa đơn","description":"Điện, nước","iconUrl":null}""",
            BillSubscriptionData::class.java
        )
        assertEquals(250000, data.totalAmount)
        assertEquals(2, data.totalBill)
        assertEquals("Hóa đơn", data.title)
        assertNull(data.iconUrl)
    }
}
