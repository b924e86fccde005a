package unnamed

import com.google.gson.annotations.SerializedName

/**
 * An event of the stream's live room (ChatEventListener parses it from the room's message): its type (1 product
 * quantity, 2 interrupted, 3 pinned product, 4-6 and 16-19 user actions, 7 exit, 8-12 game steps, 14 finished, 20 ended)
 * and what comes with it. The key of the payload is a reading: the game manager reads it as the event's data.
 */
class GameEvent(
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("data")
    val payload: ProductActionResponse? = null
)
