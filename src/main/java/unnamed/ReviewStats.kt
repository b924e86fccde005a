/*
 * Holds review paging totals, the image count and per-star counts, which Gson fills from
 * snake_case JSON keys. Any field whose key is absent stays 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ReviewStats {
    @SerializedName("total_count")
    var totalCount = 0

    @SerializedName("total_page")
    var totalPage = 0

    @SerializedName("current_page")
    var currentPage = 0

    @SerializedName("count_image")
    var countImage = 0

    @SerializedName("count_star_1")
    var countStar1 = 0

    @SerializedName("count_star_2")
    var countStar2 = 0

    @SerializedName("count_star_3")
    var countStar3 = 0

    @SerializedName("count_star_4")
    var countStar4 = 0

    @SerializedName("count_star_5")
    var countStar5 = 0
}
