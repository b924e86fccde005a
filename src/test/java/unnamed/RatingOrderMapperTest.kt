/*
 * Checks that RatingOrderMapper.map turns an order summary into a rating model. The order ID and
 * increment ID are copied, and time goes into timeUpdate. Each product becomes one SKU in listSku,
 * in the same order, carrying the order's ID, the product's name and its options.
 */
package unnamed

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class RatingOrderMapperTest {

    @Test
    fun eachProductBecomesASkuOfItsOrder() {
        // The option is parsed from JSON, so print_value supplies the value the SKU's first option
        // is expected to expose.
        val options = mutableListOf(Gson().fromJson("""{"label":"Màu","print_value":"Đỏ"}""", LabelPrintValue::class.java))
        val summary = OrderSummary(
            incrementID = "1001",
            time = 1700000000L,
            listProduct = listOf(
                ProductRating3(productName = "Áo", productImage = "a.jpg", productID = "p1", options = options),
                ProductRating3(productName = "Quần", productImage = "b.jpg", productID = "p2")
            ),
            orderID = "o9"
        )

        val model = RatingOrderMapper().map(summary)

        assertEquals("o9", model.orderID)
        assertEquals("1001", model.incrementID)
        assertEquals(1700000000L, model.timeUpdate)
        assertEquals(listOf("p1", "p2"), model.listSku.map { it.productID })
        assertEquals(listOf("o9", "o9"), model.listSku.map { it.orderID })
        assertEquals("Áo", model.listSku[0].nameProduct)
        assertEquals("Đỏ", model.listSku[0].options[0].value)
        // A new rating starts with no stars.
        assertEquals(0, model.listSku[1].star)
    }
}
