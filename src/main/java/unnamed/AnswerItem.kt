package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One answer option of a question as a user action carries it. Nothing reads its fields.
 */
data class AnswerItem(
    @SerializedName("code") val code: String? = null
)
