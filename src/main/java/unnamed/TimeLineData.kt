/*
 * Gson maps the snake_case JSON keys onto these nullable paging fields and the list of feed
 * entries for one timeline page.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TimeLineData(
    @get:JvmName("getHasMore")
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
    @get:JvmName("getNextPage")
    @SerializedName("next_page")
    val nextPage: Int? = null,
    @get:JvmName("getList")
    @SerializedName("list")
    val list: List<FeedEntity>? = null,
    @get:JvmName("getNextPaging")
    @SerializedName("next_paging")
    val nextPaging: String? = ""
)
