package unnamed

/**
 * The two product blocks of the account tab that ViewedProductAdapter draws, by the row view type
 * the account tab's adapter gives them: the cart block and the favourite-products block.
 */
object ProductBlockType {
    const val viewedProductType = 4
    const val viewedProductAltType = 10
}
