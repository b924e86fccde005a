package unnamed

/**
 * data stays null when the response omits it.
 */
class DataResponse:BaseResponse(){
    @FieldName("data")
    var data: LiveStream? = null
}
