/*
 * Gson model for an image and a name, each defaulting to empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BrandItem2 {

    @SerializedName("Image")
    var image: String = ""
        private set

    @SerializedName("Name")
    var name: String = ""
        private set
}
