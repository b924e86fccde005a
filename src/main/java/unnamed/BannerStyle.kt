package unnamed

/**
 * Both fields start as empty strings and can only be set by deserialization or this class.
 */
class BannerStyle {
    @u68("image")
    var image: String = ""
        private set

    @u68("bg_color")
    var bgColor: String = ""
        private set
}
