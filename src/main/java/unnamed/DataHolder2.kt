/*
 * Gson wrapper that maps the JSON "data" field onto a CartTotal, which starts as an empty
 * CartTotal.
 */
package unnamed

import com.garlano.authen.model.CartTotal
import com.google.gson.annotations.SerializedName

class DataHolder {
    @SerializedName("data")
    val cartTotal: CartTotal = CartTotal()
}
