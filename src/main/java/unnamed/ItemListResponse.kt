/*
 * Gson-mapped response whose "data" array fills a list of Order2.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ItemListResponse {

    @SerializedName("data")
    var items: MutableList<Order2> = mutableListOf()
        private set

}
