package unnamed

class RatingResultHolder {
    /**
     * Defaults to a fresh result so the field is non-null when "result" is absent.
     */
    @u68("result")
    val result = RatingResult()
}
