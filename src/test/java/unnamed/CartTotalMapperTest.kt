/*
 * Parses a cart-total JSON response with Gson and passes its data through CartTotalMapper and then
 * CartTotalMapper2. It checks that cart_total and hash reach the view object unchanged as total
 * and hash.
 */
package unnamed

import com.garlano.cart.data.api.CartTotalResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class CartTotalMapperTest {

    @Test
    fun cartTotalResponseReachesTheCartTitleCount() {
        val response = Gson().fromJson(
            """{"code":200,"message":"","data":{"cart_total":7,"hash":"abc"}}""",
            CartTotalResponse::class.java
        )
        val entity = CartTotalMapper().map(response.data!!)
        val view = CartTotalMapper2().map(entity)
        assertEquals(7, view.total)
        assertEquals("abc", view.hash)
    }

}
