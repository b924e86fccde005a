/*
 * Holds a Gson-parsed map from star key to label/value pairs and exposes it per star or whole.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RatingBreakdown : BaseResponse() {

    @SerializedName("data")
    private val data: Map<String, Map<String, String>>? = null

    /**
     * Returns the inner map's entries as pairs in its iteration order; an unknown star or missing
     * data gives an empty list.
     */
    fun getPairsForStar(star: String): List<Pair<String, String>> {
        val pairings = data?.get(star)
        return ArrayList<Pair<String, String>>().apply {
            pairings?.forEach { (key, value) -> add(Pair(key, value)) }
        }
    }

    fun getDataMap(): Map<String, Map<String, String>>? {
        return data
    }
}
