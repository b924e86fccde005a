/*
 * Adds a data payload, serialized under "data", to the BaseResponse fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GameResultModel(
        @SerializedName("data")
        val data: GameResultData? = GameResultData()
): BaseResponse()
