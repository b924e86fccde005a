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
}
