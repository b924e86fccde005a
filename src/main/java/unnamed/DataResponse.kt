/*
 * Response type that adds an optional LiveStream, read from the JSON field "data", to
 * BaseResponse.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DataResponse:BaseResponse(){
    @SerializedName("data")
    var data: LiveStream? = null
}
