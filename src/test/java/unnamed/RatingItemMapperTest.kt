/*
 * Checks that RatingItemMapper takes each product's anonymous flag from that product. The order
 * itself has anonymous 0 and is passed to setVerified as false. Products p1 (1) and p2 (0) must
 * still map to true and false.
 */
package unnamed

import com.garlano.list_order.data.model.ListRatingResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class RatingItemMapperTest {

    @Test
    fun onlyTheProductRatedAnonymouslyIsMarkedAnonymous() {
        val response = Gson().fromJson("""{"order_id":"o1","anonymous":0,"products":[
            {"product_id":"p1","anonymous":1},{"product_id":"p2","anonymous":0}]}""", ListRatingResponse::class.java)
        val mapper = RatingItemMapper()
        mapper.setVerified(response.anonymous == 1)

        val items = response.products.map { mapper.toItemListRating(it) }

        assertEquals(listOf(true, false), items.map { it.anonymous })
    }
}
