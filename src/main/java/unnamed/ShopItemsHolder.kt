/*
 * Wraps the shop_items JSON array, starting as an empty list.
 */
package unnamed

import com.garlano.cart.data.model.ShopItem
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ShopItemsHolder {
    @SerializedName("shop_items")
    var shopItems: List<ShopItem> = ArrayList()
}
