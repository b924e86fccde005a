/*
 * Gson fills these banner fields by name, while outside code can only read them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BannerStyle {
    @SerializedName("image")
    var image: String = ""
        private set

    @SerializedName("bg_color")
    var bgColor: String = ""
        private set
}
