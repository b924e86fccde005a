/*
 * Gson model for an API reply that holds either an error object or issue data, each nullable and
 * set only by deserialization.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApiResponse2 {
  @Expose @SerializedName("error") var error: ApiError? = null
    private set
  @Expose @SerializedName("data")  var data: IssueResponse? = null
    private set

  class ApiError {
    /**
     * The status defaults to -1 when the JSON has no status.
     */
    @SerializedName("status") var status: Int? = -1
      private set
    @SerializedName("message") private var message: String? = null
  }
}
