/*
 * Gson wrapper whose JSON data field maps to a GamePosition, extending BaseModel.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GamePositionModel(
    @SerializedName("data") val data: GamePosition
) : BaseModel()
