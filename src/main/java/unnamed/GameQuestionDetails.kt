package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One question of a quiz game, as the question call returns it.
 */
data class GameQuestionDetails(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("data")
    val data: GameQuestionData? = null
)

typealias GameQuestionModel = GameQuestionDetails
