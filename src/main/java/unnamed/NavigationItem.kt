/*
 * Gson model for one navigation entry; the text fields default to empty and the unseen count to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class NavigationItem2 {

    @SerializedName("tag")
    val tag = ""

    @SerializedName("title")
    val title = ""

    @SerializedName("deeplink")
    val deeplink = ""

    @SerializedName("icon")
    val icon = ""

    @SerializedName("unseen_count")
    val unseenCount: Int? = 0
}
