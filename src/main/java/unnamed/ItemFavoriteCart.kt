/*
 * Holds a titled section of similar items with its product total and top and bottom divider flags.
 */
package unnamed

data class ItemFavoriteCart(
    var title: String = "",
    var listData: List<SimilarItemInterface> = arrayListOf(),
    var isShowLineBottom: Boolean = true,
    var totalProduct: Int = 0,
    var isShowLineTop: Boolean = false
)
