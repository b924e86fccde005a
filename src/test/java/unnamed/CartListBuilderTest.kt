/*
 * Checks how CartListBuilder flattens a CartEntity into display rows. One shop holding one entry
 * becomes a header, a product, a voucher and a separator row, and every row is tagged with the
 * shop id. A product's stock status decides whether the shop header starts collapsed. Its package
 * discounts decide which extra rows appear. Every test builds its cart through cartOf, so each
 * product sits in a single entry of type 1 under shop 5.
 */
package unnamed

import com.garlano.cart.data.model.CartItem
import com.garlano.cart.data.model.PackageDiscount
import com.garlano.cart.data.model.ProductCart
import com.garlano.cart.data.model.ShopInfo
import com.garlano.cart.data.model.ShopItem
import com.garlano.cart.domain.model.CartEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CartListBuilderTest {

    /**
     * Wraps all given products in one CartItem of type 1 inside one shop with id 5. The row
     * assertions can therefore expect the header id "5" and the product type 1.
     */
    private fun cartOf(vararg products: ProductCart) = CartEntity(
        shopItems = listOf(
            ShopItem(shop = ShopInfo(id = 5, isCertified = false, isPayLater = false), cartItemsList = mutableListOf(CartItem(type = 1, data = products.toList())))
        )
    )

    @Test
    fun shopRowsComeAsHeaderProductVoucherSeparator() {
        val rows = CartListBuilder().map(cartOf(ProductCart(stockStatus = 1)))

        assertEquals(
            listOf(CartItem2.Header::class, CartItem2.ProductItem::class, CartItem2.ShopVoucher::class, CartItem2.Separator::class),
            rows.map { it::class }
        )
        // The Int shop id 5 reaches every row, header through separator, as the string "5".
        assertTrue(rows.all { it.headerId == "5" })
        assertFalse((rows[0] as CartItem2.Header).collapsed)
        assertEquals(1, (rows[1] as CartItem2.ProductItem).type)
    }

    @Test
    fun outOfStockProductCollapsesItsShopAndGetsTheOutOfStockLabel() {
        val product = ProductCart(stockStatus = 0)
        // The builder is expected to change the product passed in, not only return rows, so the
        // test keeps a reference to check afterwards.
        val rows = CartListBuilder().map(cartOf(product))

        assertTrue((rows[0] as CartItem2.Header).collapsed)
        // The product started with no package discounts. A stockStatus of 0 leaves exactly one
        // entry on it, the out-of-stock label.
        assertEquals(1, product.packageDiscount?.size)
    }

    @Test
    fun comboDiscountWithAnEmptyDetailsListStillGetsItsRow() {
        // The combo_discount row must be produced from the type alone, even when its details list
        // has nothing in it.
        val product = ProductCart(stockStatus = 1, packageDiscount = listOf(PackageDiscount(details = emptyList(), type = "combo_discount")))
        val rows = CartListBuilder().map(cartOf(product))

        assertEquals(1, rows.filterIsInstance<CartItem2.ComboDiscount>().size)
    }

    @Test
    fun shopWithoutEntriesGivesNoRows() {
        // A shop whose entry list is empty yields no rows at all, not even its header or
        // separator.
        val cart = CartEntity(shopItems = listOf(ShopItem(shop = ShopInfo(id = 5, isCertified = false, isPayLater = false), cartItemsList = mutableListOf())))
        assertTrue(CartListBuilder().map(cart).isEmpty())
    }
}
