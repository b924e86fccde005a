package unnamed

import com.google.gson.annotations.SerializedName as FieldName

/**
 * data stays null when the response omits it.
 */
class DataResponse:BaseResponse(){
    @FieldName("data")
    var data: LiveStream? = null
}
