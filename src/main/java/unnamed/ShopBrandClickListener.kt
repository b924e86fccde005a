package unnamed

/**
 * Listener of the mall widget's shop brand row: a brand was shown (bound), or tapped.
 */
interface ShopBrandClickListener {
    fun onBrandClicked(item: ShopBrand)
    fun onBrandBound(item: ShopBrand)
}
