/*
 * Gson wrapper that reads the JSON data key into a CommentsResponse.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DataResponse3 {
    @SerializedName("data")
    val data = CommentsResponse()
}
