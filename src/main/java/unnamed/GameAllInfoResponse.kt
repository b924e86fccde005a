package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every quiz game of one livestream session (all-game).
 */
data class GameAllInfoResponse(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("data")
    val gameInfoList: List<GameInfoDataRes>? = null
)

typealias GameListModel = GameAllInfoResponse
