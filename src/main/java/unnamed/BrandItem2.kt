package unnamed

class BrandItem2 {

    /**
     * Keys are capitalized, unlike the other models; the setters stay private so only
     * deserialization sets them.
     */
    @u68("Image")
    var image: String = ""
        private set

    @u68("Name")
    var name: String = ""
        private set
}
