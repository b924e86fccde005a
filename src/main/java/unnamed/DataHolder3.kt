/*
 * Gson wrapper mapping the JSON "data" field onto a DataModel.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DataHolder3 {
    @SerializedName("data")
    val data: DataModel = DataModel()
}
