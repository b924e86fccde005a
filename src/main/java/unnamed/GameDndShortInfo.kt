/*
 * Gson wrapper holding an optional GameDndInfo under "data"; instances are equal when their data
 * matches, and null data hashes to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class GameDndShortInfo(@SerializedName("data")
                       val data: GameDndInfo? = null): BaseModel() {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameDndShortInfo) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "GameDndShortInfo(data=$data)"
    }

}
