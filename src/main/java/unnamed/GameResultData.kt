package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The result of a quiz game's question (the question page's AnswerResult): its detail holds the
 * viewer's answer (`code`, empty when the answer came too late) and the right answer (`value`). The
 * JSON names are readings of the names the page reads.
 */
class GameResultData(
    @SerializedName("detail") val detail: Detail? = null
) {
    class Detail(
        @SerializedName("code") val code: String? = null,
        @SerializedName("value") val value: String? = null
    )
}
