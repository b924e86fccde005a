package unnamed

/** The shop screen's extras. */
object ShopExtras {
    fun shopIdKey() = "mShopID"
}
