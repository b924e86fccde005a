package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A product line of an order payload (Order2.products), parsed by Gson.
 */
class Product2 {
    @SerializedName("Product_id")
    var productId = ""
        private set
    @SerializedName("Name")
    var name = ""
        private set
    @SerializedName("Image")
    var productImage = ""
        private set
    @SerializedName("Order_type")
    var orderType = -1
        private set
    @SerializedName("Rating_deeplink")
    var ratingDeeplink = ""
        private set
}
