package unnamed

/**
 * Text fields default to empty strings and are set only by the JSON mapper.
 */
class ContentBanner {
    @JsonKey("content")
    var content: String = ""
        private set

    @JsonKey("bg_image")
    var bgImage: String = ""
        private set

}
