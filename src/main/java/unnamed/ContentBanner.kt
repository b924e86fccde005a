/*
 * Gson-mapped banner data: text from "content", background image from "bg_image", read-only
 * outside.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ContentBanner {
    @SerializedName("content")
    var content: String = ""
        private set

    @SerializedName("bg_image")
    var bgImage: String = ""
        private set

}
