package unnamed

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Image URLs for 3x, 2x and 1x densities, each defaulting to an empty string.
 */
class ImageSources(
    @JsonField("src3x")
    val x3Source: String = "",
    @JsonField("src2x")
    private var x2Source: String = "",
    @JsonField("src1x")
    private var x1Source: String = ""
)
