/*
 * Gson model carrying the nullable cart total; it extends BaseModel.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CartTotalObject (
    @SerializedName("cart_total")
    val cart_total: Int? = null
) : BaseModel()
