/*
 * Holds a count read by Gson; it defaults to 0 and may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CountResponse2 {

    @SerializedName("count")
    var count: Int? = 0
        private set
}
