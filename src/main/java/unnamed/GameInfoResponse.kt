package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The running quiz game of one livestream session (info).
 */
data class GameInfoResponse(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("data")
    val data: GameInfoDataRes? = null
) {
    /** The game itself, as the game pages name it. */
    val gameInfo: GameInfoDataRes? get() = data

    /** The same, as the player's information panel (GameInfoFragment) names it. */
    val gameDetail: GameInfoDataRes? get() = data
}

typealias GameInfoModel = GameInfoResponse

/** The running game, as the player's information panel names it. */
typealias GameInfo = GameInfoResponse
