/*
 * Holds three image source strings that Gson maps from the JSON keys src1x, src2x and src3x.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ImageSources(
    @SerializedName("src3x")
    val x3Source: String = "",
    @SerializedName("src2x")
    private var x2Source: String = "",
    @SerializedName("src1x")
    private var x1Source: String = ""
)
