/*
 * Gson model that holds the item list read from the "data" field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ItemListResponse2 {
    @SerializedName("data")
    val items: MutableList<NavigationItem2> = arrayListOf()
}
