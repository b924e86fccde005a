/*
 * Gson model mapping the JSON "items" key to a list of Mb1ListResponse.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ItemListResponse3 {

    @SerializedName("items")
    val items: List<Mb1ListResponse> = ArrayList()
}
