package unnamed

/**
 * Fields are filled from JSON keys. Missing keys keep these empty or zero defaults.
 */
class BannerImage {
    @JsonKey("name")
    private var name = ""

    @JsonKey("src1x")
    private var src1x = ""

    @JsonKey("src2x")
    var src2x = ""
        private set

    @JsonKey("src3x")
    var src3x = ""
        private set

    @JsonKey("ratio")
    var ratio = 0.0
        private set
}
