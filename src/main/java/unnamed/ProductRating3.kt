/*
 * Mutable holder for one product's rating data, with every field defaulting to empty, zero or
 * false; listIndex, totalPrice and anonymous are fixed at construction, while the rest can be
 * reassigned.
 */
package unnamed

class ProductRating3(
    var productImage: String = "",
    var productName: String = "",
    var productID: String = "",
    var orderType: Int = 0,
    var ratingDeeplink: String = "",
    var star: Float = 0f,
    var ratingID: String = "",
    var listImage: List<String> = ArrayList(),
    val listIndex: List<Int> = ArrayList(),
    var note: String = "",
    var titleWithNumberStar: String = "",
    var updateTime: Long = 0,
    var canEditRating: Boolean = false,
    var isRatingAgain: String = "",
    val totalPrice: String = "",
    val anonymous: Boolean = false,
    var options: MutableList<LabelPrintValue> = ArrayList()
) : Placeholder()
