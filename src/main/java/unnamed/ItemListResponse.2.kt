package unnamed

/**
 * Service result data class
 */
class ItemListResponse {
    /**
     * Maps the JSON "data" array; it is empty when the key is missing.
     */
    @u68("data")
    var items: MutableList<ResponseItem> = ArrayList()
        private set
}
