package unnamed

/**
 * The cart total as the cart screen shows it: the count in the title and the hash of the cart.
 */
data class CartTotalView(
    var total: Int? = 0,
    var hash: String? = null
)
