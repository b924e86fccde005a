package unnamed

/** The shop screen's extras (ShopActivity reads the shop id under this key). */
object ShopExtras {
    fun shopIdKey() = "mShopID"
}
