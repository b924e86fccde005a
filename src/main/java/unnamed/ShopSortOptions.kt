package unnamed

/** Sort types the shop page sends as "sortType" when a filter chip is tapped. */
object ShopSortOptions {
    const val sortByDefault = "norder_30_desc"
    const val sortByBestSale = "id_desc"
    const val sortByPriceDesc = "price_desc"
}
