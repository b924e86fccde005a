/*
 * Gson model that pairs an integer index with a text string, both read from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class IndexedText2 {
    @SerializedName("index")
    var index:Int = 0
        private set

    @SerializedName("text")
    val text:String = ""
}
