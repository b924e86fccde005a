package unnamed

class RatingListResponse {
    /**
     * Defaults to an empty list so the items are non-null when the payload lacks "data".
     */
    @u68("data") val items: List<OrderItem> = ArrayList()
}
