package unnamed

/**
 * Sort types the shop page sends as "sortType" when a filter chip is tapped: best sellers of the
 * last 30 days, newest products, and promoted products (the same values the brand listing sends).
 */
object ShopSortOptions {
    const val SORT_BEST_SALE = "norder_30_desc"
    const val SORT_NEW = "product_desc"
    const val SORT_PROMOTION = "vasup_desc"
}
