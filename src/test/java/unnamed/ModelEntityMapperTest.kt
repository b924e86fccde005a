/*
 * Parses server JSON with Gson into ProductRating2 and OrderModel, then checks what
 * ModelEntityMapper and ProductMapper copy into the rating rows.
 */
package unnamed

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelEntityMapperTest {

    @Test
    fun orderProductFromTheServerBecomesTheRatingRowOfTheOrder() {
        val json = """{"product_id":"123","product_name":"Áo thun","img_url":"https://img/1.jpg",
            "rating_deeplink":"sendo://rating/9","rating_id":"9","arr_image":["a.jpg","b.jpg"],
            "reasons":[1,3],"note":"đẹp","order_type":2,"star":4.5,
            "options":[{"label":"Màu","print_value":"Đỏ"}]}"""
        // Gson fills the fields from the snake_case names in the JSON.
        val product = Gson().fromJson(json, ProductRating2::class.java)

        val row = ModelEntityMapper().map(product)

        assertEquals("123", row.productID)
        assertEquals("Áo thun", row.productName)
        assertEquals("https://img/1.jpg", row.productImage)
        assertEquals("sendo://rating/9", row.ratingDeeplink)
        assertEquals("9", row.ratingID)
        // arr_image becomes listImage and reasons becomes listIndex, each in its original order.
        assertEquals(listOf("a.jpg", "b.jpg"), row.listImage)
        assertEquals(listOf(1, 3), row.listIndex)
        assertEquals(2, row.orderType)
        // The star value 4.5 arrives as a Float.
        assertEquals(4.5f, row.star)
        assertEquals("Đỏ", row.options.single().printValue)
    }

    @Test
    fun productMapperKeepsTheOrderIdsAndMapsEveryProduct() {
        // Each product sets only its id; every other product field is absent from the JSON.
        val json = """{"increment_id":"INC1","order_id":"77","updated_date":1700000000,
            "products":[{"product_id":"1"},{"product_id":"2"}]}"""
        val order = Gson().fromJson(json, OrderModel::class.java)

        val summary = ProductMapper(ModelEntityMapper()).map(order)

        // The expected values come from the parsed order, so this check does not depend on how
        // Gson reads each field.
        assertEquals(order.incrementId, summary.incrementID)
        assertEquals(order.orderId, summary.orderID)
        // Products keep their order: 1 then 2.
        assertEquals(listOf("1", "2"), summary.listProduct.map { it.productID })
    }
}
