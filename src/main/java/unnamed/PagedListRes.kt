package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One page of the livestream home feed; the list screens read it as data or as timeLine.
 */
data class PagedListRes(
    @SerializedName("data")
    val data: Page? = null
) : BaseResponse() {
    val timeLine: Page? get() = data

    data class Page(
        @SerializedName("list")
        val items: MutableList<FeedEntity>? = null,
        @SerializedName("next_page")
        val nextPage: Int? = null,
        @SerializedName("next_paging")
        val nextPaging: String? = null
    ) {
        val list: MutableList<FeedEntity>? get() = items
    }
}
