/*
 * Gson response wrapper; the JSON "data" array fills items, empty when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DataResponse5 {
    @SerializedName("data")
    val items: List<QuestionInfo> = arrayListOf()
}
