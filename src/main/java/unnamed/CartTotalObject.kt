package unnamed

/**
 * Cart total from the response; null when the field is absent.
 */
data class CartTotalObject (
    @u68("cart_total")
    val cart_total: Int? = null
) : BaseModel()
