package unnamed

import com.google.gson.annotations.SerializedName

/** The game's rankings reply: its status (1 for success) and the rankings ([GameRankModel]). */
data class GameRankResponse(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("data")
    val data: GameRankModel? = null
) {
    /** The rankings, as the rankings-end page names them. */
    val rankModel: GameRankModel? get() = data
}
