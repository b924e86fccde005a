/*
 * Holds immutable cart screen state; every field has a default, so CartViewState() starts out
 * loading with nothing loaded.
 */
package unnamed

data class CartViewState(
    val showLoading: Boolean = true,
    val cartItemList: List<CartItem2>? = null,
    val nextSkip: Int = 0,
    val state: Int = 0,
    val hashToChange: String? = "",
    val productItem: CartItem2.ProductItem? = null,
    val isRedeemVoucher: Boolean = false,
) {
    companion object
}
