/*
 * Gson model of one page of rating images. The counts arrive as strings, and ratingImages starts
 * as an empty list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RatingImagesResponse {
    @SerializedName("total_count")
    private val totalCount: String? = ""

    @SerializedName("total_page")
    private val totalPage: String? = ""

    @SerializedName("current_page")
    private val currentPage: String? = ""

    @SerializedName("rating_images")
    val ratingImages: MutableList<RatingImage> = mutableListOf()
}
