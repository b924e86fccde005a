/*
 * Parses order JSON into OrderApi with Gson and maps it through OrderMapper.toItemOrder, checking
 * the fields the order list shows and the defaults used when the API sends null.
 */
package unnamed

import com.garlano.list_order.data.model.OrderApi
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderMapperTest {

    private fun order(json: String) = OrderMapper().toItemOrder(Gson().fromJson(json, OrderApi::class.java))

    @Test
    fun orderStatusLabelAndStyleComeFromTheApi() {
        val item = order(
            """{"id":"9","order_status":{"label":"Đang giao","style":3},"shop_name":"Shop A",
               "products":[{"product_id":"p1","product_name":"Áo","quantity":2,"product_hash":"h1"}]}"""
        )
        assertEquals("Đang giao", item.status)
        assertEquals(3, item.statusStyle)
        assertEquals("9", item.idDgsOrder)
        assertEquals(1, item.listItemProduct.size)
        // A numeric quantity of 2 comes out as the string "2", and product_hash lands in extra.
        assertEquals("2", item.listItemProduct[0].quantity)
        assertEquals("h1", item.listItemProduct[0].extra)
    }

    @Test
    fun missingStyleFallsBackToOneAndMissingQuantityToZero() {
        val item = order("""{"order_status":{"label":"Đã hủy","style":null},"products":[{"quantity":null}]}""")
        // A null style becomes 1, and a null quantity becomes the string "0" in qty.
        assertEquals(1, item.statusStyle)
        assertEquals("0", item.listItemProduct[0].qty)
    }
}
