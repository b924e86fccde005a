package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of game/dnd/buyer/tracking: tells the server the viewer is in the game of this session.
 */
data class GameTrackingRequest(
    @SerializedName("session_id")
    val sessionId: String? = null,
    @SerializedName("session_game_id")
    val gameId: String? = null
)

typealias GameCheckingRequest = GameTrackingRequest
